/*
 * Maps the player overlay's views without binding any data to them. The constructor finds all
 * eleven controls by id, stores them in the base fields, clears the root tag and calls
 * invalidateAll. Its single dirty bit lets hasPendingBindings and invalidateAll follow the base
 * class's rebind cycle. executeBindings only clears that bit, so a pass never touches a view. No
 * observable fields are registered, so onFieldChange has nothing to handle.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.lantarix.app.news.R;

public class ExoPlayerViewBindingImpl extends ExoPlayerViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each of the eleven child views is found by id and placed in slots 1 to 11; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_share, 2);
        sViewsWithIds.put(R.id.btn_volume, 3);
        sViewsWithIds.put(R.id.layout_button, 4);
        sViewsWithIds.put(R.id.exo_pause, 5);
        sViewsWithIds.put(R.id.exo_play, 6);
        sViewsWithIds.put(R.id.exo_progress, 7);
        sViewsWithIds.put(R.id.exo_position, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.exo_duration, 10);
        sViewsWithIds.put(R.id.exo_fullscreen_button, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // we use the dirty flag to track if a property has been set
    private long dirtyFlags = -1L;

    public ExoPlayerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExoPlayerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 10 (exo_duration) goes to durationText and slot 4 (layout_button) goes
        // to layoutButton. The casts throw ClassCastException if a view's type in the layout
        // changes.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageButton) bindings[6]
                , (TextView) bindings[8]
                , (DefaultTimeBar) bindings[7]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[9]
        );
        // treat root view specially because it's used for data binding internally
        rootLayout = (ConstraintLayout) bindings[0];
        // Only the root has its tag cleared; the other views were found by id.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the lone flag so that hasPendingBindings reports true until the first pass clears
        // it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            dirtyFlags = 0X1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings
            // turns false afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
            }
}
