/*
 * Binds a ColumnViewModel's column LiveData to the header views of this layout. The constructor
 * maps the inflated views into slots, clears their tags and calls invalidateAll. After that, a new
 * view model or a new column value sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of those bits, reads the column's name, isMe and isFocus, and
 * writes text, background and visibility onto textFirst, imageFive, textFourth and textFifth. The
 * column LiveData is watched through local field slot 0, and onFieldChange receives its change
 * events there.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Column;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ViewBindingAdapter2;

public class ColumnHeaderBindingImpl extends ActivityColumnDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 18 hold views found by id; slots 0 to 4 are not listed here, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 5);
        sViewsWithIds.put(R.id.titlebarlayout, 6);
        sViewsWithIds.put(R.id.image_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.image_bg, 11);
        sViewsWithIds.put(R.id.flag, 12);
        sViewsWithIds.put(R.id.category, 13);
        sViewsWithIds.put(R.id.flag_small, 14);
        sViewsWithIds.put(R.id.avatar, 15);
        sViewsWithIds.put(R.id.introduction, 16);
        sViewsWithIds.put(R.id.tabs, 17);
        sViewsWithIds.put(R.id.pagers, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ColumnHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one past the highest slot 18, so adding a slot
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ColumnHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData slot 0.
        // Arguments are positional and many share TextView or ImageView types, so a wrong bindings
        // index still compiles but wires the wrong view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (com.lantarix.news.view.ViewPagerCompatSwipeRefreshLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.textFirst.setTag(null);
        this.imageFive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit inside the 0x7 mask, so the next pass recomputes
                // every view even with no view model.
                mDirtyFlags = 0x4L;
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
        // 37 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false, so the caller knows the variable was not taken.
        if (37 == variableId) {
            setViewModel((com.lantarix.news.my.viewmodel.ColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.ColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model; nothing here registers its column, so the next
            // executeBindings pass re-reads viewModel.column and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelLiveDataChange((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Column>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelLiveDataChange(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Column> ViewModelLiveData, int fieldId) {
        // Returning true asks the base class to rebind; any other field id returns false and
        // leaves the views as they are.
        switch (fieldId) {
            // the whole live data object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelColumnName = null;
        int viewModelColumnIsFocus = 0;
        boolean viewModelColumnIsMe = false;
        boolean viewModelFlagViewVisibilityIsMeBooleanFalse = false;
        com.lantarix.news.my.viewmodel.ColumnViewModel viewModel = this.mViewModel;
        java.lang.String textFifthText = null;
        Drawable textFifthBackground = null;
        Drawable textFirstBackground = null;
        MutableLiveData<Column> viewModelColumn = null;
        boolean viewModelFlagViewVisibilityIsFocusBooleanFalse = false;
        java.lang.String textFirstText = null;
        Column viewModelColumnGetValue = null;

        // 0x7 covers column value changed (0x1), new view model (0x2) and invalidate-all (0x4);
        // every bound view depends on the column, so any one of them recomputes all.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.column
                    viewModelColumn = viewModel.column;
                }
                // Points slot 0 at the current column LiveData; with a null view model this passes
                // null and drops any observer left on an earlier model's column.
                updateLiveDataRegistration(0, viewModelColumn);


                if (viewModelColumn != null) {
                    // read viewModel.column.getValue()
                    viewModelColumnGetValue = viewModelColumn.getValue();
                }


                if (viewModelColumnGetValue != null) {
                    // read viewModel.column.getValue().name
                    viewModelColumnName = viewModelColumnGetValue.getName();
                    // read viewModel.column.getValue().isMe
                    viewModelColumnIsMe = viewModelColumnGetValue.isMe();
                    // read viewModel.column.getValue().isFocus
                    viewModelColumnIsFocus = viewModelColumnGetValue.getIsFocus();
                }
            // The two text views get !isMe and imageFive gets isMe, so they always receive
            // opposite values: isMe true gives imageFive true and both text views false.
            viewModelFlagViewVisibilityIsMeBooleanFalse = !(viewModelColumnIsMe);
            // read DeviceUtils.isValueFalse(viewModel.column.getValue().isFocus)
            viewModelFlagViewVisibilityIsFocusBooleanFalse = DeviceUtils.isValueFalse(viewModelColumnIsFocus);
            // These bits only record which branch the focus test took; they stay on the local copy
            // and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFlagViewVisibilityIsFocusBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read isValueFalse(isFocus) ? @string/attention : @string/attentioned
            textFifthText = ((viewModelFlagViewVisibilityIsFocusBooleanFalse) ? (textFifth.getResources().getString(R.string.attention)) : (textFifth.getResources().getString(R.string.attentioned)));
            // read isValueFalse(isFocus) ? @string/attention : @string/attentioned
            textFirstText = ((viewModelFlagViewVisibilityIsFocusBooleanFalse) ? (textFirst.getResources().getString(R.string.attention)) : (textFirst.getResources().getString(R.string.attentioned)));
            // textFirst and textFifth receive identical text and background choices, each resolved
            // through its own context, so changing one pair means mirroring the other.
            if (viewModelFlagViewVisibilityIsFocusBooleanFalse) {
                // read @drawable/bg_shape_btn_save
                textFifthBackground = AppCompatResources.getDrawable(textFifth.getContext(),R.drawable.bg_shape_btn_save);
            }
            else {
                // read @drawable/bg_shape_btn_attend
                textFifthBackground = AppCompatResources.getDrawable(textFifth.getContext(),R.drawable.bg_shape_btn_attend);
            }
            if (viewModelFlagViewVisibilityIsFocusBooleanFalse) {
                // read @drawable/bg_shape_btn_save
                textFirstBackground = AppCompatResources.getDrawable(textFirst.getContext(),R.drawable.bg_shape_btn_save);
            }
            else {
                // read @drawable/bg_shape_btn_attend
                textFirstBackground = AppCompatResources.getDrawable(textFirst.getContext(),R.drawable.bg_shape_btn_attend);
            }
        }
        // Writes use the same mask as the reads, so with a null view model, column or value the
        // views still get defaults: a null name, true for both text views, false for imageFive,
        // and whichever branch isValueFalse(0) picks.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.textFirst, textFirstBackground);
            TextViewBindingAdapter.setText(this.textFirst, textFirstText);
            ViewBindingAdapter2.setVisible(this.textFirst, viewModelFlagViewVisibilityIsMeBooleanFalse);
            ViewBindingAdapter2.setVisible(this.imageFive, viewModelColumnIsMe);
            TextViewBindingAdapter.setText(this.textFourth, viewModelColumnName);
            ViewBindingAdapter.setBackground(this.textFifth, textFifthBackground);
            TextViewBindingAdapter.setText(this.textFifth, textFifthText);
            ViewBindingAdapter2.setVisible(this.textFifth, viewModelFlagViewVisibilityIsMeBooleanFalse);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
