/*
 * Fills a sub-comment row's views from a PostReply. setPost stores the post, sets dirty flag 0x1
 * and requests a rebind, and invalidateAll sets flag 0x2. executeBindings reads and clears the
 * flags under a lock; when either flag is set, it copies the post's news title, image URL,
 * formatted time and user into four views. The constructor finishes with invalidateAll, so one
 * pass runs even with no post set.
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

public class ItemCommentNewsSubcommentBindingImpl extends ItemCommentNewsSubcommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view IDs to slots 5 to 9 of the bindings array. Slots 7 and 8 become commentText and
    // listCommentText, which no binding below writes to, and slots 0 to 4 hold the root and the
    // four data-bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_item_my_comment_start, 5);
    sViewsWithIds.put(R.id.guide_item_my_comment_end, 6);
    sViewsWithIds.put(R.id.tv_item_comment_content, 7);
    sViewsWithIds.put(R.id.tv_item_comment_list_content, 8);
    sViewsWithIds.put(R.id.layout_news, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCommentNewsSubcommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 10 covers slots 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemCommentNewsSubcommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (com.lantarix.news.view.EmoticonTextView) bindings[7]
        , (com.lantarix.news.view.EmoticonTextView) bindings[8]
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
    // Called last, so every view field is assigned before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones flags. 0x2 passes the 0x3 test in executeBindings, so
        // this forces a full re-read.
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
    // Only variable ID 20 is accepted, matching the ID setPost announces. Other IDs return false,
    // and a value that is not a PostReply fails the cast.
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
    // With no observable fields (local field count 0), nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step lets a concurrent setPost schedule a
      // further pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String postNewsTitle = null;
    PostReply post = mPost;
    String postNewsImageUrl = null;
    String postFormatTime1 = null;
    User postUser = null;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the values are read. A
    // null post skips the reads and the views receive nulls.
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
