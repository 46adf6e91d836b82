/*
 * Shows a column's detail screen: a collapsing header with background, avatar, certification
 * flags, expandable introduction and follow controls, above a two-tab pager of
 * ColumnArticleListFragment pages. The uid comes from the intent, and a missing one closes the
 * screen. ColumnViewModel loads the column, and its column, contentHidden and articleCount
 * LiveData drive the header, the refresh indicator and the first tab title. currentColumn holds
 * the latest column and is shared by the collapsed title, the follow toggle and the header
 * binding. App bar offsets fade a follow view in and out, swap the title text and turn swipe
 * refresh on only while the bar is fully expanded.
 */
package com.lantarix.news.my.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.app.news.binding.ActivityColumnDetailBinding;
import com.lantarix.news.model.Column;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.viewmodel.ColumnViewModel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.CropImageActivity;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ExpandableText;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.midenia.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ColumnDetailActivity extends TwoWayDataBindingActivity<ColumnViewModel, ActivityColumnDetailBinding> {

    public static void start(Context context, long uid) {
        startWithSource(context, uid, null);
    }

    /**
     * sourcePage may be null (start passes null); it is later recorded as the "source" property
     * when someone views a column other than their own.
     */
    public static void startWithSource(Context context, long uid, String sourcePage) {
        Navigator.NavigationBuilder.create(context)
                .setTarget(ColumnDetailActivity.class)
                .putLong("uid", uid)
                .putString("sourcePage", sourcePage)
                .start();
    }

    /**
     * Request code passed to the crop screen and matched in onActivityResult.
     */
    private final int REQUEST_CROP = 100;
    private long uid;
    /**
     * Null until the first column is emitted, so every reader except onFocusChanged checks it
     * first.
     */
    private Column currentColumn;
    /**
     * The pager adapter takes its page count and titles from this list, so it is filled before the
     * adapter is set.
     */
    private final List<String> tabTitles = new ArrayList<>();

    @Override
    public Class<ColumnViewModel> getViewModelClass() {
        return ColumnViewModel.class;
    }

    @Override
    public void onBindingReady(ColumnViewModel viewModel, ActivityColumnDetailBinding binding) {
        uid = getIntent().getLongExtra("uid", -1);
        // -1 is the default when no uid extra was supplied.
        if (uid == -1) {
            ToastUtil.show(R.string.error_arg_invalid_argument);
            finish();
            return;
        }
        binding.imageThree.setOnClickListener(this::onBackClick);
        // Pull-to-refresh reloads the column and the first page of the tab on screen.
        binding.swipeRefresh.setOnRefreshListener(() -> reloadColumn(viewModel, binding));

        // add appBar callback
        String title = getResources().getString(R.string.title_column_detail);
        // The column is the signed-in user's own when its uid, turned into a string, equals the
        // session uid; this picks the title here and the analytics event below.
        if (TextUtils.equals(String.valueOf(uid), SessionManager.getInstance().getUid())) {
            title = getResources().getString(R.string.title_column_detail_me);
        }
        String finalTitle = title;
        // The cast picks the OnOffsetChangedListener overload, because a bare lambda would match
        // both overloads of addOnOffsetChangedListener.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                onAppBarOffsetChanged(binding, finalTitle, appBarLayout, verticalOffset));
        binding.textSixth.setText(title);
        setTitleBarElevation(0);

        // init tabTitles
        tabTitles.clear();
        // The first tab starts with an empty count filled into its format; setFirstTabTitle later
        // formats it again with the real count.
        String firstItem = String.format(getResources().getString(R.string.tab_title_all), "");
        tabTitles.add(firstItem);
        tabTitles.add(getResources().getString(R.string.tab_title_recommend));

        // init viewPager
        final ViewPager viewPager = binding.viewPager;
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.setTabRippleColor(null);
        // setupWithViewPager is called before the adapter exists; TabLayout listens for adapter
        // changes, so the tabs still fill in when setAdapter runs.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ColumnPagerAdapter(getSupportFragmentManager()));

        // observe viewModel data
        ExpandableText expandableText = new ExpandableText(binding.textThird);
        viewModel.column.observe(this, column -> updateColumn(binding, expandableText, column));
        // contentHidden drives the refreshing spinner directly.
        viewModel.contentHidden.observe(this, binding.swipeRefresh::setRefreshing);
        viewModel.articleCount.observe(this, count -> setFirstTabTitle(tabLayout, count));
        viewModel.loadColumn(uid);

        // visit column
        if (TextUtils.equals(String.valueOf(uid), SessionManager.getInstance().getUid())) {
            UserAction.MY_COLUMN.commit();
        } else {
            String sourcePage = getIntent().getStringExtra("sourcePage");
            // Records a visit to someone else's column along with the page that opened it.
            UserAction.QIANHE_COLUMN.addProperty("source", sourcePage).commit();
        }

        // textFirst and textFifth share one follow handler; textFifth is the copy that fades in as
        // the header collapses.
        View.OnClickListener listener = v -> onFocusClick(viewModel, v);
        binding.textFirst.setOnClickListener(listener);
        binding.textFifth.setOnClickListener(listener);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void reloadColumn(ColumnViewModel viewModel, ActivityColumnDetailBinding binding) {
        viewModel.loadColumn(uid);
        // Page 0 is the all-articles tab, matching getItem, which passes position == 0 as showAll.
        boolean showAll = (binding.viewPager.getCurrentItem() == 0);
        viewModel.loadColumnArticles(uid, showAll, true);
    }

    private void onAppBarOffsetChanged(ActivityColumnDetailBinding binding,
                                       String title, AppBarLayout appBarLayout,
                                       int verticalOffset) {
        // The offset is 0 when the app bar is fully expanded and negative as it collapses, so
        // refresh works only at the top.
        binding.swipeRefresh.setEnabled(verticalOffset >= 0);
        if (verticalOffset == 0) {
            binding.textFifth.setAlpha(0);
            binding.textSixth.setText(title);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            binding.textFifth.setAlpha(1);
            if (currentColumn != null) {
                binding.textSixth.setText(currentColumn.getName());
            }
        } else {
            // For example, a scroll range of 200 and an offset of -50 give 50 / 200 = 0.25 alpha.
            float percent = Math.abs(verticalOffset) / (appBarLayout.getTotalScrollRange() * 1.0f);
            if (percent > 0 && percent < 1) {
                binding.textFifth.setAlpha(percent);
            }
        }
    }

    private void updateColumn(ActivityColumnDetailBinding binding,
                              ExpandableText expandableText, Column column) {
        currentColumn = column;
        bindColumnInfo(binding, expandableText, column);
    }

    private void setFirstTabTitle(TabLayout tabLayout, String count) {
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.setText(String.format(getResources().getString(R.string.tab_title_all), count));
        }
    }

    private void onFocusClick(ColumnViewModel viewModel, View v) {
        if (currentColumn != null) {
            // The current follow flag goes with the request, and the callback reports whether the
            // change took effect.
            viewModel.getRepository().setAuthorFocus(FocusViewModel.TYPE_FOCUS_TWO, currentColumn.getId(),
                    currentColumn.getIsFocus(), hasFocused -> onFocusChanged(viewModel, hasFocused));
        }
    }

    private void onFocusChanged(ColumnViewModel viewModel, Boolean variable) {
        if (variable) {
            // A false-valued flag becomes 1 and any other becomes 0; setValue then re-emits the
            // column, so updateColumn binds the header again.
            currentColumn.setIsFocus(DeviceUtils.isValueFalse(currentColumn.getIsFocus()) ? 1 : 0);
            viewModel.column.setValue(currentColumn);
        }
    }

    private void bindColumnInfo(ActivityColumnDetailBinding binding, ExpandableText expandableText, Column column) {
        // The placeholder and error drawables are the same, so a failed load leaves the default
        // background in place.
        Glide.with(this).load(column.getBgImage())
                .placeholder(R.drawable.bg_column_bg)
                .error(R.drawable.bg_column_bg)
                .into(binding.imageFour);
        Glide.with(this).load(column.getAvatar())
                .placeholder(R.drawable.placeholder_avatar)
                .error(R.drawable.placeholder_avatar)
                .into(binding.avatarImage);
        // user type 1: reporter, 4 and 5: new media
        switch (column.getUserType()) {
            // Type 1 gets the blue certified flags and the reporter label, while 4 and 5 share the
            // yellow set.
            case 1:
                binding.imageOne.setImageResource(R.drawable.user_flag_blue_certified);
                binding.imageOne.setVisibility(View.VISIBLE);
                binding.imageTwo.setImageResource(R.drawable.user_flag_blue_v);
                binding.imageTwo.setVisibility(View.VISIBLE);
                binding.textSecond.setText(getString(R.string.user_type_reporter));
                break;
            case 4:
            case 5:
                binding.imageOne.setImageResource(R.drawable.user_flag_yellow_certified);
                binding.imageOne.setVisibility(View.VISIBLE);
                binding.imageTwo.setImageResource(R.drawable.user_flag_yellow_v);
                binding.imageTwo.setVisibility(View.VISIBLE);
                binding.textSecond.setText(getString(R.string.user_type_new_media));
                break;
            // Any other type clears both images and the label, so a column rebound after a
            // certified one shows no stale flags.
            default:
                binding.imageOne.setImageBitmap(null);
                binding.imageTwo.setImageBitmap(null);
                binding.imageTwo.setVisibility(View.GONE);
                binding.imageOne.setVisibility(View.GONE);
                binding.textSecond.setText("");
                break;
        }

        // show introduction
        expandableText.setText(column.getIntroduction());
    }

    public void changeBackgroundImage(View view) {
        // Only the signed-in owner of the column can change its background; for anyone else the
        // click does nothing.
        if (SessionManager.getInstance().isCurrentUser(uid)) {
            Navigator.selectPicture(this, (success, imageUri) -> {
                if (success) {
                    // The chosen picture goes to a rectangular crop with the 375 by 184 arguments,
                    // and its result comes back under REQUEST_CROP.
                    CropImageActivity.startRectCrop(ColumnDetailActivity.this,
                            375, 184, imageUri, REQUEST_CROP);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CROP && data != null) {
            // Uploads the cropped image URI through the view model.
            viewModel.uploadBackground(data.getData());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_detail;
    }

    private class ColumnPagerAdapter extends FragmentStatePagerAdapter {

        ColumnPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new page fragment is built per position: page 0 lists all articles and page 1
            // passes showAll false.
            return ColumnArticleListFragment.newInstance(uid, position == 0);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no page state, so pages are built again from
            // getItem when restored.
            return null;
        }
    }

    @SuppressWarnings({"WeakerAccess", "unused", "PublicInnerClass"})
    public static class PageNames {
        public static final String HOME_MINE = "首页-我的";
        public static final String USER_CARD = "用户名片页";
        public static final String NEWS_DETAIL = "新闻详情页";
        public static final String COLUMN_CHANNEL = "专栏频道页";
        public static final String SEARCH_AUTHOR_LIST = "搜索作者列表页";
        public static final String DISCOVER_RECOMMEND_COLUMN = "发现-推荐专栏";
        public static final String DISCOVER_SEARCH_RESULT = "发现-搜索结果页";
        public static final String DISCOVER_HOT_PERSON_COLUMN = "发现-热\u2ed4人物专栏";
        public static final String FRIEND_LIST = "个人中心-好友列表页";
        public static final String COMMENT_MESSAGE_LIST = "消息中心-评论消息列表页";
        public static final String LIKE_MESSAGE_LIST = "消息中心-点赞列表页";
    }
}
