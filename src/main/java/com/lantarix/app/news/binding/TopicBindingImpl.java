/*
 * Binds a Topic to a row in RecommendTopicBinding2. The thumbnail loads from the image URL, the
 * title is set, a count line is built from the sub number, and coverImage gets a background and
 * icon chosen by the notSubscribed flag. setTopic and invalidateAll set dirty bits under this
 * object's lock and request a rebind. executeBindings snapshots and clears those bits, reads the
 * Topic once and writes all the views. A null Topic still binds, with null title and URL and
 * notSubscribed false.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class TopicBindingImpl extends RecommendTopicBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every bound view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public TopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array with the root and the four tagged views, and the
        // private constructor passes them to the superclass by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags after mapping, then tagging the root, lets DataBindingUtil
        // find this binding from the root view later.
        this.coverImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the row shows its null-Topic state before setTopic is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the changed-Topic bit. Either bit
                // inside the 0x3 mask rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The initial all-ones value also counts as pending until the first pass clears
                // it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: id of the bound layout variable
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding about the topic property, then defers the view writes
        // to the next pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setTopic during the
            // pass sets a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicTopicImageUrl = null;
        com.lantarix.news.model.Topic topic = this.mTopic;
        java.lang.String topicTopicTitle = null;
        java.lang.String countTextAttention = null;
        android.graphics.drawable.Drawable topicBtn = null;
        java.lang.String topicSubNum = null;
        boolean topicIsNotSubscribed = false;
        android.graphics.drawable.Drawable topicAttentionSrcCoverImageAndroidDrawableIconAttentionedCoverImageAndroidDrawableIconAttention = null;

        // Example: a Topic with subNum 35 and notSubscribed true gives 35 plus the literal suffix,
        // the bg_shape_btn_save background and the icon_attention image. With notSubscribed false,
        // coverImage gets bg_shape_btn_attend and icon_attentioned.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no Topic, subNum stays null, so string concatenation yields the text null
                // before the suffix, and notSubscribed stays false, which selects the subscribed
                // look.
                if (topic != null) {
                    // read topic.imageUrl
                    topicTopicImageUrl = topic.getImageUrl();
                    // read topic.title
                    topicTopicTitle = topic.getTitle();
                    // read topic.subNum
                    topicSubNum = topic.getSubNum();
                    // read topic.notSubscribed
                    topicIsNotSubscribed = topic.isNotSubscribed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(topicIsNotSubscribed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read topicSubNum +  " 关注"
                countTextAttention = topicSubNum  + " 关注";
                // read AppCompatResources.getDrawable(coverImage.getContext(), topicIsNotSubscribed ? R.drawable.bg_shape_btn_save : R.drawable.bg_shape_btn_attend)
                topicBtn = androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), topicIsNotSubscribed ? R.drawable.bg_shape_btn_save : R.drawable.bg_shape_btn_attend);
            // read topicIsNotSubscribed ? @drawable/icon_attention : @drawable/icon_attentioned
            topicAttentionSrcCoverImageAndroidDrawableIconAttentionedCoverImageAndroidDrawableIconAttention = topicIsNotSubscribed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.icon_attention) : androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.icon_attentioned);
        }
        // Views are written only on passes where the values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawables for coverImage are resolved with coverImage's own context through
            // AppCompatResources.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coverImage, topicBtn);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, topicAttentionSrcCoverImageAndroidDrawableIconAttentionedCoverImageAndroidDrawableIconAttention);
            // Passes the image URL, a placeholder_avatar drawable and the integer 4 to loadImage,
            // and every other argument is null.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.thumbnailImage, topicTopicImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailImage.getContext(), R.drawable.placeholder_avatar), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, 4, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicTopicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextAttention);
        }
    }
}
