/*
 * Concrete binding for the album item. The constructor maps the inflated views into an array by
 * binding tag or by id, hands them to the abstract parent and clears the tags. It then marks
 * everything dirty so the first frame runs executeBindings. That pass takes and clears the dirty
 * bits under the instance lock. On a full invalidation it loads the cover image with a null URL
 * and the news placeholder drawable.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.util.ViewBindingAdapter2;

public class AlbumItemBindingImpl extends AlbumItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIds = new android.util.SparseIntArray();

    static {
        // These views carry no binding tag, so they are found by id and placed at these array
        // slots. Slot 0 is the root and slot 1 the tagged cover image, which gives the 5-slot
        // array passed to mapBindings.
        sparseIds.put(R.id.guide_line_bottom, 2);
        sparseIds.put(R.id.tv_album_name, 3);
        sparseIds.put(R.id.tv_news_title, 4);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so a binding counts as pending even before invalidateAll runs.
     * Bit 0x2 is the full-invalidation bit tested in executeBindings.
     */
    private long dirtyFlags = -1L;

    public AlbumItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
    }

    private AlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.lantarix.news.view.textview.AlignTextView) bindings[4]
        );
        // The tags set by the layout were only markers for mapBindings, so they are cleared to
        // leave the views' tags free.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, which is how bind and
        // DataBindingUtil.getBinding find it again for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong here.
        if (20 == variableId) {
            setAlbum((com.lantarix.news.model.Album) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.lantarix.news.model.Album Album) {
        // This setter raises no dirty bit and requests no rebind, and executeBindings reads no
        // album value, so storing an album changes no view.
        this.album = Album;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter2.loadImage(this.coverImage, (java.lang.String) null, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_news_single_image), null, null, 2, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
