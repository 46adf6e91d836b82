/*
 * Shows one type of social post list. The type comes from the arguments built by newInstance, and
 * the posts are loaded and paged through PostListViewModel. Each row binds up to five replies and
 * click targets for the author, sharing, a comment panel, liking and the detail screen. Activity
 * results reach the fragment through MainViewModel.activityResult and are replayed into
 * onActivityResult: request code 1000 raises the share count of pendingSharePost, and 1001 removes
 * the post whose id is returned. panelText holds the comment draft across panel openings until a
 * comment result of true clears it.
 */
package com.lantarix.news.sns.ui;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.constant.SNSConstants;
import com.lantarix.news.model.ActivityResult;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.viewmodel.PostListViewModel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.MainViewModel;
import com.lantarix.news.ui.dialog.MainKeyPanelDialog;
import com.lantarix.news.util.CollectionUtils;
import com.lantarix.news.util.PermissionRequest;
import com.lantarix.news.util.RichTextBuilder;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;
import com.midenia.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PostListFragment extends LJTwoWayDataBindingListBaseFragment<PostListViewModel, Post> {
	private static final String pageSource = "圈子列表页";

	/**
	 * Stays null until onViewModelReady has read valid arguments.
	 */
	private SNSConstants.PostType postType;
	/**
	 * Set by the share callbacks and cleared by incrementShareCount after one increment.
	 */
	private Post pendingSharePost;
	private String panelText = "";

	@Override
	public Class<PostListViewModel> getViewModelClass() {
		return PostListViewModel.class;
	}

	@Override
	public boolean isViewModelShared() {
		return false;
	}

	/**
	 * Arguments are checked first. If the bundle is missing or the type value maps to no PostType,
	 * a toast is shown and the method returns before any observer is registered or any posts are
	 * loaded.
	 */
	@Override
	protected void onViewModelReady(PostListViewModel viewModel) {
		Bundle data = getArguments();
		if (data == null) {
			ToastUtil.show(R.string.error_arg_invalid_argument);
			return;
		}

		postType = SNSConstants.PostType.get(data.getInt("type"));
		if (postType == null) {
			ToastUtil.show(R.string.error_arg_invalid_argument);
			return;
		}

		// Scoped to the activity, so results delivered to the activity reach this fragment through
		// the shared activityResult LiveData.
		MainViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
		viewModel.postsLiveData.observe(this, this::setData);
		viewModel.commentResult.observe(this, this::resetPanelText);
		viewModel.loadPosts(postType, true);
		mainViewModel.activityResult.observe(this, this::onResultReceived);
	}

	/**
	 * Only a true emission clears the draft; false or null keep it for the next panel opening.
	 */
	private void resetPanelText(Boolean sent) {
		if (sent == Boolean.TRUE) {
			panelText = "";
		}
	}

	private void onResultReceived(ActivityResult result) {
		onActivityResult(result.requestCode, result.resultCode, result.data);
	}

	@Override
	public int getItemViewType(int position, Post item) {
		return viewTypeOf(position, item);
	}

	@Override
	public void onItemClick(Post item, int position) {
		onPostClick(item, position);
	}

	/**
	 * The type is stored as its int value and mapped back by SNSConstants.PostType.get in
	 * onViewModelReady.
	 */
	public static PostListFragment newInstance(SNSConstants.PostType type) {
		PostListFragment ret = new PostListFragment();
		Bundle data = new Bundle();
		data.putInt("type", type.getValue());
		ret.setArguments(data);
		return ret;
	}

	public int viewTypeOf(int pos, Post item) {
		return item.getViewType();
	}

	@Override
	protected void onBindItem(Post post, int position, int payloadPosition, ViewDataBinding targetBinding) {
		super.onBindItem(post, position, payloadPosition, targetBinding);
		bindComments(post, targetBinding);
		bindClicks(post, targetBinding);
	}

	/**
	 * Only the first five replies are shown. The switch starts at the last index and falls through
	 * down to case 0, so three replies bind rows 2, 1 and 0. An empty list gives -1, which matches
	 * no case and binds nothing.
	 */
	private void bindComments(Post post, ViewDataBinding binding) {
		List<PostReply> replies = post.getComments().getList();
		if (replies.size() > 5) {
			replies = replies.subList(0, 5);
		}
		View holder = binding.getRoot();
		switch (replies.size() - 1) {
			case 4:
				bindReply(post.getId(), holder.findViewById(R.id.tv_post_reply_4), replies.get(4));
			case 3:
				bindReply(post.getId(), holder.findViewById(R.id.tv_post_reply_3), replies.get(3));
			case 2:
				bindReply(post.getId(), holder.findViewById(R.id.tv_post_reply_2), replies.get(2));
			case 1:
				bindReply(post.getId(), holder.findViewById(R.id.tv_post_reply_1), replies.get(1));
			case 0:
				bindReply(post.getId(), holder.findViewById(R.id.tv_post_reply_0), replies.get(0));
		}
	}

	/**
	 * Builds the nickname, then the text_append_replay string and the source nickname for replies
	 * to a comment, then the content. Both names are blue and open their own user cards, and a tap
	 * on the text opens the post detail by id.
	 */
	private void bindReply(long postId, TextView tv, PostReply reply) {
		RichTextBuilder builder = RichTextBuilder.create(tv);
		RichText replyUserText = new RichText(reply.getUserNickname(), R.color.blue);
		replyUserText.setOnClickListener(text -> openReplyUser(reply, text));
		builder.addText(replyUserText);
		
		if (reply.isReplyComment()) {
			builder.addText(new RichText(getString(R.string.text_append_replay)));
			RichText srcUserText = new RichText(reply.getSrcCommentUserNickname(), R.color.blue);
			srcUserText.setOnClickListener(text -> openSrcUser(reply, text));
			builder.addText(srcUserText);
		}
		builder.addText(new RichText("：", R.color.blue));
		builder.addText(new RichText(reply.getContent()));
		builder.setExpandable(true).setMaxLines(3).setExpandLabel("全文")
				.setTextClickListener(v -> openDetail(postId, v)).build();
	}

	private void openReplyUser(PostReply reply, RichText text) {
		UserCardActivity.startWithSource(requireActivity(), reply.getUserId(), pageSource);
	}

	private void openSrcUser(PostReply reply, RichText text) {
		UserCardActivity.startWithSource(requireActivity(), reply.getSrcCommentUserId(), pageSource);
	}

	private void openDetail(long id, View v) {
		SNSDetailsActivity.launchForResult(requireActivity(), id);
	}

	/**
	 * Every post item layout must contain these five ids, since the listeners are set without a
	 * null check.
	 */
	private void bindClicks(Post post, ViewDataBinding binding) {
		binding.getRoot().findViewById(R.id.view_post_user_info).setOnClickListener(v -> {
			openPostUser(post, v);
		});
		binding.getRoot().findViewById(R.id.tv_post_share_amount).setOnClickListener(v -> {
			sharePost(post, v);
		});
		binding.getRoot().findViewById(R.id.tv_post_reply_amount).setOnClickListener(v -> {
			showKeyPanel(post, v);
		});
		binding.getRoot().findViewById(R.id.tv_post_like_amount).setOnClickListener(v -> {
			likePost(post, v);
		});
		binding.getRoot().findViewById(R.id.btn_post_reply_all).setOnClickListener(v -> {
			openPostDetail(post, v);
		});
	}

	private void openPostUser(Post post, View v) {
		UserCardActivity.startWithSource(requireActivity(), post.getUser().getId(), pageSource);
	}

	/**
	 * Sharing starts only after the storage permission request returns, and doShare receives its
	 * result.
	 */
	private void sharePost(Post post, View v) {
		PermissionRequest.create(requireActivity()).setMessageRes(R.string.tips_permission_write_storage)
				.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.setCallback(perm -> doShare(post, perm))
				.request();
	}

	/**
	 * A denied permission or a post with no share info ends here with no share board shown.
	 */
	private void doShare(Post post, Boolean perm) {
		if (perm) {
			ShareInfo shareInfo = post.createShareInfo();
			if (shareInfo == null) {
				return;
			}
			
			ShareHelper.create().setBlueWhaleEnabled(true).showShareBoard(requireActivity(), shareInfo, new ShareHelper.ShareCallback() {
				@Override
				public void onStart(ShareInfo.SharePlatform platform) {
					// This platform sets pendingSharePost here for the forward. Other platforms set
					// it in onResult just before counting.
					if (ShareInfo.SharePlatform.BLUE_WHALE == platform) {
						pendingSharePost = post;
						// 跳转到发帖界面
						ArrayList<Post.ForwardContent> forwardChain = (ArrayList<Post.ForwardContent>) post.getContent().getForwardContentList();
						// Opens the publisher with request code 1000. It quotes the origin content
						// when this post is itself a forward, so the new post points at the root.
						// The forward list cast above needs an ArrayList at runtime.
						PublishSNSActivity.startForward(requireActivity(),
								post.getContent().getTid(),
								post.isForward() ? post.getOriginContent() : post.getContent(),
								forwardChain,
								1000
						);
					}
				}

				@Override
				public void onResult(ShareInfo.SharePlatform platform) {
					if (ShareInfo.SharePlatform.BLUE_WHALE != platform) {
						pendingSharePost = post;
					}
					// Counts the share and records a UserAction event tagged with this page as its
					// source.
					incrementShareCount();
					UserAction.SNS_SHARE.addProperty("source", pageSource).commit();
				}

				@Override
				public void onError(ShareInfo.SharePlatform shareMedia, Throwable throwable) {

				}

				@Override
				public void onCancel(ShareInfo.SharePlatform shareMedia) {

				}
			});
		}
	}

	/**
	 * The dialog opens with the saved draft. Each text change is written back to panelText, and
	 * sending passes the text to addComment for this post. The draft is cleared only when
	 * commentResult reports true.
	 */
	private void showKeyPanel(Post post, View v) {
		new MainKeyPanelDialog(panelText, new MainKeyPanelDialog.InputCallback() {

			@Override
			public void callback(Object o) {
				sendComment((String) o);
			}

			@Override
			public void onTextChange(Object o) {
				setPanelText((String) o);
			}

			public void setPanelText(String text) {
				panelText = text;
			}

			public void sendComment(String text) {
				viewModel.addComment(post, text, null);
			}
		}).show(requireActivity().getSupportFragmentManager(), "");
	}

	private void likePost(Post post, View v) {
		viewModel.toggleLike(post);
	}

	private void openPostDetail(Post post, View v) {
		SNSDetailsActivity.launchForResult(requireActivity(), post.getId());
	}

	public void onPostClick(Post post, int position) {
		SNSDetailsActivity.launchForResult(requireActivity(), post.getId());
	}

	@Override
	public void onRefresh() {
		viewModel.loadPosts(postType, true);
	}

	@Override
	public void onLoadMore() {
		viewModel.loadPosts(postType, false);
	}

	/**
	 * Request 1000 comes from the forward publisher started in doShare and counts the share only
	 * on RESULT_OK. For 1001, an OK result with an id extra other than -1 removes that post from
	 * the current list. The LiveData is set again only when removeMatching returns true, which
	 * pushes the shorter list to setData through the observer.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1000) {
			if (resultCode == RESULT_OK) {
				incrementShareCount();
			}
		} else if (requestCode == 1001) {
			if (resultCode == RESULT_OK && data != null) {
				long postId = data.getLongExtra("id", -1);
				if (postId != -1) {
					List<Post> postList = viewModel.getListValue(viewModel.postsLiveData);
					if (CollectionUtils.removeMatching(postList, p -> isSamePostId(postId, p))) {
						viewModel.postsLiveData.setValue(postList);
					}
				}
			}
		}
	}

	private static boolean isSamePostId(long postId, Post p) {
		return p.getId() == postId;
	}

	/**
	 * For example, a share amount of 12 becomes 13 and the list is refreshed. pendingSharePost is
	 * then cleared, so another call before the next share does nothing.
	 */
	private void incrementShareCount() {
		if (pendingSharePost != null) {
			long oldShareCount = pendingSharePost.getShareAmount();
			pendingSharePost.setShareAmount(oldShareCount + 1);
			viewModel.refreshList(viewModel.postsLiveData);
			pendingSharePost = null;
		}
	}

	/**
	 * Items match by post id, while contents are compared with Post.equals.
	 */
	@Override
	protected boolean areItemsTheSame(Post oldItem, Post newItem) {
		return isSamePost(oldItem, newItem);
	}
	protected boolean isSamePost(Post oldItem, Post newItem) {
		return oldItem.getId() == newItem.getId();
	}

	@Override
	protected boolean areContentsTheSame(Post oldItem, Post newItem) {
		return isPostContentSame(oldItem, newItem);
	}
	protected boolean isPostContentSame(Post oldItem, Post newItem) {
		return oldItem.equals(newItem);
	}

	/**
	 * Maps Post.getViewType to layouts: 1, 4 and 20 use the multi-image layout, 2 and 3 the
	 * single-image ones, 5 to 9 the forwarded layouts, and any other value the text-only layout.
	 */
	@Override
	public int getItemLayoutRes(int viewType) {
		switch (viewType) {
			case 1:
			case 4:
			case 20:
				return R.layout.item_sns_post_image_multi;
			case 3:
				return R.layout.item_sns_post_image_single_long;
			case 2:
				return R.layout.item_sns_post_image_single_horizontal;
			case 5:
				return R.layout.item_sns_post_forwarded_text_only;
			case 6:
			case 9:
				return R.layout.item_sns_post_forwarded_image_multi;
			case 7:
				return R.layout.item_sns_post_forwarded_image_single_horitontal;
			case 8:
				return R.layout.item_sns_post_forwarded_image_single_long;
		}
		return R.layout.item_sns_post_text_only;
	}

	@Override
	public boolean showDivider() {
		return false;
	}

	@Override
	public int getDefaultEmptyLayoutRes() {
		return R.layout.empty_view_sns_list;
	}

}
