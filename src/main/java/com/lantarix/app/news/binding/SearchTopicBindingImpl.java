/*
 * Fills a search-topic row from a News. It sets the title, loads the avatar from the image URL,
 * builds a count line from the focus number, and styles an attention button whose background, text
 * color and text all follow the attention flag. setNews and invalidateAll set a dirty bit under
 * this object's lock and request a rebind. executeBindings later takes and clears those bits,
 * reads the News once and writes every view. A null News still binds: the text and image URL are
 * null, the count uses 0, and the button shows its not-attended look.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class SearchTopicBindingImpl extends SearchTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This view is private to this class and receives the count line built in executeBindings.
     */
    @NonNull
    private final android.widget.TextView focusCountText;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public SearchTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array, one slot for the root and
        // one for each tagged view. The private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each binding tag is cleared once its view is mapped. setRootTag then ties this binding
        // to the root view so DataBindingUtil can find it from that view.
        this.attentionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.focusCountText = (android.widget.TextView) bindings[3];
        this.focusCountText.setTag(null);
        this.avatar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views show the null-News state even before setNews
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 marks a changed News. Both fall inside the
                // 0x3 mask that executeBindings tests, so either one rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending work, including the initial all-ones value from
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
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
            setNews((com.lantarix.news.model.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding about the news
        // property. requestRebind defers the view updates to the next binding pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered, nothing reaches this switch,
        // and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setNews that arrives while views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.News news = this.mNews;
        long newsFocusNum = 0;
        java.lang.String attentionButtonAttentionAttentionAttentionAttentionAttentionAttentioned = null;
        java.lang.String newsImgUrl = null;
        java.lang.Boolean newsIsAttention = null;
        android.graphics.drawable.Drawable newsAttentionAttentionTrueAttentionButtonGetContextGetDrawableAttentionButtonAndroidColorBlue = null;
        java.lang.String countTextAttention = null;
        java.lang.String newsTitle = null;
        boolean newsAttention = false;
        int newsAttentionTrueColorB0B6C0Blue = 0;

        // Example: a News with focusNum 12 and attention true gives the count text 12 plus the
        // literal suffix, the selected background, color_B0B6C0 text and the attentioned string.
        // With attention false or null, the button gets the normal background, blue text and the
        // attention string.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a News every value keeps its default: focus count 0, null title and URL,
                // and a null attention flag that safeUnbox turns into false.
                if (news != null) {
                    // read news.focusNum
                    newsFocusNum = news.getFocusNum();
                    // read news.imgUrl
                    newsImgUrl = news.getImgUrl();
                    // read news.attention
                    newsIsAttention = news.isAttention();
                    // read news.title
                    newsTitle = news.getTitle();
                }

                // read newsFocusNum +  " 关注"
                countTextAttention = newsFocusNum  + " 关注";

                // read news.attention, null counts as false
                newsAttention = ViewDataBinding.safeUnbox(newsIsAttention);
            if((dirtyFlags & 0x3L) != 0) {
                if(newsAttention) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read news.attention ? @drawable/bg_shape_news_detail_selected : @drawable/bg_shape_news_detail_normal
                newsAttentionAttentionTrueAttentionButtonGetContextGetDrawableAttentionButtonAndroidColorBlue = newsAttention ? androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_news_detail_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionButton.getContext(), R.drawable.bg_shape_news_detail_normal);
                // read news.attention ? @color/color_B0B6C0 : @color/blue
                newsAttentionTrueColorB0B6C0Blue = newsAttention ? getColorFromResource(attentionButton, R.color.color_B0B6C0) : getColorFromResource(attentionButton, R.color.blue);
                // read news.attention ? @string/attentioned : @string/attention
                attentionButtonAttentionAttentionAttentionAttentionAttentionAttentioned = newsAttention ? attentionButton.getResources().getString(R.string.attentioned) : attentionButton.getResources().getString(R.string.attention);
        }
        // Views are written only on passes where the values above were computed, that is, when a
        // bit in 0x3 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attentionButton, newsAttentionAttentionTrueAttentionButtonGetContextGetDrawableAttentionButtonAndroidColorBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionButton, attentionButtonAttentionAttentionAttentionAttentionAttentionAttentioned);
            // setTextColor receives a resolved color int, which getColorFromResource reads through
            // the button's resources at bind time.
            this.attentionButton.setTextColor(newsAttentionTrueColorB0B6C0Blue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusCountText, countTextAttention);
            // Only the image URL is passed to loadImage, and every other argument is null.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.avatar, newsImgUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsTitle);
        }
    }
}
