/*
 * Hosts the message center screen around a MessageViewModel that MessageCenterFragment also uses,
 * since that fragment reports its view model as shared. Messages reload from the start on every
 * onResume and on every pull-to-refresh. The contentHidden LiveData drives the refresh spinner, so
 * the spinner follows the view model rather than the gesture, and pulling works only while the app
 * bar is fully expanded.
 */
package com.lantarix.news.my.ui;

import android.view.Menu;
import android.view.MenuItem;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lantarix.app.news.binding.MessageCenterBinding;
import com.lantarix.news.my.viewmodel.MessageViewModel;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

public class MessageCenterActivity
        extends TwoWayDataBindingActivity<MessageViewModel, MessageCenterBinding> {

    public MessageCenterActivity() {
    }

    @Override
    public Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    public void onBindingReady(MessageViewModel viewModel, MessageCenterBinding binding) {
        setTitle(R.string.title_message_center);
        setTitleBarElevation(0);
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onOffsetChanged(binding, appBarLayout, verticalOffset));
        binding.refreshLayout.setOnRefreshListener(() -> refreshData(viewModel));
        // The spinner shows while contentHidden is true and hides when it becomes false.
        viewModel.contentHidden.observe(this, binding.refreshLayout::setRefreshing);
    }

    // 当app bar layout完全展开时才可以进行下拉刷新
    private static void onOffsetChanged(MessageCenterBinding binding, AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the bar is expanded and negative while it collapses, so a value
        // such as -48 turns pulling off until the bar opens fully again.
        binding.refreshLayout.setEnabled(verticalOffset >= 0);
    }

    private static void refreshData(MessageViewModel viewModel) {
        viewModel.loadMessages(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start as well as on every return to the foreground, so the list is
        // reloaded each time.
        viewModel.loadMessages(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_message_center, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_message_center_secretary) {
            // The secretary action opens ChatActivity with the fixed argument 2 and returns true
            // so the event goes no further.
            ChatActivity.start(this, 2);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

}
