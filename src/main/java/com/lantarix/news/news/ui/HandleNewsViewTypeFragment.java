/*
 * Decides, for each single-image news item, whether its text fits beside the image, by laying the
 * item out off screen. `show` adds an invisible fragment over the activity content.
 * `onViewCreated` then walks the list through `handleNextNews`, which binds one eligible item and
 * posts `checkLayoutFit` to run after layout. `checkLayoutFit` compares the measured heights, sets
 * the item's view type, and moves on to the next item. When the list is finished, the fragment
 * removes itself and calls the callback.
 */
package com.lantarix.news.news.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.NewsSingleImageBinding2;
import com.lantarix.news.App;
import com.lantarix.news.callback.ValueCallback2;
import com.lantarix.news.model.News;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.DeviceUtils;

import java.util.List;

public final class HandleNewsViewTypeFragment extends Fragment {

    private List<News> newsList;
    private ValueCallback2<Void> callback;
    /**
     * One dp in pixels, added as a margin when the text and extra rows are compared with the image
     * height.
     */
    private float density = DensityUtils.dip2px(App.getContext(), 1.0F);
    private NewsSingleImageBinding2 binding;

    public static void show(FragmentActivity activity, List<News> newsList, ValueCallback2<Void> callback) {
        // An empty list gets the callback at once. A destroyed activity returns without calling it
        // at all.
        if (DeviceUtils.isCollectionEmpty(newsList)) {
            callback.callback(null);
            return;
        }
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        HandleNewsViewTypeFragment hackViewTypeFragment = new HandleNewsViewTypeFragment();
        hackViewTypeFragment.newsList = newsList;
        hackViewTypeFragment.callback = callback;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added over `android.R.id.content` with a state-loss-tolerant commit, so it can be added
        // even after the activity has saved its state.
        transaction.add(android.R.id.content, hackViewTypeFragment).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_news_single_image, container, false);
        // `INVISIBLE` rather than `GONE`, so the view still takes part in layout and its heights
        // can be measured.
        binding.getRoot().setVisibility(View.INVISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handleNextNews(0);
    }

    private void handleNextNews(int index) {
        // Runs after the last index, or at once if the list is null. It removes this fragment and
        // reports completion.
        if (newsList == null || index >= newsList.size()) { // end
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.callback(null);
            }
            return;
        }

        News curNews = newsList.get(index);
        // 已经处理过，或者不是单图类型，就跳过
        if (curNews.isHasHandleViewType() || curNews.getViewType() != 2) {
            handleNextNews(index + 1);
            return;
        }

        binding.extraLayout.setNews(curNews);
        binding.contentText.setText(curNews.getTitle());
        // The post defers the check until after a layout pass, so the measured heights reflect the
        // new title and extra layout.
        binding.contentText.post(() -> {
            checkLayoutFit(curNews, index);
        });
    }

    private void checkLayoutFit(News news, int index) {
        // 视图中的标题尚未更新时，重新处理当前项
        String tailoredTitle = news.getTitle();
        String curTitle = binding.contentText.getText().toString();
        if (!TextUtils.equals(tailoredTitle, curTitle)) {
            handleNextNews(index);
            return;
        }

        float imageH = (float) binding.image.getHeight();
        float textH = (float) binding.contentText.getHeight();
        float extraH = (float) binding.extraLayout.rootLayout.getHeight();
        // For example, with an image of 300 px, text of 240 px, a density of 3 px and extra rows
        // of 60 px, 240 + 3 + 60 = 303 > 300. The item therefore gets view type -2; otherwise it
        // keeps 2.
        if (textH + density + extraH > imageH) {
            news.setViewType(-2);
        } else {
            news.setViewType(2);
        }
        // Marking the item means later passes over the same list skip it.
        news.setHasHandleViewType(true);

        handleNextNews(index + 1);
    }
}
