/*
 * Wires the login-info edit screen to its view model. Ten MutableLiveData fields of the model are
 * observed, each owning one dirty bit, and executeBindings pushes only the changed values into the
 * views. Model changes arrive through onFieldChange, which sets a bit and returns true to request
 * a rebind. setViewModel and invalidateAll set the two high bits, which make every expression
 * re-read. User input flows back through six listener objects, which call the handle overloads
 * with a numeric id, and through an inverse listener that copies the checkbox state into
 * agreementChecked.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel;

public class UserLoginInfoEditBindingImpl extends UserLoginInfoEditBinding implements com.lantarix.app.news.generated.callback.OnCheckedChangeListener.CheckedChangeHandler, com.lantarix.app.news.generated.callback.OnClickListener.ClickHandler, com.lantarix.app.news.generated.callback.OnTextChangedListener.TextChangedHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no tag in the layout get fixed slots 12 to 15 in the bindings array. Slots 0
        // to 11 are filled from tagged views, with 0 being the root.
        sViewsWithIds.put(R.id.titlebar, 12);
        sViewsWithIds.put(R.id.v_verify_code_div_vertical, 13);
        sViewsWithIds.put(R.id.divider_blow_phone, 14);
        sViewsWithIds.put(R.id.divider_blow_verify_code, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback9;
    /**
     * Each listener is built in the constructor with an id: mCallback5 to mCallback7 get 1 to 3,
     * mCallback8 gets 4, mCallback9 gets 5 and mCallback10 gets 6. The matching handle overload
     * switches on that id.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    private final View.OnClickListener mCallback10;
    private final TextViewBindingAdapter.OnTextChanged mCallback6;
    private final TextViewBindingAdapter.OnTextChanged mCallback7;
    private final View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        // Runs when the checkbox state changes and copies isChecked into
        // viewModel.agreementChecked. It does nothing if either the model or that LiveData is
        // null. The setValue comes back through onFieldChange as bit 0x4, so the next pass writes
        // the same state back to the checkbox.
        @Override
        public void onChange() {
            // Inverse of viewModel.agreementChecked
            boolean agreementJava_langBooleanViewModelAgreementGet = cbAgreement.isChecked();
            // viewModel != null
            boolean viewModelJava_langObjectNull = false;
            // viewModel
            UserLoginInfoEditViewModel viewModel = mViewModel;
            // viewModel.agreementChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreement = null;
            // viewModel.agreementChecked != null
            boolean viewModelAgreementJava_langObjectNull = false;

            viewModelJava_langObjectNull = (viewModel) != (null);
            if (viewModelJava_langObjectNull) {

                viewModelAgreement = viewModel.agreementChecked;

                viewModelAgreementJava_langObjectNull = (viewModelAgreement) != (null);
                if (viewModelAgreementJava_langObjectNull) {

                    viewModelAgreement.setValue(((java.lang.Boolean) (agreementJava_langBooleanViewModelAgreementGet)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x200 mark the ten observed LiveData fields (localFieldId 0 to 9), 0x400 marks a
     * new view model and 0x800 a full invalidation. The starting value of -1 keeps the binding
     * pending until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UserLoginInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserLoginInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 10 observed fields, one per LiveData slot registered in executeBindings. The
        // view arguments follow the parent's positional order, so bindings[13] becomes viewBottom,
        // bindings[14] dividerVerifyCode and bindings[15] vVerifyCodeDivider.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.lantarix.news.view.TitleBar) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Each tagged view has its layout tag cleared once it is mapped, so later tag lookups on
        // these views find nothing left over from the mapping.
        this.ivPasswordToggle.setTag(null);
        this.tvLogin.setTag(null);
        this.cbAgreement.setTag(null);
        this.dividerPhone.setTag(null);
        this.etPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        this.etPassword.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvNext.setTag(null);
        this.tvHint.setTag(null);
        this.tvExtra.setTag(null);
        this.tvAgreement.setTag(null);
        // Records this binding on the root view. The static bind lookups use that record to find
        // the binding again.
        setRootTag(root);
        // listeners
        mCallback9 = new com.lantarix.app.news.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback5 = new com.lantarix.app.news.generated.callback.OnTextChangedListener(this, 1);
        mCallback10 = new com.lantarix.app.news.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.lantarix.app.news.generated.callback.OnTextChangedListener(this, 2);
        mCallback7 = new com.lantarix.app.news.generated.callback.OnTextChangedListener(this, 3);
        mCallback8 = new com.lantarix.app.news.generated.callback.OnClickListener(this, 4);
        // Runs last, after every listener field is assigned. The first pass attaches these
        // listeners under bit 0x800, so calling it earlier would attach nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every field mask tested in executeBindings
                // includes 0x800. Once 0x800 is set, any older bits add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a single field bit set by onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the viewModel variable
        if (37 == variableId) {
            setViewModel((com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel ViewModel) {
        // Sets bit 0x400, which every field mask includes, so the next pass re-reads and
        // re-registers all ten LiveData fields from the new model. With a null model, the
        // registrations are dropped and the views receive false or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id that setVariable handles, so observers of the viewModel property are
        // told about the swap.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot 0
        // is codeButtonEnabled, 1 passwordVisible, 2 agreementChecked, 3 codeButtonText, 4
        // showBindNewPhone, 5 showChangePassword, 6 pending, 7 showVerifyOldPhone, 8
        // showForgetPassword and 9 currentPhone. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginEnabled(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelPasswordVisible(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 2 :
                return onChangeViewModelAgreementChecked(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 3 :
                return onChangeViewModelLoginText(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeViewModelAgreementVisible(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 5 :
                return onChangeViewModelPasswordRowVisible(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 6 :
                return onChangeViewModelNextEnabled(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 7 :
                return onChangeViewModelHasNextStep(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 8 :
                return onChangeViewModelEditMode(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 9 :
                return onChangeViewModelVerifyCodeText(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoginEnabled, int fieldId) {
        // fieldId 0 means the LiveData's value changed. The bit is ORed in under the lock, and
        // returning true makes the base class schedule a rebind. The other nine handlers follow
        // this pattern with bits 0x2 to 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNextStep(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasNextStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of masks 0xd02, 0xd10 and 0xd20. A showForgetPassword change therefore
     * recomputes the eye icon, whether the verify-code field is enabled and the password-row
     * visibility.
     */
    private boolean onChangeViewModelEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the only field bit in mask 0xe00, so a currentPhone change rewrites just the
     * verify-code text.
     */
    private boolean onChangeViewModelVerifyCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every expression in this pass sees the same model even if setViewModel
        // runs meanwhile.
        UserLoginInfoEditViewModel viewModel = mViewModel;
        int agreementVisibility;
        boolean agreementVisible;
        java.lang.String loginText;
        boolean passwordVisible;
        boolean agreementChecked;
        int passwordInputType;
        boolean loginEnabled;
        boolean passwordRowVisible;
        java.lang.String nextText;
        java.lang.String verifyCodeText;
        boolean nextEnabled;
        int stepVisibility;

        // 0xfff covers the ten field bits plus 0x400 and 0x800. If none is set, the flags are
        // zero, so every value falls back to a default and no setter below runs.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is 0xc00 (new model or full invalidation) plus the field bits its
            // expression reads. Here 0xc01 re-reads codeButtonEnabled.
            if ((dirtyFlags & 0xc01L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelLoginEnabled = null;
                if (viewModel != null) {
                    // read viewModel.loginEnabled
                    viewModelLoginEnabled = viewModel.codeButtonEnabled;
                }
                // Moves slot 0's observer onto the current LiveData and drops any observer on a
                // previous one. A null LiveData just clears the registration.
                updateLiveDataRegistration(0, viewModelLoginEnabled);
                // safeUnbox maps a null value to false, so an unset LiveData leaves tvLogin
                // disabled.
                loginEnabled = ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? viewModelLoginEnabled.getValue() : null);
            } else {
                loginEnabled = false;
            }

            // The mask includes 0x100 because the eye icon below combines passwordVisible with
            // showForgetPassword.
            if ((dirtyFlags & 0xd02L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                updateLiveDataRegistration(1, viewModelPasswordVisible);
                passwordVisible = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);
                if((dirtyFlags & 0xd02L) != 0) {
                    if(passwordVisible) {
                            // Bits above 0xfff exist only in this local copy. Here 0x4000 records
                            // that passwordVisible is false, and that later pulls
                            // showForgetPassword in through mask 0x144000.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(passwordVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Example: a full invalidation (0x800) passes 0xc02, so true gives 0x91 and false
                // gives 0x81. A showForgetPassword-only change (0x100) fails 0xc02, and the
                // resulting 0 is unused because the setter is gated on the same mask.
                if ((dirtyFlags & 0xc02L) != 0) {
                    // visible password (0x91) or hidden password (0x81) input type
                    passwordInputType = ((passwordVisible) ? (0x00000091) : (0x00000081));
                } else {
                    passwordInputType = 0;
                }
            } else {
                passwordInputType = 0;
                passwordVisible = false;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelAgreementChecked = null;
                if (viewModel != null) {
                    // read viewModel.agreementChecked
                    viewModelAgreementChecked = viewModel.agreementChecked;
                }
                // Slot 2 is the same LiveData that nameWatcher writes to, which closes the two-way
                // loop for the checkbox.
                updateLiveDataRegistration(2, viewModelAgreementChecked);
                agreementChecked = ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? viewModelAgreementChecked.getValue() : null);
            } else {
                agreementChecked = false;
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                MutableLiveData<java.lang.String> viewModelLoginText = null;
                if (viewModel != null) {
                    // read viewModel.loginText
                    viewModelLoginText = viewModel.codeButtonText;
                }
                updateLiveDataRegistration(3, viewModelLoginText);
                // Strings are not unboxed, so a missing LiveData or a null value sets tvLogin's
                // text to null.
                if (viewModelLoginText != null) {
                    loginText = viewModelLoginText.getValue();
                } else {
                    loginText = null;
                }
            } else {
                loginText = null;
            }

            // Mask 0xd10 includes 0x100 because etVerifyCode's enabled state combines
            // showBindNewPhone with showForgetPassword.
            if ((dirtyFlags & 0xd10L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelAgreementVisible = null;
                if (viewModel != null) {
                    // read viewModel.agreementVisible
                    viewModelAgreementVisible = viewModel.showBindNewPhone;
                }
                updateLiveDataRegistration(4, viewModelAgreementVisible);
                agreementVisible = ViewDataBinding.safeUnbox(viewModelAgreementVisible != null ? viewModelAgreementVisible.getValue() : null);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(agreementVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xd10L) != 0) {
                    if(agreementVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Example: with 0x400 set and showBindNewPhone false, this gives GONE. When only
                // 0x100 changed it gives VISIBLE, but that value is applied only under 0xc10 and
                // never reaches the views.
                if ((dirtyFlags & 0xc10L) != 0 && !agreementVisible) {
                    agreementVisibility = View.GONE;
                } else {
                    agreementVisibility = View.VISIBLE;
                }
            } else {
                agreementVisible = false;
                // 0 equals View.VISIBLE. This default is never applied, because the visibility
                // setters require 0xc10.
                agreementVisibility = 0;
            }

            if ((dirtyFlags & 0xd20L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelPasswordRowVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordRowVisible
                    viewModelPasswordRowVisible = viewModel.showChangePassword;
                }
                updateLiveDataRegistration(5, viewModelPasswordRowVisible);
                passwordRowVisible = ViewDataBinding.safeUnbox(viewModelPasswordRowVisible != null ? viewModelPasswordRowVisible.getValue() : null);
                // 0x100000 marks a false value. It is one of the three false-branch bits that make
                // showForgetPassword be read below.
                if((dirtyFlags & 0xd20L) != 0) {
                    if(passwordRowVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                passwordRowVisible = false;
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelNextEnabled = null;
                if (viewModel != null) {
                    // read viewModel.nextEnabled
                    viewModelNextEnabled = viewModel.pending;
                }
                // Slot 6 reads pending. Its value both enables tvNext and sets whether tvNext is
                // clickable through setOnClick.
                updateLiveDataRegistration(6, viewModelNextEnabled);
                nextEnabled = ViewDataBinding.safeUnbox(viewModelNextEnabled != null ? viewModelNextEnabled.getValue() : null);
            } else {
                nextEnabled = false;
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelHasNextStep = null;
                if (viewModel != null) {
                    // read viewModel.hasNextStep
                    viewModelHasNextStep = viewModel.showVerifyOldPhone;
                }
                updateLiveDataRegistration(7, viewModelHasNextStep);
                boolean hasNextStep = ViewDataBinding.safeUnbox(viewModelHasNextStep != null ? viewModelHasNextStep.getValue() : null);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(hasNextStep) {
                            // One boolean drives three outputs: the visibility of tvHint and
                            // tvExtra, and whether tvNext shows text_next or text_complete.
                            dirtyFlags |= 0x800000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L | 0x1000000L;
                    }
                }
                stepVisibility = ((hasNextStep) ? (View.VISIBLE) : (View.GONE));
                // Resolved through tvNext's own resources on each pass where 0xc80 matches, so the
                // label is re-fetched whenever showVerifyOldPhone changes.
                nextText = tvNext.getResources().getString((hasNextStep) ? (R.string.text_next) : (R.string.text_complete));
            } else {
                nextText = null;
                stepVisibility = 0;
            }

            // Mask 0xe00 is 0xc00 plus 0x200. currentPhone flows one way into etVerifyCode, and
            // edits return only through the text-change callback.
            if ((dirtyFlags & 0xe00L) != 0) {
                MutableLiveData<java.lang.String> viewModelVerifyCodeText = null;
                if (viewModel != null) {
                    // read viewModel.verifyCodeText
                    viewModelVerifyCodeText = viewModel.currentPhone;
                }
                updateLiveDataRegistration(9, viewModelVerifyCodeText);
                if (viewModelVerifyCodeText != null) {
                    verifyCodeText = viewModelVerifyCodeText.getValue();
                } else {
                    verifyCodeText = null;
                }
            } else {
                verifyCodeText = null;
            }
        } else {
            // Reached only when the flags are zero. These assignments satisfy definite assignment,
            // and every setter below is skipped.
            verifyCodeText = null;
            loginText = null;
            nextText = null;
            passwordRowVisible = false;
            nextEnabled = false;
            loginEnabled = false;
            passwordInputType = 0;
            agreementChecked = false;
            passwordVisible = false;
            agreementVisible = false;
            stepVisibility = 0;
            agreementVisibility = 0;
        }

        boolean editMode;
        // 0x144000 combines the false-branch bits of passwordVisible, showBindNewPhone and
        // showChangePassword. showForgetPassword is read and re-registered only when one of those
        // is false, because a true value short-circuits every OR that uses it. Example: if all
        // three are true, no branch bit is set, so slot 8 keeps its earlier registration and
        // editMode stays false.
        if ((dirtyFlags & 0x144000L) != 0) {
            MutableLiveData<java.lang.Boolean> viewModelEditMode = null;
            if (viewModel != null) {
                // read viewModel.editMode
                viewModelEditMode = viewModel.showForgetPassword;
            }
            updateLiveDataRegistration(8, viewModelEditMode);
            editMode = ViewDataBinding.safeUnbox(viewModelEditMode != null ? viewModelEditMode.getValue() : null);
        } else {
            editMode = false;
        }

        Drawable ivPasswordToggleDrawable;
        if ((dirtyFlags & 0xd02L) != 0) {
            // the eye is open while the password is shown or in edit mode
            boolean passwordShown = passwordVisible ? true : editMode;
            if(passwordShown) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // Loads the drawable through the toggle's own context, with the open eye for true and
            // the closed eye for false.
            ivPasswordToggleDrawable = AppCompatResources.getDrawable(ivPasswordToggle.getContext(), (passwordShown) ? (R.drawable.password_eye_open) : (R.drawable.password_eye_close));
        } else {
            ivPasswordToggleDrawable = null;
        }

        // When 0xd10 fails, the value is false but unused, because setEnabled below uses the same
        // mask. A true showBindNewPhone enables the field without consulting showForgetPassword.
        boolean etVerifyCodeEnabled = (dirtyFlags & 0xd10L) != 0 ? (agreementVisible ? true : editMode) : false;

        int passwordRowVisibility;
        if ((dirtyFlags & 0xd20L) != 0) {
            // Example: showChangePassword false with showForgetPassword true still shows the row.
            // Both false give View.GONE for the toggle, dividerPhone and etPhone.
            boolean showPasswordRow = passwordRowVisible ? true : editMode;
            if(showPasswordRow) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
            passwordRowVisibility = ((showPasswordRow) ? (View.VISIBLE) : (View.GONE));
        } else {
            passwordRowVisibility = 0;
        }

        // Only invalidateAll sets 0x800, so listeners are attached on the first pass and after
        // each full invalidation, but not when the model is swapped.
        if ((dirtyFlags & 0x800L) != 0) {
            this.ivPasswordToggle.setOnClickListener(mCallback8);
            // mCallback9 forwards user toggles to setAgreementChecked. nameWatcher writes the same
            // state into agreementChecked through the inverse path.
            CompoundButtonBindingAdapter.setListeners(this.cbAgreement, mCallback9, nameWatcher);
            // etPhone reports to mCallback7 (id 3), etVerifyCode to mCallback5 (id 1) and
            // etPassword to mCallback6 (id 2). Only the on-text-changed stage is hooked.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback7, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xd02L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPasswordToggle, ivPasswordToggleDrawable);
        }
        if ((dirtyFlags & 0xd20L) != 0) {
            this.ivPasswordToggle.setVisibility(passwordRowVisibility);
            this.dividerPhone.setVisibility(passwordRowVisibility);
            this.etPhone.setVisibility(passwordRowVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.tvLogin.setClickable(loginEnabled);
            this.tvLogin.setEnabled(loginEnabled);
            this.tvLogin.setFocusable(loginEnabled);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.tvLogin, loginText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAgreement, agreementChecked);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.cbAgreement.setVisibility(agreementVisibility);
            this.tvAgreement.setVisibility(agreementVisibility);
        }
        // The 0xc02 mask keeps showForgetPassword-only changes from resetting the input type. The
        // SDK check keeps the call to platform level 3 or later.
        if ((dirtyFlags & 0xc02L) != 0 && getBuildSdkInt() >= 3) {
            this.etPhone.setInputType(passwordInputType);
        }
        if ((dirtyFlags & 0xd10L) != 0) {
            // Uses the same 0xd10 mask under which etVerifyCodeEnabled was computed, so the value
            // set here is never the unused default.
            this.etVerifyCode.setEnabled(etVerifyCodeEnabled);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.etVerifyCode, verifyCodeText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.tvNext.setEnabled(nextEnabled);
            this.tvNext.setFocusable(nextEnabled);
            // setOnClick attaches mCallback10 and also sets clickability from nextEnabled, so
            // tvNext takes clicks only while pending is true.
            ViewBindingAdapter.setOnClick(this.tvNext, mCallback10, nextEnabled);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.tvNext, nextText);
            // tvHint and tvExtra share one visibility, so they are always shown or hidden
            // together.
            this.tvHint.setVisibility(stepVisibility);
            this.tvExtra.setVisibility(stepVisibility);
        }
    }
    // callback impls
    @Override
    public final void handle(int regViewId, android.widget.CompoundButton buttonView, boolean isChecked) {
                // viewModel != null
                boolean viewModelJava_langObjectNull = false;
                // viewModel
                UserLoginInfoEditViewModel viewModel = mViewModel;

            // Only mCallback9 (id 5) uses this overload, so regViewId is not checked. With a null
            // model the toggle is dropped.
            viewModelJava_langObjectNull = (viewModel) != (null);
            if (viewModelJava_langObjectNull) {

                viewModel.setAgreementChecked(isChecked);
            }
    }
    /**
     * Called on every text change with the field's current text s. The start, before and count
     * values are ignored.
     */
    @Override
    public final void handle(int regViewId, java.lang.CharSequence s, int start, int before, int count) {

                // Ids come from the listener constructors: 3 password, 1 phone, 2 verify code. Any
                // other id does nothing, as does a null model.
                switch(regViewId) {
                    case 3: {
                            // viewModel != null
                            boolean viewModelJava_langObjectNull = false;
                            // viewModel
                            UserLoginInfoEditViewModel viewModel = mViewModel;

                        viewModelJava_langObjectNull = (viewModel) != (null);
                        if (viewModelJava_langObjectNull) {

                            // Receives the CharSequence as the view passes it, once per edit, so
                            // the model sees every intermediate value.
                            viewModel.setPassword(s);
                        }
                                    break;
                    }
                    case 1: {
                            // viewModel != null
                            boolean viewModelJava_langObjectNull = false;
                            // viewModel
                            UserLoginInfoEditViewModel viewModel = mViewModel;

                        viewModelJava_langObjectNull = (viewModel) != (null);
                        if (viewModelJava_langObjectNull) {

                            viewModel.setPhone(s);
                        }
                                    break;
                    }
                    case 2: {
                            // viewModel != null
                            boolean viewModelJava_langObjectNull = false;
                            // viewModel
                            UserLoginInfoEditViewModel viewModel = mViewModel;

                        viewModelJava_langObjectNull = (viewModel) != (null);
                        if (viewModelJava_langObjectNull) {

                            viewModel.setVerifyCode(s);
                        }
                                    break;
                    }
            }
    }
    @Override
    public final void handle(int regViewId, android.view.View view) {

                // Click ids: 4 comes from ivPasswordToggle via mCallback8 and 6 from tvNext via
                // mCallback10. Any other id, or a null model, does nothing.
                switch(regViewId) {
                    case 4: {
                            // viewModel != null
                            boolean viewModelJava_langObjectNull = false;
                            // viewModel
                            UserLoginInfoEditViewModel viewModel = mViewModel;

                        viewModelJava_langObjectNull = (viewModel) != (null);
                        if (viewModelJava_langObjectNull) {

                            // Any change this makes to passwordVisible returns as bit 0x2, which
                            // swaps the eye drawable and etPhone's input type on the next pass.
                            viewModel.togglePasswordVisible();
                        }
                                    break;
                    }
                    case 6: {
                            // viewModel != null
                            boolean viewModelJava_langObjectNull = false;
                            // viewModel
                            UserLoginInfoEditViewModel viewModel = mViewModel;

                        viewModelJava_langObjectNull = (viewModel) != (null);
                        if (viewModelJava_langObjectNull) {

                            // Reached only while tvNext is enabled and clickable, which follows
                            // pending through mask 0xc40.
                            viewModel.refreshSubmitState();
                        }
                                    break;
                    }
            }
    }
}
