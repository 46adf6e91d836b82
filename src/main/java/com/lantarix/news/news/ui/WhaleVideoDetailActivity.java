/*
 * Hosts one detail fragment chosen by the KEY_TYPE extra. startAlbum sends ALBUM with an album id
 * and gets an AlbumDetailFragment. startVideo, or any launch without ALBUM, gets a
 * WhaleVideoDetailFragment built from the id and news extras. Beyond swapping that fragment into
 * fragment_container, the activity offers its fragments setters for the title text and the title
 * bar's visibility.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ActivityWhaleVideoDetailBinding;
import com.lantarix.news.model.News;
import com.lantarix.news.news.item.NewsDetailViewModel;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.Navigator;
import com.midenia.framework.ui.LJBaseFragment;
import com.midenia.framework.util.ToastUtil;

/**
 * 视频详情页{@link #onBindingReady(NewsDetailViewModel, ActivityWhaleVideoDetailBinding)}
 */
public class WhaleVideoDetailActivity extends TwoWayDataBindingActivity<NewsDetailViewModel, ActivityWhaleVideoDetailBinding> {
    /**
     * Holds a ContentType; enum constants keep their identity through serialization, so the ==
     * test in onBindingReady works on the value read back.
     */
    public static final String KEY_TYPE = "type";

    enum ContentType {
        VIDEO,
        ALBUM
    }

    @Override
    public Class<NewsDetailViewModel> getViewModelClass() {
        return NewsDetailViewModel.class;
    }

    /**
     * Sends the whole News as well as its id, so the fragment can render it before its own load
     * finishes.
     */
    public static void startVideo(Context context, News news) {
        Navigator.NavigationBuilder.create(context)
                .setTarget(WhaleVideoDetailActivity.class)
                .putString("id", news.getId())
                .putParcelable("news", news)
                .putSerializable(KEY_TYPE, ContentType.VIDEO)
                .start();
    }

    public static void startAlbum(Context context, String albumId) {
        Navigator.NavigationBuilder.create(context)
                .setTarget(WhaleVideoDetailActivity.class)
                .putString("albumId", albumId)
                .putSerializable(KEY_TYPE, ContentType.ALBUM)
                .start();
    }

    /**
     * Shows or hides the whole title bar layout.
     */
    public void setProgressVisible(boolean visible) {
        binding.titlebarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String userName) {
        binding.tvTitle.setText(userName);
    }

    @Override
    public void onBindingReady(NewsDetailViewModel viewModel, ActivityWhaleVideoDetailBinding binding) {
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.show(R.string.error_arg_invalid_argument);
            return;
        }

        LJBaseFragment fragment;
        // Anything other than ALBUM, including a missing extra as in related-video launches, takes
        // the video branch; the back icon is wired only for albums.
        if (intent.getSerializableExtra(KEY_TYPE) == ContentType.ALBUM) {
            binding.ivBack.setOnClickListener(this::onBackClick);
            fragment = AlbumDetailFragment.Companion.newInstance(intent.getStringExtra("albumId"));
        } else {
            // Neither start method puts KEY_LIST_TO_DETAIL, so it defaults to true and the
            // fragment resumes playback rather than starting through the network check.
            fragment = WhaleVideoDetailFragment.newInstance(intent.getStringExtra("id"),
                    intent.getParcelableExtra("news"),
                    intent.getBooleanExtra(WhaleVideoDetailFragment.KEY_LIST_TO_DETAIL, true));
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_whale_video_detail;
    }
}
