/*
 * Lists comment replies for the current user, backed by a shared CommentListViewModel. The view
 * model pushes list states that go through showResult into setData. It also sends a Boolean
 * through replyLoading that switches the list between two modes and reloads it from the start. The
 * mode is kept in isCommentOnMine, which later refresh and load-more calls and each row's header
 * text all read. Each row binds the reply body, a header quoting the source comment, and click
 * targets that open user cards or the post detail screen.
 */
package com.lantarix.news.sns.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.viewmodel.CommentListViewModel;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.RichTextBuilder;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;
import com.midenia.framework.util.ListUtil;

import java.util.List;
import java.util.Objects;

public class CommentSnsListFragment extends LJTwoWayDataBindingListBaseFragment<CommentListViewModel, PostReply> {
	/**
	 * Passed as the source to each user card opened from this list.
	 */
	private static final String pageSource = "消息中心-评论列表页";
	
	private static final int maxLines = 3;
	private static final int previewLimit = 5;
	/**
	 * Starts true, so the first load and the header wording use the own-comment mode until
	 * replyLoading delivers a value.
	 */
	private boolean isCommentOnMine = true;

	@Override
	public Class<CommentListViewModel> getViewModelClass() {
		return CommentListViewModel.class;
	}

	public static CommentSnsListFragment createRefreshListener() {
		return new CommentSnsListFragment();
	}

	/**
	 * Rows count as the same item when their reply ids match; changes in content are judged
	 * separately by equals.
	 */
	@Override
	protected boolean areItemsTheSame(PostReply oldItem, PostReply newItem) {
		return oldItem.getId() == newItem.getId() ;
	}

	@Override
	public boolean isRefreshEnabled() {
		return true;
	}

	@Override
	public boolean isViewModelShared() {
		return true;
	}

	@Override
	protected boolean areContentsTheSame(PostReply oldItem, PostReply newItem) {
		return isReplyContentSame(oldItem, newItem);
	}

	protected boolean isReplyContentSame(PostReply oldItem, PostReply newItem) {
		return Objects.equals(oldItem, newItem);
	}

	/**
	 * The initial load matches onRefresh with the default isCommentOnMine of true; the third
	 * argument is true only when reloading after a mode change.
	 */
	@Override
	protected void onViewModelReady(CommentListViewModel viewModel) {
		viewModel.commentState.observe(this, this::showResult);
		viewModel.replyLoading.observe(this, isCommentOnMine -> onRefreshModeChanged(viewModel, isCommentOnMine));
		viewModel.loadComments(true, true, false);
	}

	/**
	 * A refresh-type state scrolls back to row 0 before the new list is set, so a reloaded list
	 * starts at its top. A null or empty list also calls setLoadMoreLoading(true) before setData.
	 */
	private void showResult(CommentListViewModel.CommentListState state) {
		if (state.getType() == CommentListViewModel.Type.refresh) {
			getRecyclerView().scrollToPosition(0);
		}
		if (ListUtil.isEmpty(state.getList())) {
			setLoadMoreLoading(true);
		}
		setData(state.getList());
	}

	/**
	 * Null values are ignored and the current mode stays. Otherwise the mode is stored before
	 * reloading, because bindReplyText reads it when the new rows are bound; the two branches
	 * differ only in the mode they pass.
	 */
	private void onRefreshModeChanged(CommentListViewModel viewModel, Boolean isCommentOnMine) {
		if (isCommentOnMine == null) {
			return;
		}
		this.isCommentOnMine = isCommentOnMine;
		if (isCommentOnMine) {
			viewModel.loadComments(true, true, true);
		} else {
			viewModel.loadComments(false, true, true);
		}
	}

	@Override
	public int getItemViewType(int position, PostReply item) {
		return viewTypeOf(position, item);
	}

	@Override
	public void onItemClick(PostReply item, int position) {
		openSnsDetail(item, position);
	}

	/**
	 * Opens the detail screen for the reply's post only when that content is not deleted, so
	 * tapping a row whose post was deleted does nothing.
	 */
	public void openSnsDetail(PostReply reply, int position) {
		if (reply.getPost().getContent().isNotDeleted()) {
			Navigator.NavigationBuilder.create(requireActivity()).setTarget(SNSDetailsActivity.class)
					.putLong("snsId", reply.getPost().getContent().getTid())
					.start();
		}
	}

	/**
	 * Refresh and load-more keep the current mode; the second argument is true for a fresh load
	 * and false for the next page.
	 */
	@Override
	public void onRefresh() {
		viewModel.loadComments(isCommentOnMine, true, false);
	}

	@Override
	public void onLoadMore() {
		viewModel.loadComments(isCommentOnMine, false, false);
	}

	public int viewTypeOf(int position, PostReply item) {
		return item.getViewType();
	}

