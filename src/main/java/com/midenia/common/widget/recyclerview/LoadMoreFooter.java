/*
 * Drives a "load more" footer for a HeaderAndFooterRecyclerView through five states, adding,
 * updating or removing one inflated footer view as the state changes. Scroll direction is tracked
 * from fling and scroll callbacks. When the scroll state changes while moving down, either the
 * threshold rule (auto-load with a LinearLayoutManager) or a reached-bottom check calls loadMore,
 * and so does a tap on the footer text. loadMore acts only in ENDLESS or FAILED: it switches to
 * LOADING and then calls LoadMoreListener.onLoadMore. Nothing inside this class leaves LOADING, so
 * a later setState call from outside is the only way out.
 */
package com.midenia.common.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midenia.framework.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 加载更多Footer
 */
public class LoadMoreFooter {

    // 空闲
    public static final int STATE_IDLE = 0;
    // 正在加载
    public static final int STATE_LOADING = 1;
    // 加载完毕，没有更多
    public static final int STATE_FINISHED = 2;
    // 尾部模式，可点击加载更多
    public static final int STATE_ENDLESS = 3;
    // 加载错误
    public static final int STATE_FAILED = 4;

    /**
     * The annotation is kept in source only and limits setState and getState to the five STATE_
     * constants for lint; setState still throws AssertionError at run time for any other value.
     */
    @IntDef({
            STATE_IDLE,
            STATE_LOADING,
            STATE_FINISHED,
            STATE_ENDLESS,
            STATE_FAILED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public  @interface State {
    }

    private final LoadMoreListener listener;
    /**
     * This is the list the footer is added to and removed from; the scroll listener also reads its
     * item count and scroll checks.
     */
    private HeaderAndFooterRecyclerView recyclerView;

    // Footer视图
    private final View footerView;

    // Footer加载中转圈
    private final ProgressBar progressBar;

    // Footer加载中文本
    private final TextView loadMoreText;

    // 标识当前状态
    private int state = STATE_IDLE;

    // 标识列表是否在下滑
    private boolean scrollingDown;

    // 自动加载开启时，剩余条目数小于此阈值触发加载更多
    private int loadMoreThreshold = 20;

    // 是否启用了自动加载更多
    private boolean autoLoadEnabled = false;

    public LoadMoreFooter(Context context, HeaderAndFooterRecyclerView recyclerView, LoadMoreListener listener) {
        this.listener = listener;
        this.recyclerView = recyclerView;
        // The view is inflated against the footer container so its layout params fit there, but it
        // is not attached; setState attaches it on demand.
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_load_more,
                recyclerView.getFooterContainer(), false);
        progressBar = footerView.findViewById(R.id.progress_load_more_footer);
        loadMoreText = footerView.findViewById(R.id.tv_load_more_footer);
        // Tapping the text continues or retries loading; it is clickable only in ENDLESS and
        // FAILED, the same states loadMore accepts.
        loadMoreText.setOnClickListener(this::onFooterClick);
        // This replaces any fling listener already on the list. Returning false lets the fling run
        // normally, and only whether it moves toward the end (positive velocityY) is recorded.
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                scrollingDown = velocityY > 0;
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step overwrites the direction, so the value seen when scrolling
                // stops is that of the last movement; dy of 0 counts as not moving down.
                scrollingDown = dy > 0;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 只有在下拉时才会触发自动加载更多功能
                if (!scrollingDown) {
                    // The direction check comes before any look at newState, so auto-load may fire
                    // on a change to dragging or settling, not only on idle.
                    return;
                }

                // 启用了自动加载更多功能
                if (autoLoadEnabled) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        // 最后显示的条目
                        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // Example: with an item count of 100, last visible position 85 and
                        // threshold 20, 100 - 85 = 15 < 20, so loading starts; at position 70 the
                        // gap is 30 and nothing happens.
                        if ((LoadMoreFooter.this.recyclerView.getItemCount() - lastVisibleItem) < loadMoreThreshold) {
                            loadMore();
                        }
                        // This returns even when the threshold is not met, so with auto-load on
                        // and a LinearLayoutManager the reached-bottom check below never runs.
                        return;
                    }
                }
                // 若为SCROLL_STATE_IDLE，并且滚动到底部则自动加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 检查是否滚动到底部
                    if (LoadMoreFooter.this.recyclerView.canScrollVertically(1)) {
                        // can scroll down
                        return;
                    }
                    // 底部条目没有被完全显示时不加载
                    if (isBottomItemHidden(recyclerView)) {
                        return;
                    }

