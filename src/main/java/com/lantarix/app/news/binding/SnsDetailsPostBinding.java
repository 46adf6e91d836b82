/*
 * Binds one social post detail screen to an SnsDetailsViewModel. It maps a 20-slot view array,
 * hands the header views to SnsDetailHeaderBinding and owns one included empty-reply-list binding.
 * Two LiveData sources from the view model, replyInfoLiveData and postLiveData, are observed
 * through local field slots 0 and 1. Their change callbacks, setViewModel and invalidateAll each
 * set one bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, recomputes only the values whose bits are set and writes them under the same masks, then
 * runs the included and stub bindings.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.news.model.User;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.SnsDetailsViewModel;
import com.lantarix.news.view.user.UserInfoView;

public class SnsDetailsPostBinding extends SnsDetailHeaderBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Slot 0, the root, contains one include whose binding lands in bindings[13]; views known
		// only by id are placed in slots 14 to 19 through sViewsWithIds.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
		sIncludes.setIncludes(0, new String[]{"empty_view_sns_reply_list"}, new int[]{13}, new int[]{com.lantarix.app.news.R.layout.empty_view_sns_reply_list});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.lantarix.app.news.R.id.guide_post_start, 14);
		sViewsWithIds.put(com.lantarix.app.news.R.id.guide_post_end, 15);
		sViewsWithIds.put(com.lantarix.app.news.R.id.img_layout, 16);
		sViewsWithIds.put(com.lantarix.app.news.R.id.forward_image_layout, 17);
		sViewsWithIds.put(com.lantarix.app.news.R.id.iv_post_liked_user_flag, 18);
		sViewsWithIds.put(com.lantarix.app.news.R.id.line, 19);
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
	@NonNull
	private final EmptySnsReplyListBinding replyListBinding;
	/**
	 * Bits: 0x1 reply info changed, 0x2 post changed, 0x4 view model replaced, 0x8 full
	 * invalidation. The starting value -1 is overwritten with 0x8 by the constructor's
	 * invalidateAll before any binding runs.
	 */
	private long mDirtyFlags = -1L;

	public SnsDetailsPostBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	private SnsDetailsPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 reserves the two observable slots used by updateLiveDataRegistration below; each
		// cast must match the view type at that slot in the layout, or construction throws
		// ClassCastException.
		super(bindingComponent, root, 2
				, new androidx.databinding.ViewStubProxy((ViewStub) bindings[17])
				, (com.lantarix.news.sns.view.PostContentView) bindings[5]
				, (androidx.constraintlayout.widget.Guideline) bindings[14]
				, (androidx.constraintlayout.widget.Guideline) bindings[15]
				, new androidx.databinding.ViewStubProxy((ViewStub) bindings[16])
				, (android.widget.TextView) bindings[18]
				, (android.widget.LinearLayout) bindings[4]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
				, (android.view.View) bindings[19]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[12]
				, (android.widget.TextView) bindings[9]
				, (com.lantarix.news.sns.view.PostContentView) bindings[3]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[11]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[6]
				, (com.lantarix.news.view.user.UserInfoView) bindings[1]
		);
		// Stubs are given their containing binding so that a stub inflated later is linked to this
		// binding.
		this.topStub.setContainingBinding(this);
		// Clearing the tags removes the markers mapBindings used to find each view.
		this.postContent.setTag(null);
		this.bottomStub.setContainingBinding(this);
		this.infoLayout.setTag(null);
		this.rootLayout.setTag(null);
		this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout3.setTag(null);
		this.replyListBinding = (EmptySnsReplyListBinding) bindings[13];
		// Links the include to this binding so it is treated as a child of this binding.
		setContainedBinding(this.replyListBinding);
		this.nameText.setTag(null);
		this.timeText.setTag(null);
		this.contentText.setTag(null);
		this.contentView.setTag(null);
		this.countText.setTag(null);
		this.replyText.setTag(null);
		this.likeText.setTag(null);
		this.shareText.setTag(null);
		this.userInfoView.setTag(null);
		setRootTag(root);
		// Queues the first full bind; nothing is written to the views until executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because 0x8 alone already satisfies every mask checked in
			// executeBindings (0xd, 0xe, 0xc and 0x8).
			mDirtyFlags = 0x8L;
		}
		// The include keeps its own dirty flags, so it has to be invalidated separately.
		replyListBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Only this binding's bits and the included reply list are checked here, not the stub
			// bindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (replyListBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 37 is accepted, the same id setViewModel announces; any other id
		// returns false so the caller knows it was not handled.
		if (37 == variableId) {
			setViewModel((com.lantarix.news.sns.viewmodel.SnsDetailsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.lantarix.news.sns.viewmodel.SnsDetailsViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 0x4 falls inside all three masks 0xd, 0xe and 0xc, so a new view model
			// re-registers both LiveData sources and recomputes every derived value.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(37);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarding ties the included binding's LiveData observation to the same owner as this
		// one.
		this.replyListBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index passed to updateLiveDataRegistration: 0 for reply info, 1 for
		// the post.
		switch (localFieldId) {
			case 0:
				return onReplyInfoChanged((androidx.lifecycle.MutableLiveData<com.lantarix.news.sns.viewmodel.SnsDetailsViewModel.PostReplyInfo>) object, fieldId);
			case 1:
				return onPostChanged((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.sns.Post>) object, fieldId);
		}
		return false;
	}

	private boolean onReplyInfoChanged(androidx.lifecycle.MutableLiveData<com.lantarix.news.sns.viewmodel.SnsDetailsViewModel.PostReplyInfo> ViewModelReplyInfoLiveData, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0 sets a bit and returns true; any other id returns false, so no rebind
			// follows.
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onPostChanged(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.sns.Post> ViewModelPostLiveData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Bits are read and cleared together under the lock, so a setter running at the same
			// time lands in mDirtyFlags for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SnsDetailsViewModel viewModel = this.viewModel;
		boolean replyListEmpty;
		String shareAmountText;
		String likeAmountText;
		int mineVisibility;
		int likedUsersVisibility;
		Drawable likeDrawable;
		String title;
		boolean contentIsNews;
		Post.Content content;
		int titleVisibility;
		int forwardVisibility;
		int configVisibility;
		int contentVisibility;
		String likeUserNameString;
		User user;
		Post.Content originContent;
		String displayTime;
		if ((dirtyFlags & 0xfL) != 0) {
			// Mask 0xd covers a reply info change, a new view model or a full invalidation.
			// Re-registering slot 0 moves the observer to the current view model's LiveData, or to
			// null when viewModel is null.
			if ((dirtyFlags & 0xdL) != 0) {
				MutableLiveData<SnsDetailsViewModel.PostReplyInfo> replyInfoLiveData = viewModel != null ? viewModel.replyInfoLiveData : null;
				updateLiveDataRegistration(0, replyInfoLiveData);
				SnsDetailsViewModel.PostReplyInfo replyInfo = replyInfoLiveData != null ? replyInfoLiveData.getValue() : null;
				// A null view model, a null value or a null reply list all reach isCollectionEmpty
				// as a null collection.
				replyListEmpty = com.lantarix.news.util.DeviceUtils.isCollectionEmpty(replyInfo != null ? replyInfo.getReplyList() : null);
			} else {
				replyListEmpty = false;
			}
			// Mask 0xe covers a post LiveData change, a new view model or a full invalidation.
			if ((dirtyFlags & 0xeL) != 0) {
				MutableLiveData<Post> postLiveData = viewModel != null ? viewModel.postLiveData : null;
				updateLiveDataRegistration(1, postLiveData);
				Post postValue = postLiveData != null ? postLiveData.getValue() : null;
				boolean hasBeenLiked;
				Long time;
				boolean forward;
				boolean configValue;
				Post.Content postValueContent;
				boolean liked;
				boolean mine;
				long shareAmount;
				long likeAmount;
				if (postValue != null) {
					hasBeenLiked = postValue.hasBeenLiked();
					time = postValue.getTime();
					forward = postValue.isForward();
					configValue = postValue.isConfigValue();
					shareAmount = postValue.getShareAmount();
					likeUserNameString = postValue.getLikeUserNameString();
					user = postValue.getUser();
					postValueContent = postValue.getContent();
					likeAmount = postValue.getLikeAmount();
					liked = postValue.isLiked();
					mine = postValue.isMine();
					title = postValue.getTitle();
				} else {
					// With no post the counts fall to 0 and every flag to false, so the count
					// texts become "0" and every flag-driven visibility is GONE.
					likeAmount = 0L;
					shareAmount = 0L;
					hasBeenLiked = false;
					time = null;
					forward = false;
					configValue = false;
					likeUserNameString = null;
					user = null;
					postValueContent = null;
					title = null;
					liked = false;
					mine = false;
				}
				dirtyFlags |= hasBeenLiked ? 0x8000L : 0x4000L;
				dirtyFlags |= forward ? 0x2000L : 0x1000L;
				dirtyFlags |= configValue ? 0x200L : 0x100L;
				dirtyFlags |= liked ? 0x800L : 0x400L;
				dirtyFlags |= mine ? 0x80L : 0x40L;
				likedUsersVisibility = hasBeenLiked ? View.VISIBLE : View.GONE;
				// A null time unboxes to 0, and that 0 is what formatRelativeTimeSeconds receives.
				long timeValue = ViewDataBinding.safeUnbox(time);
				forwardVisibility = forward ? View.VISIBLE : View.GONE;
				configVisibility = configValue ? View.VISIBLE : View.GONE;
				// Plain string concatenation turns a count of 12 into "12"; no number formatting
				// is applied.
				shareAmountText = "" + shareAmount;
				likeAmountText = "" + likeAmount;
				// The like icon is resolved on every pass against contentText's context: liked
				// true picks R.drawable.liked, false picks R.drawable.dislike.
				likeDrawable = AppCompatResources.getDrawable(this.contentText.getContext(),
						liked ? R.drawable.liked : R.drawable.dislike);
				mineVisibility = mine ? View.VISIBLE : View.GONE;
				// TextUtils.isEmpty treats null and "" alike, so a missing title hides nameText,
				// while a title such as "News" shows it.
				boolean titleEmpty = TextUtils.isEmpty(title);
				dirtyFlags |= titleEmpty ? 0x20L : 0x10L;
				String contentString = postValueContent != null ? postValueContent.getContent() : null;
				displayTime = com.lantarix.news.util.TimeFormat.formatRelativeTimeSeconds(timeValue);
				titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
				boolean contentEmpty = TextUtils.isEmpty(contentString);
				dirtyFlags |= contentEmpty ? 0x20000L : 0x10000L;
				contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
			} else {
				// These defaults are never written, because the view updates below are guarded by
				// the same 0xe mask that skipped this branch.
				shareAmountText = null;
				likeAmountText = null;
				title = null;
				likeDrawable = null;
				likedUsersVisibility = 0;
				mineVisibility = 0;
				titleVisibility = 0;
				forwardVisibility = 0;
				configVisibility = 0;
				contentVisibility = 0;
				likeUserNameString = null;
				user = null;
				displayTime = null;
			}
			// Mask 0xc covers only a new view model or a full invalidation. The post is read once
			// through getPost() without registration, so a postLiveData change alone (0x2) does
			// not reach the two content views.
			if ((dirtyFlags & 0xcL) != 0) {
				Post post = viewModel != null ? viewModel.getPost() : null;
				if (post != null) {
					originContent = post.getOriginContent();
					content = post.getContent();
				} else {
					content = null;
					originContent = null;
				}
				// contentIsNews is false whenever the post or its content is null.
				contentIsNews = content != null && content.isNews();
			} else {
				originContent = null;
				contentIsNews = false;
				content = null;
			}
		} else {
			titleVisibility = 0;
			replyListEmpty = false;
			shareAmountText = null;
			likeAmountText = null;
			title = null;
			likeDrawable = null;
			likedUsersVisibility = 0;
			mineVisibility = 0;
			originContent = null;
			contentIsNews = false;
			content = null;
			forwardVisibility = 0;
			configVisibility = 0;
			contentVisibility = 0;
			likeUserNameString = null;
			user = null;
			displayTime = null;
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// originContent goes to postContent and content to contentView; both calls pass 5 in
			// the same argument position.
			PostContentView.bindPostContent(this.postContent, originContent, Boolean.TRUE, (Integer) null,
					(Boolean) null, (Boolean) null, Integer.valueOf(5), (Boolean) null);
			PostContentView.bindPostContent(this.contentView, content, Boolean.FALSE, (Integer) null, Boolean.FALSE,
					Boolean.valueOf(contentIsNews), Integer.valueOf(5), Boolean.FALSE);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			this.infoLayout.setVisibility(forwardVisibility);
			this.rootLayout.setVisibility(likedUsersVisibility);
			TextViewBindingAdapter.setText(this.nameText, title);
			this.nameText.setVisibility(titleVisibility);
			this.timeText.setVisibility(configVisibility);
			TextViewBindingAdapter.setDrawableLeft(this.contentText, likeDrawable);
			TextViewBindingAdapter.setText(this.contentText, likeAmountText);
			this.contentView.setVisibility(contentVisibility);
			this.countText.setVisibility(mineVisibility);
			TextViewBindingAdapter.setText(this.replyText, likeUserNameString);
			TextViewBindingAdapter.setText(this.likeText, shareAmountText);
			TextViewBindingAdapter.setText(this.shareText, displayTime);
			UserInfoView.UserInfoBinder.bindUserInfo(this.userInfoView, user);
		}
		// The empty-reply message depends on no variable, so it is set only on full invalidation.
		if ((dirtyFlags & 0x8L) != 0) {
			this.replyListBinding.setReplyContent(getRoot().getResources().getString(com.lantarix.app.news.R.string.msg_no_reply_detail));
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// replyListEmpty is true when the reply info yields no replies, and it is handed to
			// the include as its visible flag.
			this.replyListBinding.setVisible(Boolean.valueOf(replyListEmpty));
		}
		// The include runs its pending bindings on every pass; a stub's binding runs only once
		// getBinding() returns non-null.
		executeBindingsOn(replyListBinding);
		if (topStub.getBinding() != null) {
			executeBindingsOn(topStub.getBinding());
		}
		if (bottomStub.getBinding() != null) {
			executeBindingsOn(bottomStub.getBinding());
		}
	}
}
