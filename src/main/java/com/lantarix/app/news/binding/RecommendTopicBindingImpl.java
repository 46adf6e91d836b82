/*
 * Binds a Topic to the recommended topic item: an avatar image, the title, a subtitle built from
 * getSubNum, and an attend button whose background and icon follow isNotSubscribed. setTopic
 * stores the topic, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock. If either bit was set, it
 * recomputes every value from the current topic and applies all five views together.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class RecommendTopicBindingImpl extends RecommendTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root is kept only so its binding tag can be cleared in the constructor.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  public RecommendTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, all filled through binding tags since there is no id map: 0 root, 1 avatar, 2
    // title, 3 subtitle, 4 attend button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RecommendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The attend button from slot 4 is passed first to match the superclass parameter order.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3]
        );
    this.mAttendButton.setTag(null);
    this.mAvatar.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mTitle.setTag(null);
    this.mSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 20 is accepted; any other id returns false and leaves the topic unchanged.
    if (20 == variableId) {
      setTopic((com.lantarix.news.model.Topic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopic(@Nullable com.lantarix.news.model.Topic Topic) {
    this.mTopic = Topic;
    // The OR keeps any pending full-rebind bit, so a topic set right after construction still
    // triggers a complete pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot is taken and the field cleared under the lock, so a setTopic during binding
      // schedules another pass.
      mDirtyFlags = 0;
    }
    boolean TopicIsNotSubscribed = false;
    java.lang.String TopicTitle = null;
    java.lang.String TopicImageUrl = null;
    android.graphics.drawable.Drawable topicIsNotSubscribedAndroidGetDrawableMAttendButtonContextResource4ComLantarixAppNewsDrawableIconAttentionAndroidGetDrawableMAttendButtonContextResource3ComLantarixAppNewsDrawableIconAttentioned = null;
    java.lang.String TopicSubNumRsAttentionText = null;
    com.lantarix.news.model.Topic Topic = mTopic;
    android.graphics.drawable.Drawable topicIsNotSubscribedAndroidGetDrawableMAttendButtonContextResource2ComLantarixAppNewsDrawableBgShapeBtnSaveAndroidGetDrawableMAttendButtonContextResource1ComLantarixAppNewsDrawableBgShapeBtnAttend = null;
    java.lang.String TopicSubNum = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null topic leaves isNotSubscribed false, so the button gets the attend background and
        // the attentioned icon.
        if (Topic != null) {
          // read Topic.imageUrl
          TopicImageUrl = Topic.getImageUrl();
          // read Topic.title
          TopicTitle = Topic.getTitle();
          // read Topic.subNum
          TopicSubNum = Topic.getSubNum();
          // read Topic.isNotSubscribed
          TopicIsNotSubscribed = Topic.isNotSubscribed();
        }
        if((dirtyFlags & 0x3L) != 0) {
          // Records in the local flag copy which branch of the isNotSubscribed condition was
          // taken.
          if(TopicIsNotSubscribed) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
          }
        }


        // read Topic.subNum+" 关注"
        TopicSubNumRsAttentionText = TopicSubNum + " 关注";
        // read Topic.isNotSubscribed ? @drawable/bg_shape_btn_save : @drawable/bg_shape_btn_attend
        topicIsNotSubscribedAndroidGetDrawableMAttendButtonContextResource2ComLantarixAppNewsDrawableBgShapeBtnSaveAndroidGetDrawableMAttendButtonContextResource1ComLantarixAppNewsDrawableBgShapeBtnAttend = AppCompatResources.getDrawable(mAttendButton.getContext(), TopicIsNotSubscribed ? R.drawable.bg_shape_btn_save : R.drawable.bg_shape_btn_attend);
        // read Topic.isNotSubscribed ? @drawable/icon_attention : @drawable/icon_attentioned
        topicIsNotSubscribedAndroidGetDrawableMAttendButtonContextResource4ComLantarixAppNewsDrawableIconAttentionAndroidGetDrawableMAttendButtonContextResource3ComLantarixAppNewsDrawableIconAttentioned = AppCompatResources.getDrawable(mAttendButton.getContext(), TopicIsNotSubscribed ? R.drawable.icon_attention : R.drawable.icon_attentioned);

    }
    // For example, isNotSubscribed true gives background bg_shape_btn_save and icon
    // icon_attention, and false gives bg_shape_btn_attend and icon_attentioned. The subtitle joins
    // getSubNum, a space and a fixed suffix; by Java string concatenation, a null topic yields
    // "null" before that suffix.
    if ((dirtyFlags & 0x3L) != 0) {

      // The background and the icon come from the same flag, so they switch together.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mAttendButton, topicIsNotSubscribedAndroidGetDrawableMAttendButtonContextResource2ComLantarixAppNewsDrawableBgShapeBtnSaveAndroidGetDrawableMAttendButtonContextResource1ComLantarixAppNewsDrawableBgShapeBtnAttend);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mAttendButton, topicIsNotSubscribedAndroidGetDrawableMAttendButtonContextResource4ComLantarixAppNewsDrawableIconAttentionAndroidGetDrawableMAttendButtonContextResource3ComLantarixAppNewsDrawableIconAttentioned);
      // The avatar placeholder is resolved from the avatar's context on every rebind; the other
      // arguments are constants.
      com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.mAvatar, TopicImageUrl, AppCompatResources.getDrawable(this.mAvatar.getContext(), R.drawable.placeholder_avatar), null, null, 6, null, null);
      // The title is null when the topic is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, TopicTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, TopicSubNumRsAttentionText);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topic
      flag 1 (0x2L): null
      flags 2, 4 (0x4L, 0x10L): topic.isNotSubscribed is false
      flags 3, 5 (0x8L, 0x20L): topic.isNotSubscribed is true
  flag mapping end*/
}
