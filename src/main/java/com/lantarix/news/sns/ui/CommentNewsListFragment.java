/*
 * Lists comment replies with paging, using the CommentListViewModel shared with the host activity.
 * observeViewModel subscribes to replyEmpty, which sets showNewest and reloads, and to replyState,
 * which replaces the list, and then starts the first load. showNewest is shared state: refresh and
 * load-more pass it to loadReplies, and bindSourceText uses it to choose the header wording of
 * each row. Rows use rich text with a clickable nickname and collapsible source and reply texts.
 * Tapping the row, its news block or its reply text opens the page for the reply's share id.
 */
package com.lantarix.news.sns.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.viewmodel.CommentListViewModel;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.RichTextBuilder;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;
import com.midenia.framework.viewmodel.BaseViewModel;

import java.util.Objects;

/**
 * 新闻评论
 */

public class CommentNewsListFragment extends LJTwoWayDataBindingListBaseFragment {

    /**
     * Starts true and then follows each replyEmpty value. Rows read it when they are bound, so
     * existing rows change wording only after they are rebound.
     */
    private boolean showNewest = true;

    @Override
    protected void onViewModelReady(BaseViewModel viewModel) {
        observeViewModel((CommentListViewModel) viewModel);
    }

    @Override
    protected void onBindItem(Object data, int position, int viewType, ViewDataBinding binding) {
        bindReply((PostReply) data, position, viewType, binding);
    }

    @Override
    protected boolean areContentsTheSame(Object oldData, Object newData) {
        return sameContent((PostReply) oldData, (PostReply) newData);
    }

    @Override
    protected boolean areItemsTheSame(Object oldData, Object newData) {
        return sameId((PostReply) oldData, (PostReply) newData);
    }

    @Override
    public int getItemViewType(int position, Object data) {
        return viewTypeOf(position, (PostReply) data);
    }

    @Override
    public void onItemClick(Object data, int position) {
        onReplyClick((PostReply) data, position);
    }

