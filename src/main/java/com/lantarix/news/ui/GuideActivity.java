/*
 * Activity for the guide screen that uses the activity_guide layout and looks up its ViewPager. It
 * holds a PagerAdapter over a fixed list of page views, and a helper that opens
 * ServiceAgreementFragment while SharedPrefs reports that the terms are not yet agreed.
 */
package com.lantarix.news.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.lantarix.news.util.SharedPrefs;

import java.util.List;

public class GuideActivity extends BaseActivity {

    private static final int AUTO_SCROLL_INTERVAL = 5000;

    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private GuidePagerAdapter pagerAdapter;
    private ViewPager viewPager;

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        viewPager = findViewById(R.id.guide_viewpager);
    }

    /**
     * The agreement dialog opens with a null listener, so the only lasting effect of the user's
     * choice is the stored agreement flag.
     */
    private void showServiceAgreementIfNeeded() {
        if (!SharedPrefs.isAgreedToTos()) {
            ServiceAgreementFragment.show(this, null);
        }
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }


    /**
     * Because super is not called, the back key does nothing here, and the user cannot leave this
     * screen with it.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Each page's View object is also its key, so instantiateItem returns the view and
     * isViewFromObject compares by identity.
     */
    private class GuidePagerAdapter extends PagerAdapter{

        private final List<View> pageViews;

        GuidePagerAdapter(List<View> pageViews){
            this.pageViews = pageViews;
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * The page is inserted at child index 0. The same view is removed again in destroyItem, so
         * every view must be a separate instance with no other parent.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager)container).addView(pageViews.get(position), 0);
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView(pageViews.get(position));
        }

        /**
         * Returning null means no adapter state is saved or restored across configuration changes.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public void startUpdate(View container) {

        }


        @Override
        public void finishUpdate(View container) {
        }
    }
}
