/*
 * Shows another user's profile card with a single action button whose label and handler follow the
 * friend status. Callers start it with a positive user id. setupContent reads that id and asks
 * UserProfileViewModel to load the user. Each user the view model emits updates the button and the
 * change tracking in lastFriendStatus. When the status changed while the card was open, finish
 * returns it as the activity result, together with the user id.
 */
package com.lantarix.news.my.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.UserCardBinding;
import com.lantarix.news.model.User;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.viewmodel.UserProfileViewModel;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.Navigator;
import com.midenia.framework.util.ToastUtil;

/**
 * A page which used to display user's information
 */

public class UserCardActivity extends TwoWayDataBindingActivity<UserProfileViewModel, UserCardBinding> {

    private static final String USER_ID_KEY = "userId";

    /**
     * Set in setupContent from the intent. updateFriendButton compares it with the session to hide
     * the button on the user's own card.
     */
    private long userId;

    /**
     * Set once an emitted user carries a different status than the one before. It is never reset,
     * so finish reports a change even if the status later returns to its first value.
     */
    private boolean friendStatusChanged;
    /**
     * -1 means no user has been seen yet, so the first emission only records a baseline.
     */
    private int lastFriendStatus = -1;

    public static void start(Context context, long userId) {
        startWithSource(context, userId, null);
    }

    public static void startWithSource(Context context, long userId, String source) {
        // Ids of zero or below are dropped without starting anything.
        if (userId <= 0) {
            return;
        }
        Navigator.NavigationBuilder.create(context)
                .setTarget(UserCardActivity.class)
                .putLong(USER_ID_KEY, userId)
                .putString("sourcePage", source)
                .start();
    }

    public static void startForResult(Activity activity, long userId) {
        startForResultWithSource(activity, userId, null);
    }

    public static void startForResultWithSource(Activity activity, long userId, String source) {
        if (userId <= 0) {
            return;
        }
        Navigator.NavigationBuilder.create(activity)
                .setTarget(UserCardActivity.class)
                .putLong(USER_ID_KEY, userId)
                .putString("sourcePage", source)
                .setRequestCode(1002)
                .start();
    }

    @Override
    public Class<UserProfileViewModel> getViewModelClass() {
        return UserProfileViewModel.class;
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public void onBindingReady(UserProfileViewModel viewModel, UserCardBinding binding) {
        binding.goBack.setOnClickListener(this::onCloseClick);
        // Both the posts label and the post count open the same posts list.
        View.OnClickListener openPosts = v -> viewModel.openUserPosts(this);
        binding.tvPosts.setOnClickListener(openPosts);
        binding.tvPostNum.setOnClickListener(openPosts);
        binding.cvUserCard.setBackgroundResource(R.drawable.bg_user_card_view);
        viewModel.user.observe(this, this::onUserChanged);

        // source is null when the card was opened through start or startForResult, and is passed
        // to addProperty as it is.
        String source = getIntent().getStringExtra("sourcePage");
        UserAction.USER_CARD.addProperty("source", source).commit();
    }

    private void onUserChanged(User user) {
        if (user == null) {
            return;
        }
        // Example: emissions with status 0 then 0 leave the flag false; 0 then 2 set it to true
        // and leave lastFriendStatus at 2.
        int friendStatusNow = user.getUserRelation().getFriendStatus();
        if (lastFriendStatus != -1 && lastFriendStatus != friendStatusNow) {
            friendStatusChanged = true;
        }
        lastFriendStatus = friendStatusNow;
        updateFriendButton(user);
    }

    @Override
    public int getTitleBarColor() {
        return getResources().getColor(R.color.login_blue);
    }

    @Override
    protected void setupContent(Intent intent, Bundle savedInstanceState) {
        super.setupContent(intent, savedInstanceState);
        // A missing extra gives -1, the only value rejected here; the static starters already
        // refuse ids of zero or below.
        userId = getIntent().getLongExtra(USER_ID_KEY, -1);
        if (userId == -1) {
            ToastUtil.show(R.string.user_id_invalid);
            finish();
            return;
        }
        viewModel.loadUser(userId);
    }

    private void updateFriendButton(User user) {
        TextView button = binding.btnOperation;
        // The button is hidden and disarmed both for a null user and on the logged-in user's own
        // card.
        if (user == null || SessionManager.getInstance().isCurrentUser(userId)) {
            button.setVisibility(View.GONE);
            button.setText(null);
            button.setEnabled(false);
            button.setOnClickListener(null);
            return;
        }
        // accountType is only a label for the analytics events sent on click; it stays null for
        // other accounts.
        String accountType = null;
        if (user.isQianheUser()) {
            accountType = "星河认证用户";
        } else if (user.isBlueWhaleUser()) {
            accountType = "示例认证用户";
        }


        // Status 0 offers adding a friend, 1 shows a disabled waiting label, 2 opens chat and 3
        // offers accepting. Any other value hides the button.
        switch (user.getFriendStatus()) {
            case 0:
                button.setText("添加好友");
                button.setVisibility(View.VISIBLE);
                button.setEnabled(true);
                // Copied into an effectively final local so the click lambda can capture it.
                String finalAccountType = accountType;
                button.setOnClickListener(v -> onAddFriendClick(finalAccountType, v));
                break;
            case 1:
                button.setText("等待验证");
                button.setVisibility(View.VISIBLE);
                button.setEnabled(false);
                button.setOnClickListener(null);
                break;
            case 2:
                button.setText("发送消息");
                button.setEnabled(true);
                button.setVisibility(View.VISIBLE);
                String finalAccountType1 = accountType;
                button.setOnClickListener(v -> onSendMessageClick(finalAccountType1, v));
                break;
            case 3:
                button.setText("通过验证");
                button.setVisibility(View.VISIBLE);
                button.setEnabled(true);
                button.setOnClickListener(this::onAcceptClick);
                break;
            default:
                button.setVisibility(View.GONE);
                button.setText(null);
                button.setEnabled(false);
                button.setOnClickListener(null);
                break;
        }
    }

    private void onAddFriendClick(String accountType, View v) {
        UserAction.USER_CARD_ADD_FRIEND
                .addProperty("accountType", accountType)
                .commit();
        viewModel.showPendingNotice(this);
    }

    private void onAcceptClick(View v) {
        viewModel.removeFriend();
    }

    private void onSendMessageClick(String accountType, View v) {
        UserAction.USER_CARD_SEND_MESSAGE
                .addProperty("accountType", accountType)
                .commit();
        ChatActivity.start(this, userId);
    }

    public void toColumnDetail(View unused) {
        ColumnDetailActivity.startWithSource(this, userId, "用户名片页");
    }

    @Override
    public void finish() {
        // Without a change no result is set, so the caller receives RESULT_CANCELED.
        if (friendStatusChanged) {
            Intent intent = new Intent();
            intent.putExtra("isFriendStatusChanged", friendStatusChanged);
            intent.putExtra("friendStatus", lastFriendStatus);
            intent.putExtra("userId", userId);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_card;
    }
}
