package com.lantarix.news.util.picker;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.app.lanjing.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lantarix.news.model.Area;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AreaPicker {

    /**
     * The three lists run in parallel: cities.get(i) and districts.get(i) belong to
     * provinces.get(i), matching the picker's option indexes.
     */
    private List<Area> provinces = new ArrayList<>();                                       //省
    private ArrayList<ArrayList<Area>> cities = new ArrayList<>();                          //地级市
    private ArrayList<ArrayList<ArrayList<Area>>> districts = new ArrayList<>();            //县级市

    private Context mContext;

    private AreaPicker(Context context) {
        mContext = context;
    }

    public static AreaPicker newInstance(Context context) {
        return new AreaPicker(context);
    }

    /**
     * Refills the provinces field and returns that same list.
     */
    private List<Area> parseAreas(InputStream is) throws IOException {
        final String charsetName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? StandardCharsets.UTF_8.name() : "UTF-8";
        try (com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new InputStreamReader(is, charsetName))) {
            // The asset must have an array at its top level, or reading throws.
            reader.beginArray(); // 数据文件顶层为数组
            Gson gson = new Gson();
            provinces.clear();
            while (reader.hasNext()) {
                Area area = gson.fromJson(reader, Area.class); // Read the next object and parse it.
                provinces.add(area);
            }
            reader.endArray();// 这里Json中数据已经读完了，要记得关闭该数组
        }
        return provinces;
    }

    private void buildLevels(List<Area> areas) {
        cities.clear();
        districts.clear();
        for (int i = 0; i < areas.size(); i++) {
            ArrayList<Area> comCityList = new ArrayList<>();
            ArrayList<ArrayList<Area>> comDistList = new ArrayList<>();
            // Every province must have a non-null sub list, otherwise this loop throws. Cities
            // with a null sub get an empty district list.
            List<Area> cityList = areas.get(i).getSub();
            for (int j = 0; j < cityList.size(); j++) {
                Area city = cityList.get(j);
                comCityList.add(city);
                List<Area> districtList = city.getSub();
                ArrayList<Area> areaList = new ArrayList<>();
                if (districtList != null) {
                    for (int k = 0; k < districtList.size(); k++) {
                        areaList.add(districtList.get(k));
                    }
                }
                comDistList.add(areaList);
            }
            cities.add(comCityList);
            districts.add(comDistList);
        }
    }

    public interface OnAreaSelectedListener {
        void forResult(Area area, String text);
    }

    public void showAreaPicker(final OnAreaSelectedListener cb) {
        // The asset is read and parsed inside the Rx chain, and the picker is built in
        // onAreasLoaded from the emitted list.
        Observable.create((ObservableOnSubscribe<List<Area>>) e -> readAreasFromAssets(e))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(areas -> onAreasLoaded(cb, areas));
    }

    private void readAreasFromAssets(ObservableEmitter e) throws Exception {
        AssetManager am = mContext.getAssets();
        // The stream is closed by the try-with-resources in parseAreas.
        InputStream is = am.open("data.json");
        e.onNext(parseAreas(is));
    }

    private void onAreasLoaded(final OnAreaSelectedListener cb, List areas) throws Exception {
        buildLevels(areas);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext,
                (options1, option2, options3, v) -> onOptionsSelected(cb, options1, option2, options3, v))
                .setDividerColor(Color.GRAY)
                .setTitleText("城市选择")
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker's option indexes address these three lists directly, so they must stay the
        // same length at each level.
        pvOptions.setPicker(provinces, cities, districts);
        pvOptions.show();
    }

    private void onOptionsSelected(OnAreaSelectedListener cb, int options1, int option2, int options3, View v) {
        String address = "";
        Area provinceBean = null;
        // Each level is looked up only when its list is non-empty, leaving that part null
        // otherwise.
        if (provinces.size() > 0) {
            provinceBean = provinces.get(options1);
        }
        Area cityBean = null;
        if (cities.size() > 0 && cities.get(options1).size() > 0) {
            cityBean = cities.get(options1).get(option2);
        }

        Area districtBean = null;
        if (cities.size() > 0 && districts.get(options1).size() > 0 && districts.get(options1).get(option2).size() > 0) {
            districtBean = districts.get(options1).get(option2).get(options3);
        }

        StringBuilder sb = new StringBuilder();
        if (provinceBean != null) {
            sb.append(provinceBean.getName());
        }
        if (cityBean != null && !TextUtils.isEmpty(cityBean.getName())) {
            sb.append(" ").append(cityBean.getName());
        }
        if (districtBean != null && !TextUtils.isEmpty(districtBean.getName())) {
            sb.append(" ").append(districtBean.getName());
        }
        address = sb.toString();

        // Only the district is handed back; it is null when no district level exists, while the
        // text may still hold province and city.
        cb.forResult(districtBean, address);
    }

    public void showTimePicker(final OnAreaSelectedListener cb) {
        //时间选择器
        Calendar time = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 is February for the start bound.
        startDate.set(1990, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(time.getTimeInMillis());

        // Only year, month and day columns are shown.
        TimePickerView pvTime = new TimePickerBuilder(mContext, (date, v) -> onDateSelected(cb, date, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消").setSubmitText("确定").setContentTextSize(20).setTitleText("选择时间").setOutSideCancelable(false)
                .isCyclic(true)
                .setDividerColor(Color.GRAY).setTextColorCenter(Color.BLACK)
                .setDate(time)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(true)
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
        pvTime.show();
    }

    private void onDateSelected(OnAreaSelectedListener cb, Date date, View v) {
        String dateText = formatDate(date);
        // Date results carry no area, so the listener gets null.
        cb.forResult(null, dateText);
    }

    private String formatDate(Date date) {
        // Month and day are zero-padded, with Chinese unit characters between the fields.
        return new SimpleDateFormat("yyyy年MM月dd日").format(date);
    }

}
