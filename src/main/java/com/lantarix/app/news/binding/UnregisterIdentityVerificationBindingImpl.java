/*
 * Pushes RegisterLoginViewModel state into the unregister identity-verification views:
 * codeButtonText sets tvSendCode's text, codeButtonEnabled sets its enabled, clickable and
 * focusable states, and pending picks tvSubmit's background and the same three states. Each
 * LiveData gets its own slot (0 pending, 1 codeButtonEnabled, 2 codeButtonText); a change reaches
 * onFieldChange, sets one bit in mDirtyFlags and schedules a rebind. executeBindings takes and
 * clears the bits under the lock, then rereads and rewrites only the groups whose mask intersects
 * them.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class UnregisterIdentityVerificationBindingImpl extends UnregisterIdentityVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 3 to 14 of the bindings array for views found by id; slots 1 and 2
     * are absent because those views are located through tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_3, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.v_verify_code_div_vertical, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.tv_5, 13);
        sViewsWithIds.put(R.id.tv_think, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UnregisterIdentityVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 through 14, with slot 0 the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UnregisterIdentityVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used with updateLiveDataRegistration; each argument is
        // cast from the slot the id map or tag assigned, so renumbering a slot here must match
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.midenia.framework.view.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Clears the lookup tags on tvSendCode, the root and tvSubmit once they have been located.
        this.tvSendCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first executeBindings pass fills every bound view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already matches all three masks in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the bound view model variable
        if (37 == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under this
            // id.
            setViewModel((com.lantarix.news.my.viewmodel.RegisterLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.RegisterLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of all three masks (0x1c, 0x1a, 0x19), so a new model rereads and
            // re-registers all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onSubmitEnableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSendCodeEnableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSendCodeTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSubmitEnableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPending, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the view dirty; returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSendCodeEnableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCodeButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSendCodeTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCodeButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPending = null;
        java.lang.Boolean viewModelPendingGetValue = null;
        com.lantarix.news.my.viewmodel.RegisterLoginViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable tvSubmitBackground = null;
        java.lang.Boolean viewModelCodeButtonEnabledGetValue = null;
        java.lang.String viewModelCodeButtonTextGetValue = null;
        boolean viewModelPendingGetValueBoolean = false;

        // 0x1c is 0x4 | 0x8 | 0x10: the text group runs when codeButtonText, the view model or
        // everything is dirty, while a change to pending alone (0x1) skips it.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    viewModelCodeButtonText = viewModel.codeButtonText;
                }
                // Re-registering on every pass moves the observer to the current LiveData; with no
                // view model null is passed and the slot's observer is dropped.
                updateLiveDataRegistration(2, viewModelCodeButtonText);


                if (viewModelCodeButtonText != null) {
                    // read viewModel.codeButtonText.getValue()
                    viewModelCodeButtonTextGetValue = viewModelCodeButtonText.getValue();
                }
        }
        // 0x1a is 0x2 | 0x8 | 0x10, so toggling codeButtonEnabled reruns this block without
        // rereading the text.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.codeButtonEnabled
                    viewModelCodeButtonEnabled = viewModel.codeButtonEnabled;
                }
                updateLiveDataRegistration(1, viewModelCodeButtonEnabled);


                if (viewModelCodeButtonEnabled != null) {
                    // read viewModel.codeButtonEnabled.getValue()
                    viewModelCodeButtonEnabledGetValue = viewModelCodeButtonEnabled.getValue();
                }
        }
        // 0x19 is 0x1 | 0x8 | 0x10, the pending group that also chooses tvSubmit's drawable.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pending
                    viewModelPending = viewModel.pending;
                }
                updateLiveDataRegistration(0, viewModelPending);


                if (viewModelPending != null) {
                    // read viewModel.pending.getValue()
                    viewModelPendingGetValue = viewModelPending.getValue();
                }


                // read safeUnbox(viewModel.pending.getValue())
                viewModelPendingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPendingGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelPendingGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.pending.getValue() ? @drawable/bg_button_enable : @drawable/bg_button_disable
                tvSubmitBackground = viewModelPendingGetValueBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubmit.getContext(), R.drawable.bg_button_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubmit.getContext(), R.drawable.bg_button_disable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox maps a null value, including a missing view model, to false, so the button
            // stays disabled until codeButtonEnabled holds true.
            this.tvSendCode.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeButtonEnabledGetValue));
            this.tvSendCode.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeButtonEnabledGetValue));
            this.tvSendCode.setFocusable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeButtonEnabledGetValue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same mask as the read block above, so the text is written only when it was
            // just reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelCodeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // pending true gives bg_button_enable, while false or null gives bg_button_disable;
            // the same unboxed boolean drives the three states below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubmit, tvSubmitBackground);
            this.tvSubmit.setClickable(viewModelPendingGetValueBoolean);
            this.tvSubmit.setEnabled(viewModelPendingGetValueBoolean);
            this.tvSubmit.setFocusable(viewModelPendingGetValueBoolean);
        }
    }
    // dirty flags: 0x1 pending, 0x2 codeButtonEnabled, 0x4 codeButtonText, 0x8 viewModel, 0x10 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
