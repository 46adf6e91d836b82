/*
 * Shows one circle post as the list header, followed by its replies, and shares
 * SnsDetailsViewModel with the hosting SNSDetailsActivity. After bindViewModel reads the ids from
 * the arguments, postLiveData drives the header and the first reply load, and replyInfoLiveData
 * feeds the list and picks a scroll target: the newest reply, the spot below the header, or the
 * reply named by commentId. Header taps open the author card, toggle the like, share after a
 * storage permission request, or confirm deletion. Tapping your own reply offers to delete it;
 * tapping another user's reply sets postSource so that the activity's input answers it. Every
 * touch-up on the list calls back into the activity to collapse the input.
 */
package com.lantarix.news.sns.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.app.news.binding.SnsDetailHeaderBinding;
import com.lantarix.app.news.binding.SnsDetailsDiscussBinding;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.viewmodel.SnsDetailsViewModel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.DialogBuilder;
import com.lantarix.news.util.ImageLoader;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.PermissionRequest;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.RichTextBuilder;
import com.lantarix.news.view.recyclerview.CenteringSmoothScroller;
import com.lantarix.news.view.recyclerview.RecyclerDividerDecoration;
import com.lantarix.news.sns.view.ImageLayoutChooser;
import com.midenia.framework.viewmodel.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SNSDetailsFragment extends TwoWayDataBindingListBaseFragment {

  /**
   * Source label that is passed to UserCardActivity from every user-card tap on this screen.
   */
  private static final String TITLE_SNS_DETAIL = "圈子详情";
  private static final String EXTRA_SNS_ID = "snsId";
  private static final String EXTRA_COMMENT_ID = "commentId";


  private SnsDetailHeaderBinding headerBinding;
  private long snsId;
  private long commentId;
  /**
   * Starts true and is set false only by the like tap; it is never set back, so after one like,
   * post updates only rebuild the header and no longer reload replies.
   */
  private boolean shouldRefreshOnLoad = true;

  private CenteringSmoothScroller smoothScroller;


  /**
   * One listener shared by the header views; onHeaderClick tells them apart by view id.
   */
  private View.OnClickListener mOnClickListener = this::onHeaderClick;

  private void onHeaderClick(View view) {
    // The post is null until loading finishes; the user-card and share branches then do nothing.
    Post post = ((SnsDetailsViewModel) viewModel).postLiveData.getValue();
    switch (view.getId()) {
      case R.id.user_header:
        if (post != null) {
          UserCardActivity.startWithSource(getActivity(),
                  post.getUser().getId(), TITLE_SNS_DETAIL);
        }
        break;

      case R.id.tv_collection:
        // Cleared before toggleLike so that the post update the toggle causes does not reload and
        // reset the reply list.
        shouldRefreshOnLoad = false;
        ((SnsDetailsViewModel) viewModel).toggleLike();
        break;
      case R.id.tv_share:
        if (post == null) {
          return;
        }
        ShareInfo shareInfo = post.createShareInfo();
        if (shareInfo == null) {
          return;
        }
        // share runs from the permission callback and does nothing unless the permission was
        // granted.
        PermissionRequest.create(requireActivity())
                .setMessageRes(R.string.tips_permission_write_storage)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setCallback(granted -> share(shareInfo, post, granted))
                .request();
        break;
      case R.id.tv_delete:
        // After the user confirms, deletePost runs; the view model's postDeleted signal then makes
        // the activity finish.
        DialogBuilder.create(requireActivity())
                .setMessage("是否删除当前圈子?")
                .setPositiveTextRes(R.string.ok)
                .setNegativeTextRes(R.string.cancel)
                .setPositiveListener((dialog, which) -> {
                  ((SnsDetailsViewModel) viewModel).deletePost(snsId);
                })
                .show();
        break;
      default:
        break;
    }
  }

  private void share(ShareInfo shareInfo, Post post, Boolean granted) {
    if (granted) {
      ShareHelper.create()
              .setBlueWhaleEnabled(true)
              .showShareBoard(getActivity(), shareInfo, new ShareHelper.ShareCallback() {
                @Override
                public void onStart(ShareInfo.SharePlatform platform) {
                  // The in-app platform opens the forward editor with request code 1000,
                  // forwarding the original content if this post is itself a forward;
                  // onActivityResult counts the share when that editor returns RESULT_OK.
                  if (ShareInfo.SharePlatform.BLUE_WHALE == platform) {
                    ArrayList<Post.ForwardContent> forwardContentList =
                            (ArrayList<Post.ForwardContent>) post.getContent().getForwardContentList();
                    PublishSNSActivity.startForward(SNSDetailsFragment.this.requireActivity(),
                            post.getContent().getTid(),
                            post.isForward() ? post.getOriginContent() : post.getContent()
                            , forwardContentList, 1000);
                  }
                }

                @Override
                public void onResult(ShareInfo.SharePlatform platform) {
                  // For the share board's own platforms, a result bumps the local share count and
                  // logs the share event.
                  updateShareCount();
                  UserAction.SNS_SHARE.addProperty("source", "圈子详情页").commit();
                }

                @Override
                public void onError(ShareInfo.SharePlatform platform, Throwable throwable) {
                }

                @Override
                public void onCancel(ShareInfo.SharePlatform platform) {
                }
              });
    }
  }


  /**
   * The ids travel in the fragment arguments, so they are restored if the fragment is recreated.
   */
  public static SNSDetailsFragment newInstance(long snsId, long commentId) {
    Bundle arg = new Bundle();
    arg.putLong(EXTRA_SNS_ID, snsId);
    arg.putLong(EXTRA_COMMENT_ID, commentId);
    SNSDetailsFragment fragment = new SNSDetailsFragment();
    fragment.setArguments(arg);
    return fragment;
  }

  @Override
  public Class<SnsDetailsViewModel> getViewModelClass() {
    return SnsDetailsViewModel.class;
  }


  @Override
  protected void onViewModelReady(BaseViewModel viewModel) {
    bindViewModel((SnsDetailsViewModel) viewModel);
  }

  protected void bindViewModel(SnsDetailsViewModel viewModel) {
    Bundle bundle = getArguments();
    // With no arguments, nothing is observed and the screen stays empty.
    if (bundle == null) {
      return;
    }
    snsId = bundle.getLong(EXTRA_SNS_ID);
    commentId = bundle.getLong(EXTRA_COMMENT_ID);
    viewModel.postLiveData.observe(this, post -> onPostChanged(viewModel, post));
    viewModel.replyInfoLiveData.observe(this, this::onReplyInfo);
    // The touch listener always returns false, so the list keeps scrolling normally.
    getRecyclerView().setOnTouchListener(this::onTouch);
  }

  private void onPostChanged(SnsDetailsViewModel viewModel, Post post) {
    if (post == null) {
      return;
    }
    // When isConfigValue is true, the first page of replies is loaded; otherwise the list is
    // emptied, pull-to-refresh is turned off and load-more is set idle.
    if (shouldRefreshOnLoad) {
      if (post.isConfigValue()) {
        viewModel.loadReplies(snsId, true);
      } else {
        setData(null);
        disableRefresh();
        setLoadMoreIdle();
      }
    }
    // The header is rebuilt on every post change, including those caused by a like.
    initHeader(post);
  }

  private void onReplyInfo(SnsDetailsViewModel.PostReplyInfo postReplyInfo) {
    if (postReplyInfo == null) {
      return;
    }
    // Position 0 of the adapter is the header, so reply i sits at adapter position i + 1.
    setData(postReplyInfo.getReplyList());
    // Posted to the RecyclerView so the empty check runs after the new data has been applied.
    getRecyclerView().post(() -> {
      updateEmptyState(postReplyInfo);
    });
    // After a reply is added, the list scrolls to position 1, the first reply below the header.
    if (postReplyInfo.getType() == SnsDetailsViewModel.PostReplyInfo.Type.ADD) {
      scrollToPosition(1);
    } else {
      // For commentId -1, the first reply is placed headerHeight below the top. Otherwise the
      // comment is looked up: for a match at list index 3, adapter position 4 is scrolled to the
      // top. An index of 0 or no match (-1) leaves the scroll as it is.
      if (this.commentId == -1) {
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(1, headerHeight);
      } else {
        int offset = findReplyIndex(postReplyInfo.getReplyList());
        if (offset > 0) {
          // 加上header的数量
          ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(offset + 1, 0);
        }
      }
    }
  }

  private void updateEmptyState(SnsDetailsViewModel.PostReplyInfo postReplyInfo) {
    if (postReplyInfo.getReplyList().isEmpty()) {
      setLoadMoreIdle();
    }
  }


  private boolean onTouch(View v, MotionEvent event) {
    // Any finger lift on the list collapses the activity's comment input; returning false leaves
    // the touch to the RecyclerView.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      if (getActivity() == null) {
        return false;
      }
      if (getActivity() instanceof SNSDetailsActivity) {
        ((SNSDetailsActivity) getActivity()).resetCommentInput();
      }
    }
    return false;
  }

  @Override
  public RecyclerView.LayoutManager getLayoutManager() {
    // The first request installs a LinearLayoutManager when none is set, which is what the casts
    // in onReplyInfo expect.
    if (getRecyclerView() != null) {
      if (getRecyclerView().getLayoutManager() == null) {
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
      }
      return getRecyclerView().getLayoutManager();
    }
    return super.getLayoutManager();
  }


  private void initHeader(Post post) {
    // The header is inflated and added only once; later post updates reuse the same binding.
    if (this.headerBinding == null) {
      headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
              R.layout.include_sns_detail_header_layout,
              (ViewGroup) getView(), false);
      headerBinding.setViewModel((SnsDetailsViewModel) viewModel);
      headerBinding.setLifecycleOwner(this);
      headerBinding.countText.setOnClickListener(mOnClickListener);
      headerBinding.userInfoView.setOnClickListener(mOnClickListener);
      headerBinding.likeText.setOnClickListener(mOnClickListener);
      headerBinding.contentText.setOnClickListener(mOnClickListener);
      addHeaderView(headerBinding.getRoot());

    }
    initRecycler();
    // When the original content is invalid, the post's own content picks the image layout in
    // bottomStub; otherwise the original content picks it in topStub. News content gets no image
    // layout in either case.
    Post.Content originContent = post.getOriginContent();
    if (originContent.isInvalid()) {
      if (!post.getContent().isNews()) {
        ImageLayoutChooser.chooseLayout(post.getContent(), headerBinding.bottomStub);
      }
    } else {
      if (!originContent.isNews()) {
        ImageLayoutChooser.chooseLayout(post.getOriginContent(), headerBinding.topStub);
      }
    }


    ConstraintLayout.LayoutParams timeLayoutParams = (ConstraintLayout.LayoutParams) headerBinding.timeText.getLayoutParams();
    // The value is the time text's height plus its top margin. Before the header is laid out,
    // getHeight returns 0, so the value is then just the margin.
    headerHeight = headerBinding.timeText.getHeight() + timeLayoutParams.topMargin;


  }

  private void showPostContent(Post post, TextView view) {
    int maxLine = 5;
    int hashTagColor = -1;
    post.showPostContent(view, hashTagColor, maxLine, 1001);
  }

  private void bindOriginContent(Post post, TextView originText) {
    buildOriginText(originText, post);
  }

  private void buildOriginText(TextView textView, Post post) {
    Post.Content content = post.getOriginContent();
    RichTextBuilder builder = RichTextBuilder.create(textView);
    RichText userText = new RichText();
    userText.setText("@" + content.getUser().getRealName());
    userText.setColor(R.color.blue);
    userText.setOnClickListener(t -> onUserClick(post, t));
    builder.addText(userText);
    if (!TextUtils.isEmpty(content.getTitle())) {
      String title = content.getTitle() + content.getContent();
      builder.addText(new RichText(title));
    } else {
      builder.addText(new RichText((content.getContent())));
    }
    // News content gets a max line setting of 0 and a trailing blue "read more" span that opens
    // the news page; other content is cut at 5 lines and uses the post expand label.
    builder.setExpandable(true).setMaxLines(content.isNews() ? 0 : 5);
    if (content.isNews()) {
      builder.setExpandLabel(getResources().getString(R.string.read_more_more_news_detail));
      builder.addText(new RichText("... "));
      RichText span = new RichText(ResourceUtil.getString(R.string.read_more_more_news_detail), R.color.blue);
      span.setOnClickListener(richText -> onNewsClick(content, richText));
      builder.addText(span);
    } else {
      builder.setExpandLabel(getResources().getString(R.string.read_more_more_post_list));
    }
    // A tap on the text opens the detail screen of the content's tid. A tap outside it opens the
    // news page for news, or that detail screen otherwise.
    builder.setTextClickListener(v -> onTidClick(content, v));
    builder.setExternalClickListener((v) -> onContentClick(content, v));
    builder.build();
  }


  private void onUserClick(Post post, RichText richText) {
    UserCardActivity.startWithSource(requireActivity(),
            post.getOriginContent().getUser().getId(), TITLE_SNS_DETAIL);
  }

  private void onNewsClick(Post.Content content, RichText r) {
    Navigator.openWebPage(requireActivity(), String.valueOf(content.getNewsId()));
  }

  private void onTidClick(Post.Content content, View view) {
    SNSDetailsActivity.launchForResult(requireActivity(), content.getTid());
  }

  private void onContentClick(Post.Content content, View view) {
    if (content.isNews()) {
      Navigator.openWebPage(requireActivity(), String.valueOf(content.getNewsId()));
    } else {
      SNSDetailsActivity.launchForResult(requireActivity(), content.getTid());
    }
  }

  /**
   * 寻找需要定位的评论
   */
  private int findReplyIndex(List<PostReply> replyList) {
    // Only ids above 0 are searched; the result is an index into replyList, not an adapter
    // position.
    if (commentId > 0) {
      for (int i = 0; i < replyList.size(); i++) {
        if (commentId == replyList.get(i).getId()) {
          return i;
        }
      }
    }
    return -1;
  }

  private void scrollToItem(int position) {
    // The smooth scroll runs 200 ms after the tap instead of during it.
    getRecyclerView().postDelayed(() -> smoothScrollTo(position), 200);
  }

  private void smoothScrollTo(int position) {
    // position + header的数量
    smoothScroller.setTargetPosition(position + 1);
    getLayoutManager().startSmoothScroll(smoothScroller);
  }

  @Override
  public int getItemLayoutRes(int viewType) {
    return R.layout.item_sns_details_discuss_layout;
  }

  /**
   * The only view type; resolveViewType returns it for every reply.
   */
  private static final int READ_STATE = 0X00;


  @Override
  public int getItemViewType(int position, Object o) {
    return resolveViewType(position, (PostReply) o);
  }

  @Override
  public void onItemClick(Object o, int position) {
    handleItemClick((PostReply) o, position);
  }

  private void initRecycler() {
    // A new scroller is created on every post update; smoothScrollTo always uses the latest one.
    smoothScroller = new CenteringSmoothScroller(getContext());
    // Every post update comes through here; the divider is added only by the first.
    if (getRecyclerView().getItemDecorationCount() == 0) {
      addItemDecoration(new RecyclerDividerDecoration(getContext(), 12));
    }
  }

  @Override
  public boolean showDivider() {
    return false;
  }

  @Override
  public boolean isViewModelShared() {
    return true;
  }

  public boolean isDividerEnabled() {
    return false;
  }

  @Override
  protected boolean areItemsTheSame(Object oldItem, Object newItem) {
    return isSameReply((PostReply) oldItem, (PostReply) newItem);
  }

  @Override
  protected boolean areContentsTheSame(Object oldItem, Object newItem) {
    return isSameContent((PostReply) oldItem, (PostReply) newItem);
  }

  protected boolean isSameReply(PostReply oldItem, PostReply newItem) {
    return oldItem.getId() == newItem.getId();
  }

  protected boolean isSameContent(PostReply oldItem, PostReply newItem) {
    return oldItem.equals(newItem);
  }

  /**
   * Set in initHeader and used as the scroll offset when commentId is -1.
   */
  private int headerHeight = 0;

  private void loadAvatar(CircleImageView avatarView, String avatarUrl) {
    // An empty URL shows the default avatar without loading; a failed load shows the placeholder.
    if (TextUtils.isEmpty(avatarUrl)) {
      avatarView.setImageResource(R.drawable.icon_default_avatar);
    } else {
      ImageLoader.from(getContext())
              .setSource(avatarUrl)
              .setPlaceholder(R.drawable.placeholder_avatar)
              .setError(R.drawable.placeholder_avatar)
              .into(avatarView);
    }
  }

  @Override
  protected void onBindItem(Object item, int position, int itemType, ViewDataBinding viewBinding) {
    bindReplyItem((PostReply) item, position, itemType, viewBinding);
  }

  protected void bindReplyItem(PostReply reply, int position, final int itemType, final ViewDataBinding viewBinding) {
    // The base binding runs first, then the avatar and the click handlers are set for this row.
    super.onBindItem(reply, position, itemType, viewBinding);
    SnsDetailsDiscussBinding binding = (SnsDetailsDiscussBinding) viewBinding;
    loadAvatar(binding.avatar, reply.getUserAvatar());
    binding.contentText.setOnClickListener((v) -> onReplyClick(reply, position, v));
    View.OnClickListener listener = (v) -> onAvatarClick(reply, v);
    binding.avatar.setOnClickListener(listener);
    // The avatar and the reply count text both open the reply author's user card.
    binding.replyCountText.setOnClickListener(listener);
  }

  private void onReplyClick(PostReply reply, int position, View v) {
    // Your own reply asks for deletion. Tapping another user's reply stores that reply's id as
    // postSource, brings up the keyboard through the activity, and smooth-scrolls the reply into
    // view.
    if (reply.isSelf()) {
      DialogBuilder.create(getActivity())
              .setMessage("删除评论？")
              .setPositiveText("删除")
              .setNegativeText("取消")
              .setPositiveListener((dialog, which) -> {
                onReplyDelete(reply, dialog, which);
              })
              .setNegativeListener(SNSDetailsFragment::onCancel)
              .show();
    } else {
      ((SnsDetailsViewModel) viewModel).postSource = String.valueOf(reply.getId());
      if (getActivity() instanceof SNSDetailsActivity) {
        ((SNSDetailsActivity) getActivity()).hideEmotionPanel();
      }
      scrollToItem(position);
    }
  }

  private void onReplyDelete(PostReply reply, DialogInterface dialog, int which) {
    ((SnsDetailsViewModel) viewModel).deleteReply(reply.getId());
  }

  private static void onCancel(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void onAvatarClick(PostReply reply, View v) {
    UserCardActivity.startWithSource(getActivity(), reply.getUserId(), TITLE_SNS_DETAIL);
  }

  @Override
  public void onRefresh() {
    // Pull-to-refresh reloads nothing; it only marks load-more as finished.
    setLoadMoreFinished();
  }

  @Override
  public void onLoadMore() {
    ((SnsDetailsViewModel) viewModel).loadReplies(snsId, false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 来自分享
    if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
       updateShareCount();
    }
  }

  private void updateShareCount() {
    Post value = ((SnsDetailsViewModel) viewModel).postLiveData.getValue();
    if (value == null) {
      return;
    }
    // The count is changed on the cached post only and then written into the header's likeText.
    value.setShareAmount(value.getShareAmount() + 1);
    headerBinding.likeText.setText(String.format(Locale.getDefault(), "%d", value.getShareAmount()));
  }

  public int resolveViewType(int position, PostReply postReply) {
    return READ_STATE;
  }

  /**
   * Empty; tapping a reply row does nothing beyond the content, avatar and count handlers set in
   * bindReplyItem.
   */
  public void handleItemClick(PostReply postReply, int position) {

  }
}
