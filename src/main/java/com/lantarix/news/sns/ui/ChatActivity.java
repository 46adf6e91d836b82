/*
 * Hosts a one-to-one private chat. It reads the peer's user id from the launch intent, adds a
 * ChatFragment for that id once, and wires the input box, the emoji panel and the soft keyboard.
 * Emoji and send events arrive through EmotionPanelCallback, and onSend hides the panel and
 * keyboard before asking the ChatViewModel to send. The view model's chattingStatus drives the
 * screen title.
 */
package com.lantarix.news.sns.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ActivityChatBinding;
import com.lantarix.news.sns.viewmodel.ChatViewModel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.view.emoticons.EmotionPanel;
import com.midenia.framework.util.ToastUtil;

/**
 * 私信聊天界面
 */
public class ChatActivity extends TwoWayDataBindingActivity<ChatViewModel, ActivityChatBinding> implements EmotionPanel.EmotionPanelCallback {
    /**
     * 参数：用户ID
     */
    public static final String EXTRA_USER_ID = "userId";

    /**
     * 打开此页面
     *
     * @param context 跳转上下文
     * @param userId  聊天对象用户ID
     */
    public static void start(Context context, long userId) {
        // The id travels as a long extra under EXTRA_USER_ID, which onBindingReady reads back with
        // -1 as the default for a missing value.
        Navigator.NavigationBuilder.create(context).setTarget(ChatActivity.class).putLong(EXTRA_USER_ID, userId).start();
    }

    @Override
    public Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void onBindingReady(ChatViewModel viewModel, ActivityChatBinding binding) {
        // When the extra is absent, the -1 default makes the screen show an error toast and close
        // before any view or fragment is wired.
        long userId = getIntent().getLongExtra(EXTRA_USER_ID, -1);
        if (userId == -1) {
            ToastUtil.show(R.string.error_arg_invalid_argument);
            finish();
            return;
        }

        // 配置聊天对象信息显示
        viewModel.chattingStatus.observe(this, this::setTitle);
        //绑定消息列表fragment
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) == null) {
            // The container lookup above skips this when a fragment is already present, for
            // example one the FragmentManager restored after recreation, so the chat list is not
            // added twice.
            Fragment chatFragment = ChatFragment.newInstance(userId);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_content, chatFragment)
                    .commit();
        }

        // 输入框焦点改变
        binding.inputEditText.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(viewModel, v, hasFocus));
        //键盘状态监听
        KeyboardUtil.attach(this, binding.panelLayout, ChatActivity::onKeyboardStateChanged);
        //表情板切换键盘
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.attach(binding.panelLayout, binding.emojiButton, binding.inputEditText,
                (open) -> applyKeyboardFocus(binding, open));
        ((EmotionPanel) binding.getRoot().findViewById(R.id.emotionLayout)).setEmotionPanelCallback(this);

        // 与秘书聊天
        if (userId == 2) {
            UserAction.CHAT_WITH_SECRETARY.commit();
        }
    }

    private static void onKeyboardStateChanged(boolean isShow) {
    }

    /**
     * The panel-switch helper calls this when the emoji panel opens or closes. Focus leaves the
     * input while the panel is open and returns when it closes, and onFocusChange mirrors each
     * change into hasMore.
     */
    private static void applyKeyboardFocus(ActivityChatBinding binding, boolean open) {
        if (open) {
            binding.inputEditText.clearFocus();
        } else {
            binding.inputEditText.requestFocus();
        }
    }

    /**
     * 输入框焦点变化事件
     *
     * @param viewModel 视图模型
     * @param v         焦点View
     * @param hasFocus  是否是焦点
     */
    private static void onFocusChange(ChatViewModel viewModel, View v, boolean hasFocus) {
        viewModel.hasMore.setValue(hasFocus);
    }

    @Override
    public void onEmotionSelected(int id, String emoticonText) {
        if (binding == null) {
            return;
        }

        // Integer.MIN_VALUE is the panel's delete entry. It sends a DEL key-down event to the
        // input, so the character before the cursor is removed as by a hardware delete key instead
        // of text being inserted.
        if (id == Integer.MIN_VALUE) {
            binding.inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            binding.inputEditText.insertEmoticon(emoticonText);
        }
    }

    @Override
    public void onSend() {
        if (binding == null) {
            return;
        }
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(binding.panelLayout);

        viewModel.send();
    }
}
