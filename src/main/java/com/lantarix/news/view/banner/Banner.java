/*
 * A FrameLayout carousel that inflates a layout holding a DiscreteScrollView and an Indicator,
 * shows its items through a BannerAdapter wrapped in an InfiniteScrollAdapter, and keeps the
 * indicator on the real item index. An inner CountDownTimer moves the scroll view forward one item
 * per interval while auto-play is on. setData refills the shared item list, resets the indicator
 * and restarts the timer. Attaching, detaching and touches start or stop the timer.
 */
package com.lantarix.news.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lantarix.app.news.R;
import com.lantarix.news.util.DeviceUtils;
import com.midenia.common.widget.scrollview.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

public class Banner<T extends BannerItem> extends FrameLayout {

    /**
     * The BannerAdapter is built on this exact list instance, so setData changes it in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private final List<T> items = new ArrayList<>();
    BannerAdapter<T> bannerAdapter;
    /**
     * Positions from the scroll view are in this wrapper's range. getRealPosition turns them back
     * into an index into items, as onItemSelected does.
     */
    com.midenia.common.widget.scrollview.discretescrollview.InfiniteScrollAdapter<BannerViewHolder<T>> wrapperAdapter;
    private DiscreteScrollView scrollView;
    private Indicator indicator;
    private boolean autoPlay = true;
    /**
     * Tick interval in milliseconds. Only a positive value from the layout attribute replaces it.
     */
    private int intervalMillis = 5000;
    Banner<T>.AutoScrollTimer autoScrollTimer;

    /**
     * Counts down from Integer.MAX_VALUE ms (about 24.8 days), so in practice it just ticks every
     * interval. stopped drops any tick that arrives after halt(). skipNextTick swallows the tick
     * CountDownTimer delivers right after start().
     */
    private class AutoScrollTimer extends CountDownTimer {
        private boolean stopped;
        private boolean skipNextTick;

        AutoScrollTimer(long intervalMillis) {
            super(Integer.MAX_VALUE, intervalMillis);
        }

        /**
         * Halting first stops any earlier countdown. Arming skipNextTick makes the first scroll
         * happen one full interval after restart, not immediately.
         */
        void restart() {
            halt();
            skipNextTick = true;
            stopped = false;
            start();
        }

        void halt() {
            stopped = true;
            cancel();
        }

        @Override
        public void onTick(long l) {
            if (stopped) {
                return;
            }
            if (skipNextTick) {
                skipNextTick = false;
                return;
            }
            int count = wrapperAdapter.getItemCount();
            if (count == 0) {
                halt();
                return;
            }
            // Only scrolls when the next position exists. For example, with count 5 and current
            // item 4, nextItem is 5 and nothing moves.
            int nextItem = scrollView.getCurrentItem() + 1;
            if (nextItem >= 0 && nextItem < count) {
                try {
                    scrollView.smoothScrollToPosition(nextItem);
                } catch (IllegalArgumentException iae) {
                }
            }
        }

        @Override
        public void onFinish() {
        }
    }

    public Banner(Context context) {
        super(context);
        init(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Only topic id "15" changes anything. Each call subtracts another 12 px from the first
     * child's bottom padding, so two calls remove 24.
     */
    public void setPaddingBottom(String topicId) {
        if ("15".equals(topicId)) {
            View view = getChildAt(0);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() - 12);
        }
    }

    public void setPaddingBottomZero() {
        View view = getChildAt(0);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
    }

    /**
     * The styleable is read by index: 1 is auto-play and 0 is the interval. An interval of 0 or
     * less keeps 5000 ms. The adapter chain and the item-changed listener are wired here, so they
     * exist before setData can run.
     */
    public void init(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.Banner);
            autoPlay = ta.getBoolean(1, autoPlay);
            int interval = ta.getInteger(0, 0);
            if (interval > 0) {
                intervalMillis = interval;
            }
            ta.recycle();
        }
        LayoutInflater.from(new ContextThemeWrapper(context, com.app.lanjing.R.style.material))
                .inflate(com.app.lanjing.R.layout.layout_banner, this, true);
        scrollView = findViewById(com.app.lanjing.R.id.rv_banner);
        indicator = findViewById(com.app.lanjing.R.id.indicator);