    public static CommentNewsListFragment createRefreshListener() {
        Bundle bundle = new Bundle();
        CommentNewsListFragment fragment = new CommentNewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<CommentListViewModel> getViewModelClass() {
        return CommentListViewModel.class;
    }

    @Override
    public boolean showDivider() {
        return false;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_comment;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // View type 1 from PostReply.getViewType selects the layout with a sub-comment block; any
        // other value uses the plain layout.
        switch (viewType) {
            case 1:
                return R.layout.item_comment_news_subcomment;
            default:
                return R.layout.item_comment_news_no_subcomment;
        }
    }

    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public boolean isViewModelShared() {
        return true;
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    protected boolean sameId(PostReply oldItem, PostReply newItem) {
        return oldItem.getId() == newItem.getId();
    }

    protected boolean sameContent(PostReply oldItem, PostReply newItem) {
        return Objects.equals(oldItem, newItem);
    }

    protected void observeViewModel(CommentListViewModel viewModel) {
        viewModel.replyEmpty.observe(this, isMore -> applyLoadState(viewModel, isMore));
        viewModel.replyState.observe(this, state -> applyListState(state));
        // The first load is requested after both observers are registered. Its third argument is
        // false, unlike the reloads from applyLoadState, which pass true.
        viewModel.loadReplies(true, true, false);
    }



    private void applyLoadState(CommentListViewModel listViewModel, Boolean isMore) {
        showNewest = isMore;
        // Both branches equal loadReplies(isMore, true, true). For example, a false replyEmpty
        // switches to the other-user wording and reloads with false as the first argument.
        if (showNewest) {
            listViewModel.loadReplies(true, true, true);
        } else {
            listViewModel.loadReplies(false, true, true);
        }
    }

    private void applyListState(CommentListViewModel.CommentListState state) {
        // A refresh result scrolls back to the top before the new list is set; any other state
        // type only replaces the data.
        if (state.getType() == CommentListViewModel.Type.refresh) {
            getRecyclerView().scrollToPosition(0);
        }
        setData(state.getList());
    }

    public void onReplyClick(PostReply o, int position) {
        Navigator.openWebPage(getActivity(), String.valueOf(o.getShareId()));
    }

    /**
     * Refresh and load-more differ only in the second argument, true for refresh. Both keep the
     * current showNewest and pass false as the third.
     */
    @Override
    public void onRefresh() {
        ((CommentListViewModel) viewModel).loadReplies(showNewest, true, false);
    }

    @Override
    public void onLoadMore() {
        ((CommentListViewModel) viewModel).loadReplies(showNewest, false, false);
    }

    public int viewTypeOf(int position, PostReply post) {
        return post.getViewType();
    }

    protected void bindReply(PostReply o, int position, int viewType, ViewDataBinding binding) {
        // The base binding runs first; then the click handlers and both rich text views are set
        // up, with lambdas that capture this row's PostReply.
        super.onBindItem(o, position, viewType, binding);
        TextView tvSource = binding.getRoot().findViewById(R.id.tv_item_comment_content);
        TextView tvContent = binding.getRoot().findViewById(R.id.tv_item_comment_list_content);
        View newsLayout = binding.getRoot().findViewById(R.id.layout_news);
        binding.getRoot().findViewById(R.id.user_info_item_my_comment_list).setOnClickListener(v -> onUserClicked(o, v));
        newsLayout.setOnClickListener(v -> onNewsClicked(o, v));
        bindSourceText(tvSource, o);
        bindContent(tvContent, o);
    }
    private void onUserClicked(PostReply model, View v) {
        UserCardActivity.startWithSource(getActivity(), model.getUserId(), "消息中心-评论列表页");
    }

    private void onNewsClicked(PostReply model, View v) {
        Navigator.openWebPage(getActivity(), String.valueOf(model.getShareId()));
    }

    /**
     * 绑定内容文本
     *
     * @param textView 文本区域
     * @param model    评论回复
     */
    private void bindSourceText(TextView textView, PostReply model) {
        if (textView == null) {
            return;
        }

        RichTextBuilder content = RichTextBuilder.create(textView);
        // When showNewest is false, the header names the replied-to user as "@" plus their
        // nickname in blue, and tapping the name opens that user's card. When it is true, a fixed
        // "replied to your comment" phrase is used instead. Both forms go on to the source comment
        // text and the closing bracket.
        if (!showNewest) {
            // 回复了其他用户的评论
            content.addText(new RichText("回复了"));
            {
                // 被回复的用户名
                RichText richText = new RichText();
                richText.setText("@" + model.getSrcCommentUserNickname());
                richText.setColor(R.color.blue);
                richText.setOnClickListener(v -> onSourceUserClicked(model, v));
                content.addText(richText);
            }
            content.addText(new RichText("评论【"));
        } else {
            // 回复了自己的评论
            content.addText(new RichText("回复了您的评论 【"));
        }

        {
            // 原评论内容
            RichText richText = new RichText();
            richText.setText(model.getSrcCommentContent());
            // A deleted source comment keeps its text but is shown in gray.
            if (model.isSrcCommentDeleted()) {
                richText.setColor(R.color.gray2);
            }
            content.addText(richText);
        }

        // 结尾括号
        content.addText(new RichText("】"));
        // The header is collapsed to two lines with an expand label. A tap on the text calls
        // onCollapseClicked, which rebuilds the same builder as non-expandable and drops the tap
        // handler.
        content.setExpandable(true)
                .setMaxLines(2)
                .setExpandLabel("展开全部")
                .setTextClickListener(v -> onCollapseClicked(content, v))
                .build();
    }
    private void onSourceUserClicked(PostReply o, RichText v) {
        UserCardActivity.startWithSource(getActivity(),o.getSrcCommentUserId(), "消息中心-评论列表页");
    }
    private static void onCollapseClicked(RichTextBuilder content, View v) {
        content.setExpandable(false).setTextClickListener(null).build();
    }

    /**
     * 绑定文本内容
     *
     * @param textView 文本区域
     * @param model    评论回复
     */
    private void bindContent(TextView textView, PostReply model) {
        RichTextBuilder content = RichTextBuilder.create(textView);
        content.addText(new RichText(model.getContent()));
        // The reply text collapses at four lines. The external click listener sets the plain reply
        // content directly on the TextView, replacing the built rich text, while a tap on the text
        // opens the page like a row click.
        content.setExpandable(true)
                .setMaxLines(4)
                .setExpandLabel("全文")
                .setExternalClickListener(v -> onContentExpanded(textView, model, v))
                .setTextClickListener(v -> onCommentClicked(model, v))
                .build();
    }

    private static void onContentExpanded(TextView textView, PostReply model, View v) {
        textView.setText(model.getContent());
    }

    private void onCommentClicked(PostReply o, View v) {
        Navigator.openWebPage(getActivity(), String.valueOf(o.getShareId()));
    }
}
