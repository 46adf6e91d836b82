/*
 * Shows the message history with one chat partner in a RecyclerView, backed by a ChatViewModel
 * that it asks the base class to share. observeViewModel takes the partner id from the arguments
 * set by newInstance. It then registers a RedDotManager observer for incoming messages, an adapter
 * observer that scrolls to new trailing records and a records observer, and finally sets the id
 * and loads. Each load result cancels the partner's system notification and replaces the whole
 * list. Each record picks its row layout through its own view type.
 */
package com.lantarix.news.sns.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.constant.ChatConstants;
import com.lantarix.news.model.ChatRecord;
import com.lantarix.news.sns.viewmodel.ChatViewModel;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.ImageLoader;
import com.lantarix.news.util.Notify;
import com.midenia.framework.util.ToastUtil;
import com.midenia.framework.viewmodel.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 私信聊天内容界面
 */
public class ChatFragment extends TwoWayDataBindingListBaseFragment {
    @Override
    protected void onViewModelReady(BaseViewModel viewModel) {
        observeViewModel((ChatViewModel) viewModel);
    }

    @Override
    protected void onBindItem(Object data, int position, int viewType, ViewDataBinding binding) {
        bindRecord((ChatRecord) data, position, viewType, binding);
    }

    @Override
    protected boolean areContentsTheSame(Object oldData, Object newData) {
        return sameContent((ChatRecord) oldData, (ChatRecord) newData);
    }

    @Override
    protected boolean areItemsTheSame(Object oldData, Object newData) {
        return sameId((ChatRecord) oldData, (ChatRecord) newData);
    }

    @Override
    public int getItemViewType(int position, Object data) {
        return viewTypeOf(position, (ChatRecord) data);
    }

    @Override
    public void onItemClick(Object data, int position) {
        onRecordClick((ChatRecord) data, position);
    }

    /**
     * 新建Fragment实例
     *
     * @param userId 用户ID
     * @return 新建的Fragment
     */
    public static ChatFragment newInstance(long userId) {
        Bundle arguments = new Bundle();
        arguments.putLong(ChatActivity.EXTRA_USER_ID, userId);

        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean isViewModelShared() {
        // Requests a shared view model rather than one of its own; ChatActivity also binds a
        // ChatViewModel and calls send on it.
        return true;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.globalBackground;
    }

    @Override
    public boolean showDivider() {
        return false;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // RIGHT_TEXT_TYPE uses the right-hand layout; every other value falls back to the
        // left-hand one.
        if (viewType == ChatConstants.RIGHT_TEXT_TYPE) {
            return R.layout.item_chat_right;
        }
        return R.layout.item_chat_left;
    }

    /**
     * Rows match by id and contents by equals, so the list differ updates a record in place when
     * its id stays the same but its fields change.
     */
    protected boolean sameId(ChatRecord oldItem, ChatRecord newItem) {
        return oldItem.getId() == newItem.getId();
    }

    protected boolean sameContent(ChatRecord oldItem, ChatRecord newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    protected void observeViewModel(ChatViewModel viewModel) {
        // Missing arguments, or the -1 default id, only show an error toast and return, so nothing
        // is observed or loaded.
        Bundle arguments = getArguments();
        if (arguments == null) {
            ToastUtil.show(R.string.error_arg_invalid_argument);
            return;
        }

        long userId = arguments.getLong(ChatActivity.EXTRA_USER_ID, -1);
        if (userId == -1) {
            ToastUtil.show(R.string.error_arg_invalid_argument);
            return;
        }

        // 注册私信消息到来监听
        RedDotManager.getInstance().lastUpdate.observe(this, lastUpdate -> {
            onNewMessage(userId, viewModel, lastUpdate);
        });

            // The adapter is read once here. If it is null at this point, no scroll observer is
            // added and new records will not scroll into view.
            RecyclerView.Adapter adapter = getRecyclerView().getAdapter();
            if (adapter != null) {
                adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        super.onItemRangeInserted(positionStart, itemCount);
                        // Example: with 10 items after inserting 2 at position 8, 8 + 2 == 10, so
                        // the list scrolls to 9. An insert in the middle, such as 2 at position 3,
                        // leaves the scroll position alone.
                        int size = adapter.getItemCount();
                        // 新消息追加在末尾时滚动到最后一条
                        if ((positionStart + itemCount) == size) {
                            scrollToPosition(size - 1);
                        }
                    }
                });
            }

        // 获取消息列表
        viewModel.records.observe(this, messages -> onMessagesLoaded(userId, messages));
        viewModel.withUserId(userId);
        viewModel.loadRecords(false);
    }

    private void onNewMessage(long userId, ChatViewModel viewModel, Long lastUpdate) {
        // Updates for other users are ignored. A match reloads with the same false flag as the
        // first load and cancels this partner's notification.
        if (lastUpdate == userId) {
            // 如果查看的是当前用户的消息，马上刷新
            viewModel.loadRecords(false);
            // 此时不显示消息通知
            openPrivateMessage(userId);
        }
    }

    /**
     * 加载消息记录完成
     *
     * @param messages 消息列表
     */
    private void onMessagesLoaded(long userId, List<ChatRecord> messages) {
        // 取消该用户的消息通知
        openPrivateMessage(userId);

        setData(messages);
    }

    public int viewTypeOf(int position, ChatRecord record) {
        return record.getViewType();
    }

    private void loadAvatar(CircleImageView view, String url) {
        // Null or empty URLs use the local default avatar. Otherwise the loader shows the
        // placeholder while the image loads and again on error.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.icon_default_avatar);
        } else {
            ImageLoader.from(getContext())
                    .setSource(url)
                    .setPlaceholder(R.drawable.placeholder_avatar)
                    .setError(R.drawable.placeholder_avatar)
                    .into(view);
        }
    }

    protected void bindRecord(ChatRecord o, int position, int viewType, ViewDataBinding binding) {
        // The base binding runs first, and the avatar is set on the same row afterwards.
        super.onBindItem(o, position, viewType, binding);

        // 加载头像
        CircleImageView imageView = binding.getRoot().findViewById(R.id.avatar);
        // A record with no user falls back to the default avatar through the empty-URL path of
        // loadAvatar.
        if (o.getUser() != null) {
            loadAvatar(imageView, o.getUser().getAvatar());
        } else {
            loadAvatar(imageView, "");
        }
    }

    /**
     * Pull-to-refresh is the only call in this class that passes true to loadRecords; every other
     * call passes false.
     */
    @Override
    public void onRefresh() {
        ((ChatViewModel) viewModel).loadRecords(true);
    }

    @Override
    public void onLoadMore() {
        ((ChatViewModel) viewModel).loadRecords(false);
    }

    public void onRecordClick(ChatRecord o, int position) {
    }

    /**
     * 取消此用户的私信消息通知
     *
     * @param userId 用户ID
     */
    private void openPrivateMessage(long userId) {
        // 取消通知
        Notify.cancelByTag(String.format(Locale.getDefault(), "%s://%s?uid=%d",
                "lantarix", "pmsg", userId));
    }
}
