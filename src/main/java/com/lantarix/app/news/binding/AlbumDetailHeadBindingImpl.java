/*
 * Copies fields of an Album into the cover image and four text views of the header. The
 * constructor maps the inflated tree into a nine-slot array, stores each view in the base fields,
 * clears the lookup tags and calls invalidateAll so that the first pass always runs. setAlbum and
 * invalidateAll only raise bits in dirtyFlags and request a rebind. The later executeBindings call
 * takes and clears those bits under the object's lock, then reads the album once and writes every
 * view. Locking dirtyFlags keeps a bit raised by a setter from being lost while a pass is clearing
 * the flags.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Album;
import com.lantarix.news.util.ViewBindingAdapter2;

public class AlbumDetailHeadBindingImpl extends AlbumDetailHeadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id are found by id and placed in slots 6 to 8. Slots 0 to 5
        // hold the root and the five views that receive album data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.line_begin, 7);
        sViewsWithIds.put(R.id.line_end, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // we use the dirty flag to track if a property has been set
    private long dirtyFlags = -1L;

    public AlbumDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one past the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlbumDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange never handling one. Each
        // cast must match the view type at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[6]
                , (ImageView) bindings[1]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // initialize components
        this.coverImage.setTag(null);
        // treat root view specially because it's used for data binding internally
        rootLayout = (ConstraintLayout) bindings[0];
        // These views' tags served only to locate them during mapping, so they are reset to null.
        rootLayout.setTag(null);
        this.descText.setTag(null);
        this.playNumText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the view later,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the initial -1 with 0x2. That value still passes the 0x3 test, so the first
        // executeBindings fills the views even if setAlbum is never called; with a null album,
        // every text is set to null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending album bit; 0x2 alone already forces a
            // full rebind.
            dirtyFlags = 0X2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until a binding pass clears the flags; the initial -1
            // makes it true even before invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is the only id accepted. A non-null variable that is not an Album throws
        // ClassCastException; any other id returns false and stores nothing.
        if (20 == variableId) {
            setAlbum((Album) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAlbum(@Nullable com.lantarix.news.model.Album Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // Sets flag 0 and keeps any invalidate bit that is already pending.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 20 before scheduling the rebind; getAlbum already
        // returns the new value at that point.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setAlbum arriving after this raises a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String albumPlayNumShow = null;
        java.lang.String albumName = null;
        java.lang.String albumFormatVideoCountShow = null;
        java.lang.String albumCoverUrl = null;
        // Read once into a local so the whole pass uses one album even if setAlbum runs meanwhile.
        com.lantarix.news.model.Album album = mAlbum;
        java.lang.String albumDesc = null;

        // Example: after setAlbum only, the flags are 0x1, and 0x1 & 0x3 = 1, so the values are
        // read. A pass with flags 0 leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null album, all five values stay null and the views below are cleared to
                // null.
                if (album != null) {
                    // read album.playNumShow
                    albumPlayNumShow = album.getPlayNumShow();
                    // read album.name
                    albumName = album.getName();
                    // read album.formatVideoCountShow()
                    albumFormatVideoCountShow = album.formatVideoCountShow();
                    // read album.coverUrl
                    albumCoverUrl = album.getCoverUrl();
                    // read album.desc
                    albumDesc = album.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the cover URL and the placeholder drawable to ViewBindingAdapter2.loadImage;
            // the other options are passed as null.
            ViewBindingAdapter2.loadImage(this.coverImage, albumCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.placeholder_news_single_image), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, albumDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playNumText, albumPlayNumShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, albumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, albumFormatVideoCountShow);
        }
    }
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
