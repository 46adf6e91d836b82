/*
 * Fills a comment row's views from a PostReply. setPost stores the post, sets dirty flag 0x1 and
 * requests a rebind, while invalidateAll sets flag 0x2. executeBindings later takes and clears the
 * flags under a lock; when either flag is set, it reads the post's news title, image URL,
 * formatted time and user, and pushes them into four views. The constructor ends with
 * invalidateAll, so a first pass runs even before any post is set.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.User;
import com.lantarix.news.model.sns.PostReply;

public class ItemCommentNewsNoSubcommentBindingImpl extends ItemCommentNewsNoSubcommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_item_my_comment_start, 5);
    sViewsWithIds.put(R.id.guide_item_my_comment_end, 6);
    sViewsWithIds.put(R.id.tv_item_comment_list_content, 7);
    sViewsWithIds.put(R.id.layout_news, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCommentNewsNoSubcommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemCommentNewsNoSubcommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.lantarix.news.view.EmoticonTextView) bindings[7]
        , (com.lantarix.news.view.EmoticonTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.lantarix.news.view.user.UserInfoView) bindings[1]
        );
    // Clears the tags on the root and the four bound views.
    this.newsImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newsTitleText.setTag(null);
    this.timeText.setTag(null);
    this.userInfoView.setTag(null);
    setRootTag(root);
    // Runs after every view field is assigned, so the first rebind never sees an unset field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing them, which overwrites the all-ones initial value
        // during construction. executeBindings treats 0x2 like a post change because it tests the
        // mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable ID 20 is accepted, the same ID that setPost announces. Any other ID returns
    // false and changes nothing, and a value that is not a PostReply fails the cast.
    if (20 == variableId) {
      setPost((PostReply) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPost(@Nullable PostReply Post) {
    this.mPost = Post;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no field change ever triggers a
    // rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together means a setPost arriving during this pass sets a
      // fresh flag and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String postNewsTitle = null;
    PostReply post = mPost;
    String postNewsImageUrl = null;
    String postFormatTime1 = null;
    User postUser = null;

    // Example: after setPost the flags are 0x1, and 0x1 & 0x3 = 1, so the values are re-read. A
    // null post leaves all four values null, and they are still applied below.
    if ((dirtyFlags & 0x3L) != 0) {



      if (post != null) {
        // read post.newsTitle
        postNewsTitle = post.getNewsTitle();
        // read post.newsImageUrl
        postNewsImageUrl = post.getNewsImageUrl();
        // read post.formatTime1
        postFormatTime1 = post.getFormatTime1();
        // read post.user
        postUser = post.getUser();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.newsImage, postNewsImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(newsImage.getContext(), R.drawable.placeholder_sns_post_image_single), null, true, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitleText, postNewsTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, postFormatTime1);
      com.lantarix.news.view.user.UserInfoView.UserInfoBinder.bindUserInfo(this.userInfoView, postUser);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): post
      flag 1 (0x2L): null
    flag mapping end*/
}