	/**
	 * super binds the item first. Each of the four item layouts must contain these ids, because
	 * the lookup results are used without a null check.
	 */
	@Override
	protected void onBindItem(PostReply reply, int position, int payloadPosition, ViewDataBinding binding) {
		super.onBindItem(reply, position, payloadPosition, binding);
		View root = binding.getRoot();
		bindContent(root.findViewById(R.id.tv_reply_one_comment_content), reply);
		bindReplyText(root.findViewById(R.id.tv_one_comment_content), reply);
		root.findViewById(R.id.user_info_item_my_comment_list).setOnClickListener(v -> {
			openUserCard(reply,v);
		});
		root.findViewById(R.id.iv_item_comment_list_image_forwarded).setOnClickListener(v -> {
			openPostOrOrigin(reply, v);
		});
	}

	private void openUserCard(PostReply reply, View v) {
		UserCardActivity.startWithSource(getActivity(), reply.getUserId(),pageSource);
	}

	/**
	 * The post's own content is preferred. If its tid is 0 or negative, the origin content's tid
	 * and deleted state are used instead: tid 0 with an origin tid of 42 that is not deleted opens
	 * post 42. A positive tid on deleted content does not fall back, so nothing opens.
	 */
	private void openPostOrOrigin(PostReply reply, View v) {
		Post.Content originContent = reply.getPost().getOriginContent();
		Post.Content content = reply.getPost().getContent();
		long targetId = content.getTid();
		boolean isContentValid = content.isNotDeleted() && targetId > 0;
		if (targetId <= 0) {
			//帖子 id 无效时改为打开原帖
			targetId = originContent.getTid();
			isContentValid = originContent.isNotDeleted() && targetId > 0;
		}

		if(isContentValid) {
			Navigator.NavigationBuilder.create(requireActivity()).setTarget(SNSDetailsActivity.class)
					.putLong("snsId", targetId).start();
		}
	}

	/**
	 * Reply body capped at four lines with an expand label. The external listener replaces the
	 * view's text with the plain reply content, and a tap on the text opens the post detail.
	 */
	private void bindContent(TextView tv, PostReply reply) {
		RichTextBuilder builder = RichTextBuilder.create(tv);
		builder.addText(new RichText(reply.getContent()));
		builder.setExpandable(true)
				.setMaxLines(4)
				.setExpandLabel("全文")
				.setExternalClickListener(v -> setTextContent(tv, reply, v))
				.setTextClickListener(v -> openDetail(reply, v)).build();
	}

	private static void setTextContent(TextView tv, PostReply reply, View v) {
		tv.setText(reply.getContent());
	}

	/**
	 * Same guard as openSnsDetail: deleted post content opens nothing.
	 */
	private void openDetail(PostReply reply, View v) {
		if (reply.getPost().getContent().isNotDeleted()) {
			Navigator.NavigationBuilder.create(requireActivity()).setTarget(SNSDetailsActivity.class).putLong("snsId",
					reply.getPost().getContent().getTid()).start();
		}
	}

	private void bindForwardText(Post post, TextView tv) {
		RichTextBuilder builder = RichTextBuilder.create(tv);
		int moreText = R.string.read_more_more_post_list;
		if (post.isForward()) {
			List<Post.ForwardContent> forwardChain = post.getContent().getForwardContentList();
			if (!forwardChain.isEmpty()) {
				for (int i=0; i < forwardChain.size(); i++) {
					Post.ForwardContent fc = forwardChain.get(i);
					String at = i == 0 ? "@" : "//@";
					builder.addText(new RichText(at + fc.getUserNickname() + "：", R.color.blue, text -> openForwardUserCard(fc, text)));
					builder.addText(new RichText(fc.getContent()));
				}
			} else {
				builder.addText(new RichText(getResources().getString(R.string.title_forward_post)));
			}
		} else {
			if (post.getContent().isNews()) {
				moreText = R.string.read_more_more_news_detail;
			}
			builder.addText(new RichText( post.getContent().getContent()));
		}
		int clickedMoreText = moreText;
		builder.setMaxLines(previewLimit).setExpandable(true).setExpandLabel(getString(moreText))
				.setTextClickListener(v -> onMoreClick(clickedMoreText, post, v)).build();
	}

	private void openForwardUserCard(Post.ForwardContent fc, RichText richText) {
		UserCardActivity.startWithSource(requireActivity(), fc.getUserId(), pageSource);
	}

	private void onMoreClick(int moreText, Post post, View v) {
		if (moreText == R.string.read_more_more_news_detail) {
			Navigator.openWebPage(requireActivity(), String.valueOf(post.getId()));
		} else {
			if (post.getContent().isNotDeleted()) {
				Navigator.NavigationBuilder.create(requireActivity()).setTarget(SNSDetailsActivity.class).putLong("snsId",
						post.getContent().getTid()).start();
			}
		}
	}

