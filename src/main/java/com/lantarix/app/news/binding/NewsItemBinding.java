/*
 * Binds a news list item. Each of its five bindable inputs owns one dirty bit from 0x1 to 0x10: a
 * News, a flag visibility Boolean, an avatar string, an author name and a description. The bit
 * 0x20 means a full refresh. Each setter stores its value in an inherited field, sets its bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and writes only the
 * views fed by changed inputs. No object is observed, so onFieldChange never reports a change.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

public class NewsItemBinding extends com.lantarix.app.news.binding.IncludeRecommendTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root layout, at index 0, and the flag icon, at index 2, are kept as private fields and
     * assigned after the superclass constructor runs.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView flagIcon;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x20, which
     * every block in executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public NewsItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so only views with binding expressions fill the 6-slot array, at
        // indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed-object slots, which matches an onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.avatarView.setTag(null);
        // Java requires the super call to come first, so these two fields are assigned only here;
        // their tags are cleared like those of the inherited views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flagIcon = (android.widget.ImageView) bindings[2];
        this.flagIcon.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.describeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 20, 17, 4, 34 and 10 go to the five setters, and each setter notifies with the same
        // id. Any other id returns false. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setNews((News) variable);
        } else if (17 == variableId) {
            setFlagVisible((Boolean) variable);
        } else if (4 == variableId) {
            setAuthorAvatar((String) variable);
        } else if (34 == variableId) {
            setAuthorName((String) variable);
        } else if (10 == variableId) {
            setDescribe((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        this.news = News;
        synchronized (this) {
            // 0x1 reruns only bindTitle on timeView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setFlagVisible(@Nullable Boolean FlagVisible) {
        this.flagVisible = FlagVisible;
        synchronized (this) {
            // 0x2 refreshes only the flag icon's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setAuthorAvatar(@Nullable String AuthorAvatar) {
        this.authorAvatar = AuthorAvatar;
        synchronized (this) {
            // 0x4 reloads only the avatar image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setAuthorName(@Nullable String AuthorName) {
        this.authorName = AuthorName;
        synchronized (this) {
            // 0x8 rewrites only nameView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setDescribe(@Nullable String Describe) {
        this.describe = Describe;
        synchronized (this) {
            // 0x10 rewrites describeView's text and visibility together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // news and flagVisible are always read. The three strings are read only when their own bit
        // or the full refresh bit is set.
        News news = this.news;
        java.lang.String describe = null;
        java.lang.String authorName = null;
        java.lang.String authorAvatar = null;
        boolean booleanFlagVisible = false;
        java.lang.Boolean flagVisible = this.flagVisible;
        boolean describeNotEmpty = false;

        // A null flagVisible unboxes to false, which hides the flag icon.
        if ((dirtyFlags & 0x22L) != 0) {

            // read flagVisible
            booleanFlagVisible = androidx.databinding.ViewDataBinding.safeUnbox(flagVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // read authorAvatar
            authorAvatar = this.authorAvatar;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // read authorName
            authorName = this.authorName;
        }
        // Example: a null or "" describe gives describeNotEmpty false, so describeView gets empty
        // text and is hidden; a describe of "Breaking" gives true.
        if ((dirtyFlags & 0x30L) != 0) {

            // read describe
            describe = this.describe;


            // the describe view is only shown when there is text
            describeNotEmpty = !android.text.TextUtils.isEmpty(describe);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Passes the placeholder_avatar drawable, the Integer 18 and null for the other
            // optional arguments. A null authorAvatar still reaches loadImage.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.avatarView, authorAvatar, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.placeholder_avatar), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) 18, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.lantarix.news.util.ViewBindingAdapter2.setVisibleLegacy(this.flagIcon, booleanFlagVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.describeView, describe);
            com.lantarix.news.util.ViewBindingAdapter2.setVisibleLegacy(this.describeView, describeNotEmpty);
        }
        // 0x21 means the News changed or a full refresh was requested. A null news is passed
        // straight to bindTitle.
        if ((dirtyFlags & 0x21L) != 0) {

            com.lantarix.news.news.NewsTextBinderKt.bindTitle(this.timeView, news);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null authorName is passed as is to the text adapter.
            TextViewBindingAdapter.setText(this.nameView, authorName);
        }
    }
}