                    // This is reached only when scrolling has stopped, the list cannot scroll
                    // further down and isBottomItemHidden returned false. loadMore still ignores
                    // the call unless the state is ENDLESS or FAILED.
                    loadMore();
                }
            }
        });
    }

    private void onFooterClick(View view) {
        // 加载更多
        loadMore();
    }

    /**
     * 判断当前页面底部的条目是否没有被完全显示
     *
     * @param recyclerView 列表
     * @return {@code true} - 底部条目没有被完全显示 <br> {@code false} - 底部条目被完全显示
     */
    private boolean isBottomItemHidden(RecyclerView recyclerView) {
        // A missing list, a non-linear layout manager or a missing adapter all count as not
        // hidden, so the caller goes on to loadMore.
        if (recyclerView == null) {
            return false;
        }
        // 获取排列方式
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
        int lastCompletelyVisibleItemPosition = linearManager.findLastCompletelyVisibleItemPosition();
        return lastCompletelyVisibleItemPosition < adapter.getItemCount();
    }


    /**
     * Auto-load takes effect only when the list uses a LinearLayoutManager; with any other manager
     * the idle-at-bottom rule applies.
     */
    public void setAutoLoadEnabled(boolean autoLoadEnabled) {
        this.autoLoadEnabled = autoLoadEnabled;
    }

    /**
     * The default is 20, and the remaining-item gap must be strictly below it.
     */
    public void setLoadMoreThreshold(int loadMoreThreshold) {
        this.loadMoreThreshold = loadMoreThreshold;
    }

    @State
    public int getState() {
        return state;
    }

    /**
     * When isListNotFull is true, the footer is hidden and the state is forced to IDLE first. A
     * request for IDLE then returns early, while any other requested state is still applied and
     * re-adds the footer.
     */
    public void setState(@State int state) {
        // 列表数据没有填满RecyclerView时先隐藏Footer
        if (isListNotFull()) {
            this.state = STATE_IDLE;
            hideFooter();
        }

        // A call with the current state does nothing, so the footer is not re-added and its text
        // is not reset.
        if (this.state == state) {
            return;
        }
        this.state = state;

        switch (state) {
            case STATE_IDLE: {
                hideFooter();
                break;
            }
            case STATE_LOADING: {
                // hasFooterView guards every showing state, so switching between them only updates
                // the one existing footer view.
                if (!recyclerView.hasFooterView(footerView)) {
                    recyclerView.addFooterView(footerView);
                }
                footerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                loadMoreText.setVisibility(View.VISIBLE);
                loadMoreText.setText(R.string.load_more_loading);
                // The text is not clickable while loading, so taps cannot start a second request.
                loadMoreText.setClickable(false);
                break;
            }
            case STATE_FINISHED: {
                if (!recyclerView.hasFooterView(footerView)) {
                    recyclerView.addFooterView(footerView);
                }
                footerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                loadMoreText.setVisibility(View.VISIBLE);
                loadMoreText.setText(R.string.load_more_finished);
                loadMoreText.setClickable(false);
                break;
            }
            case STATE_ENDLESS: {
                if (!recyclerView.hasFooterView(footerView)) {
                    recyclerView.addFooterView(footerView);
                }
                footerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                loadMoreText.setVisibility(View.VISIBLE);
                loadMoreText.setText(R.string.load_more_endless);
                // ENDLESS and FAILED leave the text clickable, matching the states loadMore
                // accepts.
                loadMoreText.setClickable(true);
                break;
            }
            case STATE_FAILED: {
                if (!recyclerView.hasFooterView(footerView)) {
                    recyclerView.addFooterView(footerView);
                }
                footerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                loadMoreText.setVisibility(View.VISIBLE);
                loadMoreText.setText(R.string.load_more_failed);
                loadMoreText.setClickable(true);
                break;
            }
            default:
                throw new AssertionError("Unknown load more state.");
        }
    }

    /**
     * 隐藏加载更多Footer
     */
    private void hideFooter() {
        // The view is removed from the list as well as blanked, so an idle footer takes up no row.
        if (recyclerView.hasFooterView(footerView)) {
            recyclerView.removeFooterView(footerView);
        }
        footerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.INVISIBLE);
        loadMoreText.setVisibility(View.INVISIBLE);
        loadMoreText.setText(null);
        loadMoreText.setClickable(false);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // 只有在STATE_ENDLESS或STATE_FAILED状态才加载更多，其他状态忽略
        if (getState() == LoadMoreFooter.STATE_ENDLESS|| getState() == LoadMoreFooter.STATE_FAILED) {
            // 切换为加载中
            setState(LoadMoreFooter.STATE_LOADING);
            // The state is switched to LOADING before the callback, so scroll or click events
            // during the request fail the guard above.
            listener.onLoadMore();
        }
    }

    /**
     * 判断列表数据是否没有填满RecyclerView
     *
     * @return {@code true} 列表数据没有填满
     */
    private boolean isListNotFull() {
        // A missing list or adapter counts as not full, which makes setState hide the footer and
        // reset to IDLE.
        if (recyclerView == null) {
            return true;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return true;
        }
        return adapter.getItemCount() < recyclerView.getRealItemCount(false);
    }


    /**
     * Called from the scroll-listener and click callbacks right after the footer switches to
     * LOADING.
     */
    public interface LoadMoreListener {

        /**
         * 加载更多回调
         */
        void onLoadMore();
    }
}
