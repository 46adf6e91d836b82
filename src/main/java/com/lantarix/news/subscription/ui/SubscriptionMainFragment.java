/*
 * Hosts the subscription tab: one child container that shows either the recommendation fragment or
 * the followed-content fragment, chosen from login state and the loaded subscription list. Both
 * children are created in onBindingReady and swapped with showFragment. The shared view model's
 * normalListVisible flag is the switch: the subscription observer and the subscribe button write
 * it, and its observer picks the child. Login changes swap the child directly.
 */
package com.lantarix.news.subscription.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.FragmentSubionMainBinding;
import com.lantarix.news.App;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.subscription.viewmodel.SubscriptionViewModel;
import com.lantarix.news.util.DeviceUtils;
import com.midenia.framework.ui.LJTwoWayDataBindingFragment;

public class SubscriptionMainFragment extends LJTwoWayDataBindingFragment<SubscriptionViewModel, FragmentSubionMainBinding> {
    public SubscriptionNormalFragment normalFragment;
    public SubscriptionSelfFragment selfFragment;

    public static SubscriptionMainFragment newInstance() {
        return new SubscriptionMainFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_subion_main;
    }

    @Override
    protected Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    protected boolean isViewModelShared() {
        return true;
    }

    public void setIndicatorVisible(boolean show) {
        binding.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onBindingReady(SubscriptionViewModel viewModel, FragmentSubionMainBinding binding) {
        //设置title
        setTitle("关注");

        normalFragment = SubscriptionNormalFragment.newInstance();
        selfFragment = SubscriptionSelfFragment.createRefreshListener();

        //处理vm监听回调
        viewModel.subscriptions.observe(this, it -> {
            if (null == it) return;
            // When DeviceUtils.isCollectionEmpty reports the list empty, the flag stays true and
            // recommendations stay shown. A non-empty list sets it false, which switches to the
            // followed fragment if the user is logged in. The size also seeds the count that
            // loadRecommendations checks.
            viewModel.normalListVisible.setValue(DeviceUtils.isCollectionEmpty(it));
            viewModel.setSubscriptionCount(it.size());
        });

        //初始化界面
        if (SessionManager.getInstance().isLoggedIn()) {
            viewModel.loadSubscriptions();
        } else {
            showFragment(normalFragment);
        }

        //无关注列表
        viewModel.normalListVisible.observe(this, visible -> {
            if (null == visible) return;

            // The followed fragment needs both a false flag and a logged-in session, so the
            // subscribe button alone cannot show it to a logged-out user. The flag starts as true
            // in the view model.
            if (!visible && SessionManager.getInstance().isLoggedIn()) {
                showFragment(selfFragment);
            } else {
                showFragment(normalFragment);
            }
        });

        //用户登录状态改变
        App.getUserLiveData().observe(this, it -> {
            showFragment(it.isLoggedIn() ? selfFragment : normalFragment);
        });

        //去订阅点击
        binding.subscribeButton.setOnClickListener(view -> viewModel.normalListVisible.setValue(false));
    }

    private void showFragment(Fragment to) {
        if (to instanceof SubscriptionNormalFragment) {
            setIndicatorVisible(false);
        }
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // replace removes whatever child is in the container, so only one of the two is attached
        // at a time. commit() schedules the transaction rather than running it at once.
        ft.replace(R.id.fragment_subion, to, "fragment");
        ft.commit();
    }
}