	private void bindPostContent(Post.Content content, TextView tv) {
		RichTextBuilder builder = RichTextBuilder.create(tv);
		RichText postUser = new RichText();
		postUser.setText("@" + content.getUser().getRealName() + "：");
		postUser.setColor(R.color.color_222222);
		postUser.setOnClickListener(v -> openContentUserCard(content, v));
		builder.addText(postUser);
		
		builder.setExpandable(true).setMaxLines(maxLines);
		
		View.OnClickListener onTextClickListener = v -> openContentDetail(content, v);
		if (content.isNews()) {
			if (!TextUtils.isEmpty(content.getTitle())) {
				builder.addText(new RichText(content.getTitle()));
			}
			builder.addText(new RichText(content.getContent()));

			builder.setExpandLabel(getResources().getString(R.string.read_more_more_news_detail))
					.setTextClickListener(onTextClickListener)
					.setExternalClickListener(v -> openNews(content, v));
		} else {
			if (!TextUtils.isEmpty(content.getTitle())) {
				builder.addText(new RichText(content.getTitle() + content.getContent()));
			} else {
				builder.addText(new RichText(content.getContent()));
			}
			builder.setExpandLabel(getResources().getString(R.string.read_more_more_post_list))
					.setTextClickListener(onTextClickListener);
		}
		builder.build();
	}

	private void openContentUserCard(Post.Content content, RichText v) {
		UserCardActivity.startWithSource(requireActivity(), content.getUser().getId(), pageSource);
	}

	private void openContentDetail(Post.Content content, View v) {
		if (content.isNotDeleted()) {
			Navigator.NavigationBuilder.create(requireActivity()).setTarget(SNSDetailsActivity.class).putLong("snsId",
					content.getTid()).start();
		}		
	}

	private void openNews(Post.Content content, View v) {
		Navigator.openWebPage(requireActivity(), String.valueOf(content.getNewsId()));
	}

	@Override
	public boolean showDivider() {
		return false;
	}

	/**
	 * Builds the header that quotes the source comment. In the other mode it names the source
	 * comment's author as a blue mention that opens their user card; in the own-comment mode a
	 * fixed phrase is used instead. The quoted content turns gray when the source comment is
	 * deleted. Because isCommentOnMine is read at bind time, a row keeps its wording until it is
	 * bound again.
	 */
	private void bindReplyText(TextView tv, PostReply reply) {
		RichTextBuilder builder = RichTextBuilder.create(tv);

		if (!isCommentOnMine) {
			builder.addText(new RichText("回复了"));
			RichText replyTo = new RichText();
			replyTo.setText("@" + reply.getSrcCommentUserNickname());
			replyTo.setColor(R.color.blue);
			replyTo.setOnClickListener(text -> openReplyUserCard(reply, text));
			builder.addText(replyTo);
			builder.addText(new RichText("评论【"));
		} else {
			builder.addText(new RichText("回复了您的评论 【"));
		}

		RichText replyContent = new RichText();
		replyContent.setText(reply.getSrcCommentContent());
		if (reply.isSrcCommentDeleted()) {
			replyContent.setColor(R.color.gray2);
		}
		builder.addText(replyContent);
		builder.addText(new RichText("】"));
		// A tap on the text passes this same builder to collapse.
		builder.setExpandable(true).setMaxLines(3).setExpandLabel("展开全部").setTextClickListener(v -> collapse(builder, v)).build();
	}

	private void openReplyUserCard(PostReply reply, RichText richText) {
		UserCardActivity.startWithSource(getActivity(), reply.getSrcCommentUserId(), pageSource);
	}
	/**
	 * Rebuilds the header with expansion off and the text click listener cleared, so later taps
	 * have no listener to call.
	 */
	private static void collapse(RichTextBuilder builder, View v) {
		builder.setExpandable(false).setTextClickListener(null).build();
	}

	/**
	 * Maps PostReply.getViewType: 0, 1 and 2 pick the three named forward/subcomment layouts, and
	 * any other value gets the layout with neither.
	 */
	@Override
	public int getItemLayoutRes(int viewType) {
		switch(viewType) {
			case 2:
				return R.layout.item_comment_sns_forward_no_subcomment;
			case 0:
				return R.layout.item_comment_sns_forward_subcomment;
			case 1:
				return R.layout.item_comment_sns_no_forward_subcomment;
			default:
				return R.layout.item_comment_sns_no_forward_no_subcomment;
		}	
	}

	/**
	 * The same layout that CommentNoDataFragment inflates.
	 */
	@Override
	public int getDefaultEmptyLayoutRes() {
		return R.layout.empty_view_comment;
	}

	@Override
	public boolean enableLoadMore() {
		return true;
	}
}
