/*
 * Shows the conversations from MessageViewModel.messages, with one layout for every row. Rows are
 * matched by message id and counted as changed only when Message.equals says so. Each bind also
 * loads the sender's avatar, and a tap opens ChatActivity for the message's user id.
 */
package com.lantarix.news.my.ui;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ItemMessageCenterBinding;
import com.lantarix.news.model.Message;
import com.lantarix.news.my.viewmodel.MessageViewModel;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Conversation list. It shares the activity's MessageViewModel, so the activity's pull-to-refresh
 * and onResume loads fill this list. Its own refresh, load-more and empty view are turned off: the
 * list request carries no cursor, so a load-more would only append the same conversations again.
 */
public class MessageCenterFragment extends TwoWayDataBindingListBaseFragment<MessageViewModel, Message> {

    @Override
    public Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_message_center;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    public boolean isEmptyViewEnabled() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean isViewModelShared() {
        return true;
    }

    @Override
    protected void onViewModelReady(MessageViewModel viewModel) {
        // Only observes; loads are started by the activity in onResume and on pull-to-refresh, and
        // each value replaces the whole list.
        viewModel.messages.observe(this, this::setData);
    }

    @Override
    protected boolean areItemsTheSame(Message oldItem, Message newItem) {
        return isSameMessageId(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(Message oldItem, Message newItem) {
        return isSameMessage(oldItem, newItem);
    }

    protected boolean isSameMessageId(Message oldItem, Message newItem) {
        // TextUtils.equals compares the ids as text and counts two null ids as equal.
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    protected boolean isSameMessage(Message oldItem, Message newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public int getItemViewType(int position, Message item) {
        return viewTypeOf(position, item);
    }

    public int viewTypeOf(int position, Message item) {
        // A single view type, so getItemLayoutRes ignores its argument and always returns
        // item_message_center.
        return 0;
    }

    @Override
    protected void onBindItem(Message item, int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, position, viewType, binding);
        // The cast holds because every row is inflated from item_message_center, whose generated
        // binding class is ItemMessageCenterBinding.
        ItemMessageCenterBinding messageBinding = (ItemMessageCenterBinding) binding;
        loadAvatar(messageBinding.avatar, item.getUser().getAvatar());
    }

    private void loadAvatar(CircleImageView imageView, String url) {
        // A null or empty URL gets the default avatar with no request; otherwise the placeholder
        // avatar shows while loading and stays if the load fails.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.icon_default_avatar);
        } else {
            ImageLoader.from(getContext())
                    .setSource(url)
                    .setPlaceholder(R.drawable.placeholder_avatar)
                    .setError(R.drawable.placeholder_avatar)
                    .into(imageView);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        viewModel.loadMessages(false);
    }

    @Override
    public void onItemClick(Message item, int position) {
        onMessageClick(item, position);
    }

    public void onMessageClick(Message message, int position) {
        // The chat is keyed by the user id of the message's user, not by the message id.
        ChatActivity.start(requireActivity(), message.getUser().getId());
    }

}