        bannerAdapter = new BannerAdapter<>(items);
        wrapperAdapter = com.midenia.common.widget.scrollview.discretescrollview.InfiniteScrollAdapter.wrap(bannerAdapter);
        scrollView.setAdapter(wrapperAdapter);
        scrollView.setItemTransitionTimeMillis(200);
        scrollView.addOnItemChangedListener((viewHolder, newPosition) -> onItemSelected(viewHolder, newPosition));
    }

    /**
     * The empty check stops getRealPosition from being used when there are no items. The indicator
     * gets the real index, not the wrapper position.
     */
    private void onItemSelected(RecyclerView.ViewHolder viewHolder, int newPosition) {
        if (wrapperAdapter != null && wrapperAdapter.getItemCount() > 0) {
            indicator.onPageSelected(wrapperAdapter.getRealPosition(newPosition));
        }
    }

    /**
     * Stopping first keeps a pending tick from scrolling while the list is empty. The first notify
     * clears old pages even when newItems is null or empty; in that case the indicator is left as
     * it was. The last line overwrites the autoPlay flag, so a non-empty list turns auto-play on
     * even if the layout attribute turned it off.
     */
    public void setData(List<T> newItems) {
        stopAutoPlay();
        items.clear();
        wrapperAdapter.notifyDataSetChanged();
        if (!DeviceUtils.isCollectionEmpty(newItems)) {
            items.addAll(newItems);
            wrapperAdapter.notifyDataSetChanged();
            updateIndicator();
        }
        //force restart timer if banner is not empty
        setAutoPlay(!items.isEmpty());
    }


    public void setItemClickListener(BannerAdapter.OnBannerItemClickListener<T> listener) {
        bannerAdapter.setItemClickListener(listener);
    }

    private void updateIndicator() {
        // If wrapperAdapter.getRealCurrentPosition() is past the new last index, the indicator restarts at 0. For
        // example, 4 with 3 items gives position 0.
        int tmpLen = items.size();
        //Rectify current position as data changed
        int newPosition = wrapperAdapter.getRealCurrentPosition() > (tmpLen - 1) ? 0 : wrapperAdapter.getRealCurrentPosition();
        indicator.setPositionAndCount(newPosition, tmpLen);
    }


    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /**
     * Needs more than one wrapper item; a single page never auto-scrolls. The timer is created
     * once, so its interval stays whatever intervalMillis was at the first start.
     */
    public void startAutoPlay() {
        if (autoPlay && wrapperAdapter.getItemCount() > 1) {
            if (autoScrollTimer == null) {
                autoScrollTimer = new AutoScrollTimer(intervalMillis);
            } else {
                autoScrollTimer.halt();
            }
            autoScrollTimer.restart();
        }
    }

    public void stopAutoPlay() {
        if (autoScrollTimer != null) {
            autoScrollTimer.halt();
        }
    }

    /**
     * Pairs with onDetachedFromWindow so the timer only runs while the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }


    /**
     * Asks the nearest ancestor ViewPager not to intercept on every event, so horizontal swipes
     * reach the banner. DOWN and MOVE pause auto-play, UP and CANCEL resume it, and the event
     * still goes on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        ViewPager viewPager = findViewPager();
        if (viewPager != null) {
            viewPager.requestDisallowInterceptTouchEvent(true);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_CANCEL:
                //restart autoplay
                startAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
                //restart autoplay
                startAutoPlay();
                break;
            case MotionEvent.ACTION_MOVE:
                stopAutoPlay();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Walks up the parent chain and returns the first ViewPager it finds, or null when there is
     * none.
     */
    private ViewPager findViewPager() {
        ViewPager viewPager = null;
        ViewParent parent = this;
        while (parent != null) {
            ViewParent newParent = parent.getParent();
            if (newParent instanceof ViewPager) {
                viewPager = (ViewPager) newParent;
                break;
            }
            parent = newParent;
        }
        return viewPager;
    }
}
