/*
 * Binds one News object to an author avatar, an author name, a content text and the included extra
 * layout. Three events mark work by setting a bit in mDirtyFlags and then request a rebind:
 * setNews sets 0x2, invalidateAll sets 0x4, and a field change reported by the included binding
 * sets 0x1. When the pass runs, executeBindings reads and clears the flags under the lock. It
 * refreshes this binding's own views only if 0x2 or 0x4 was set, and it always runs the included
 * binding's pending work last.
 */
package com.lantarix.app.news.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

public class NewsColumnNoPicBindingImpl extends NewsColumnNoPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * This is the ConstraintLayout at slot 0, and the included layout sits inside it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Creates a table of five slots: slot 4 holds the item_news_layout_extra binding, which is
        // included inside the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"item_news_layout_extra"}
                , new int[]{4}
                , new int[]{R.layout.item_news_layout_extra});
        // No view is mapped by resource id; slots are filled only from the include table and the
        // tagged views.
        sViewsWithIds = null;
    }

    public NewsColumnNoPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view tree and returns a five-element array indexed by the
        // slot numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsColumnNoPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 4 is the extra layout, 1 the avatar, 2 the author name and 3 the content. The count
        // of 1 reserves one observed local field, the included binding, which onFieldChange
        // receives as id 0.
        super(bindingComponent, root, 1
                , (com.lantarix.app.news.binding.NewsLayoutExtraBinding) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.lantarix.news.view.textview.AlignTextView) bindings[3]
        );
        // Registers extraLayout as nested in this binding, so its pass is driven from here through
        // executeBindingsOn.
        setContainedBinding(this.extraLayout);
        // These tags held the markers that mapBindings used to locate the views. They are cleared
        // once the views are held in fields.
        this.authorAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.author.setTag(null);
        this.contentText.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Leaves everything pending from the start, so the first pass fills all views even if
        // setNews is never called. In that case the texts and images are bound with null and
        // author id 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing it in. 0x4 alone already falls inside mask 0x6, so the
            // next pass redoes every view.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        extraLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports true when only the nested binding has work. This binding's pass runs the nested
     * one even when its own bits are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (extraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is recognised. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable did not apply.
        if (20 == variableId) {
            setNews((News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        // The field is written before bit 0x2 is raised, so the pass triggered by that bit reads
        // the new News.
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 20 are notified at once, while the views wait for the rebind
        // requested next.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding, so both bindings follow one lifecycle.
        extraLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Every other id returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0:
                return onExtraLayoutChanged((com.lantarix.app.news.binding.NewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change with field id 0 sets bit 0x1 and returns true, which lets a rebind follow. Any
     * other field id is ignored.
     */
    private boolean onExtraLayoutChanged(com.lantarix.app.news.binding.NewsLayoutExtraBinding ExtraLayout, int fieldId) {
        switch (fieldId) {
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
            // Copying and clearing the flags inside the lock means a change made during the pass
            // sets new bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long newsAuthorId = 0;
        java.lang.String newsAuthor = null;
        com.lantarix.news.model.News news = mNews;
        java.lang.String newsAuthorAvatar = null;

        // Mask 0x6 is news (0x2) or invalidate all (0x4). For example, if only the included layout
        // changed, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so every read and update below is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // If News is null, the locals keep their defaults: null strings and author id 0.
            if (news != null) {
                // read news.author
                newsAuthor = news.getAuthor();
                // read news.authorId
                newsAuthorId = news.getAuthorId();
                // read news.authorAvatar
                newsAuthorAvatar = news.getAuthorAvatar();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same News goes to the nested binding, but that binding only redraws when
            // executeBindingsOn runs it at the end.
            this.extraLayout.setNews(news);
            // Both the avatar and the name are given the click binding with the same author id.
            com.lantarix.news.news.NewsTextBinderKt.bindColumnClick(this.authorAvatar, newsAuthorId);
            // Loads the avatar URL with placeholder_sns_post_image_multi as the placeholder
            // drawable. The integer argument is 1 and the other optional arguments are null.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.authorAvatar, newsAuthorAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.authorAvatar.getContext(), R.drawable.placeholder_sns_post_image_multi), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, java.lang.Integer.valueOf(1), (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, newsAuthor);
            com.lantarix.news.news.NewsTextBinderKt.bindColumnClick(this.author, newsAuthorId);
            // bindTitle takes the whole News object rather than a field read above.
            com.lantarix.news.news.NewsTextBinderKt.bindTitle(this.contentText, news);
        }
        // This runs outside the mask check, so a change marked only by 0x1 still reaches the
        // included layout.
        executeBindingsOn(extraLayout);
    }
    // dirty flags: 0x1 extra layout, 0x2 news, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
