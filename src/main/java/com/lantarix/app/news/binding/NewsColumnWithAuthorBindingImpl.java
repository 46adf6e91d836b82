/*
 * Binds a News object to the ColumnItemBinding views: the icon and titleText show the author, the
 * image shows the single picture, and alignText shows the content. The included extra-layout
 * binding also receives the News. Bit 0x2 is set by setNews, 0x4 by invalidateAll and 0x1 by a
 * change reported from the included binding, and each one requests a rebind. The binding pass
 * clears the flags under the lock, refreshes this binding's views only for 0x2 or 0x4, and always
 * runs the included binding at the end.
 */
package com.lantarix.app.news.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

public class NewsColumnWithAuthorBindingImpl extends ColumnItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Creates six slots: slot 5 holds the item_news_layout_extra binding, included inside the
        // view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"item_news_layout_extra"}
                , new int[]{5}
                , new int[]{R.layout.item_news_layout_extra});
        // There is no id-to-slot table, so every slot comes from tagged views or the include.
        sViewsWithIds = null;
    }

    public NewsColumnWithAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings builds the six-slot array from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewsColumnWithAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slot order passed to the superclass is 5, 1, 3, 2, 4. The count of 1 is the one
        // observed local field, the included binding, reported to onFieldChange as id 0.
        super(bindingComponent, root, 1
                , (com.lantarix.app.news.binding.NewsLayoutExtraBinding) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.lantarix.news.view.textview.AlignTextView) bindings[4]
        );
        // Marks included as nested in this binding, so it is run by executeBindingsOn at the end
        // of each pass.
        setContainedBinding(this.included);
        // Clears the tags that marked these views for mapBindings, once each view is held in a
        // field.
        this.icon.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.alignText.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass fills the icon, image and texts with null values
        // and author id 0 when no News has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any earlier bits. It is enough on its own because 0x4 lies
            // inside mask 0x6.
            mDirtyFlags = 0x4L;
        }
        // The nested binding has its own flags, so it is invalidated explicitly.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because this binding's pass drives it.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted. Other ids return false and leave mNews as it was.
        if (20 == variableId) {
            setNews((News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        // Writes mNews before raising bit 0x2, so the pass triggered by the bit reads the new
        // object.
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 20 observers are told immediately, while the views update on the next pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 is not observed here and returns false.
        switch (localFieldId) {
            case 0:
                return onExtraLayoutChanged((com.lantarix.app.news.binding.NewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    private boolean onExtraLayoutChanged(com.lantarix.app.news.binding.NewsLayoutExtraBinding ExtraLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the included binding becomes bit 0x1 and returns true, which allows
            // a rebind. Other fields return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them in one locked step, so changes made
            // during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSingleImageUrl = null;
        long newsAuthorId = 0;
        java.lang.String newsAuthor = null;
        com.lantarix.news.model.News news = mNews;
        java.lang.String newsAuthorAvatar = null;

        // Mask 0x6 is set by either setNews or invalidateAll. For example, dirtyFlags 0x5 gives
        // 0x5 & 0x6 = 0x4, which is nonzero, so everything is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null News, all four locals stay at their defaults: null URLs and name, and
            // author id 0.
            if (news != null) {
                // read news.singleImageUrl
                newsSingleImageUrl = news.getSingleImageUrl();
                // read news.author
                newsAuthor = news.getAuthor();
                // read news.authorId
                newsAuthorId = news.getAuthorId();
                // read news.authorAvatar
                newsAuthorAvatar = news.getAuthorAvatar();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the News to the included binding, which applies it when executeBindingsOn
            // runs.
            this.included.setNews(news);
            // The icon and titleText both get the click binding with the same author id.
            com.lantarix.news.news.NewsTextBinderKt.bindColumnClick(this.icon, newsAuthorId);
            // The avatar goes into icon with placeholder_sns_post_image_multi and the integer
            // argument 1.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.icon, newsAuthorAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.placeholder_sns_post_image_multi), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, java.lang.Integer.valueOf(1), (java.lang.Boolean) null, (java.lang.Boolean) null);
            // The single image goes into image with placeholder_news_column and the integer
            // argument 4.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.image, newsSingleImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_news_column), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, java.lang.Integer.valueOf(4), (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsAuthor);
            com.lantarix.news.news.NewsTextBinderKt.bindColumnClick(this.titleText, newsAuthorId);
            // bindTitle receives the whole News object for alignText.
            com.lantarix.news.news.NewsTextBinderKt.bindTitle(this.alignText, news);
        }
        // This runs on every pass, so a change marked only by 0x1 still refreshes the included
        // layout.
        executeBindingsOn(included);
    }
    // dirty flags: 0x1 included layout, 0x2 news, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
