package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served by any registry): up to three
 * linked wheels, where the second shows the list of the first's pick and the third the list of
 * the first two picks. Items show as their toString(). Confirm passes the three indexes (0 for a
 * column without items) to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;

    public OptionsPickerView(Context context, Options options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
    }

    /**
     * Sets the items of the three columns; the lists run in parallel.
     */
    public void setPicker(List<T> options1, List<? extends List<T>> options2, List<? extends List<? extends List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        setValues(wheel1, texts(options1), options.cyclic);
        fillSecond();
    }

    private void fillSecond() {
        setValues(wheel2, texts(item(options2, wheel1.getValue())), options.cyclic);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        fillThird();
    }

    private void fillThird() {
        List<? extends List<T>> second = item(options3, wheel1.getValue());
        setValues(wheel3, texts(item(second, wheel2.getValue())), options.cyclic);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
    }

    private static <E> E item(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    void onSubmit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
