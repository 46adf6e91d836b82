/*
 * Binds a login/register form to a RegisterLoginViewModel. Seven LiveData fields of the view model
 * drive the visibility, text, colours, enabled state and input type of the form's views, and
 * clicks, text edits and the checkbox are passed back as view-model calls. A change in an observed
 * LiveData sets one bit in mDirtyFlags through onFieldChange, setViewModel sets bit 0x80 and
 * invalidateAll sets bit 0x100, and each then asks for a rebind. executeBindings takes and clears
 * those bits, re-reads and re-registers only the LiveData the bits name, and updates only the
 * views that depend on them. Listeners are attached only on a full invalidation, and the three
 * handle methods route each generated callback by its numeric source id.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.app.news.generated.callback.OnCheckedChangeListener;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.app.news.generated.callback.OnTextChangedListener;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;

/**
 * Extends the parent layout binding, which owns the view fields and mViewModel, and implements the
 * three generated handler interfaces so that every listener built in the constructor calls back
 * into this object.
 */
public class FragmentLoginBindingImpl extends FragmentUserRegisterLoginBinding implements OnCheckedChangeListener.CheckedChangeHandler, OnClickListener.ClickHandler, OnTextChangedListener.TextChangedHandler {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expressions to extra slots in the bindings array,
     * 19 to 21, after the tagged views in slots 0 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 19);
        sViewsWithIds.put(R.id.divider_blow_phone, 20);
        sViewsWithIds.put(R.id.divider_blow_verify_code, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rememberCheckBoxListener = new androidx.databinding.InverseBindingListener() {
        // Runs when cbAgree's checked state changes, once
        // CompoundButtonBindingAdapter.setListeners has registered it in executeBindings, and
        // pushes the new state into the view model.
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.rememberChecked
            boolean callbackArg_0 = cbAgree.isChecked();
            // localize variables for thread safety
            RegisterLoginViewModel viewModel = mViewModel;
            // With no view model, or with a null LiveData field, the checkbox change is not stored
            // anywhere.
            if (viewModel != null) {
                // The target is viewModel.agreementChecked, the same LiveData that registration
                // slot 5 reads into cbAgree's checked state, so the next pass reads back the value
                // just written.
                MutableLiveData<Boolean> viewModelRememberChecked = viewModel.agreementChecked;
                if (viewModelRememberChecked != null) {
                    viewModelRememberChecked.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array: tagged views by their tag
     * index and the three id-only views through sViewsWithIds.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields and matches slots 0 to 6 used by
        // updateLiveDataRegistration. Each cast hands one slot to the parent's constructor in its
        // parameter order, so slot indices and parameter positions must stay in step with the
        // layout.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.CheckBox) bindings[12]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[5]
        );
        // Clears the tags that mapBindings used to find each view, so they don't stay on the
        // views.
        this.ivBack.setTag(null);
        this.tvLoginTab.setTag(null);
        this.tvRegisterTab.setTag(null);
        this.ivClear.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvAgreement.setTag(null);
        this.cbAgree.setTag(null);
        this.lineUsername.setTag(null);
        this.lineCode.setTag(null);
        this.etUsername.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.tvGetCode.setTag(null);
        // Slot 0 is the outermost view and is kept here; slot 1 goes to the parent as rootLayout.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.tvLogin.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvRegister.setTag(null);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so the framework can find the binding from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // Each listener carries the source id that the handle methods switch on, and the id equals
        // the field suffix. For example, mCallback10 is set on tvGetCode and leads to
        // togglePasswordLogin.
        mCallback10 = new OnClickListener(this, 10);
        mCallback9 = new OnClickListener(this, 9);
        mCallback11 = new OnClickListener(this, 11);
        mCallback4 = new OnTextChangedListener(this, 4);
        mCallback7 = new OnCheckedChangeListener(this, 7);
        mCallback5 = new OnTextChangedListener(this, 5);
        mCallback8 = new OnClickListener(this, 8);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnTextChangedListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after every callback field is assigned and marks all bindings dirty, so the first
        // pass attaches the listeners and sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is part of every mask in executeBindings, so a plain assignment is enough:
            // one pass recomputes everything and also reattaches the listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 37 is accepted and reported as true. Any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        // 37: id of the viewModel variable
        if (37 == variableId) {
            // A value that is not a RegisterLoginViewModel makes this cast throw
            // ClassCastException.
            setViewModel((com.lantarix.news.my.viewmodel.RegisterLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.RegisterLoginViewModel ViewModel) {
        // A null view model is allowed: every read in executeBindings and every handler checks for
        // null, so the views fall back to defaults and events are ignored.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every data mask (0x181 through 0x1c0), so the next pass re-reads all
            // seven LiveData from the new view model. It skips listener setup, which needs 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 passwordLogin, 1
        // pending, 2 registerMode, 3 codeButtonEnabled, 4 passwordVisible, 5 agreementChecked, 6
        // codeButtonText. Each handler sets bit 1<<slot and returns true so that a rebind is
        // requested, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePasswordValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCodeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEyeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRememberChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginMode, int fieldId) {
        // Only fieldId 0 is handled, which is the id a LiveData change reports; any other id
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.registerMode, and its bit 0x4 feeds masks 0x184 and 0x185, which
     * switch the form between register and login layouts.
     */
    private boolean onChangePasswordValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.passwordVisible, and its bit 0x10 reaches only mask 0x190, the eye
     * icon and the input type.
     */
    private boolean onChangeEyeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EyeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRememberChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RememberChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.codeButtonText, and its bit 0x40 reaches only mask 0x1c0, the text of
     * tvAgreement.
     */
    private boolean onChangeErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // this pass runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single view model.
        RegisterLoginViewModel viewModel = mViewModel;
        // These locals keep their defaults (false, 0 or null) when the view model or its LiveData
        // is null, and those defaults are what gets applied to the views.
        MutableLiveData<Boolean> viewModelPasswordLogin = null;
        Boolean viewModelPasswordLoginValue = null;
        boolean passwordLogin = false;
        String loginModeText = null;
        boolean submitEnabled = false;
        boolean passwordValid = false;
        int registerTabColor = 0;
        int sendCodeColor = 0;
        int getCodeVisibility = 0;
        int registerVisibility = 0;
        String passwordHint = null;
        float paddingBottom = 0f;
        String submitText = null;
        boolean codeEnabled = false;
        Drawable eyeDrawable = null;
        int passwordInputType = 0;
        boolean rememberChecked = false;
        String errorText = null;
        boolean hideLoginTab = false;
        int passwordVisibility = 0;
        int loginTabVisibility = 0;
        int agreementVisibility = 0;

        // 0x1ff covers bits 0 to 8: any observed value, the view model, or a full invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Runs when passwordLogin (0x1), the view model (0x80) or everything (0x100) is dirty.
            // Re-registering slot 0 moves the observer to the current LiveData, or drops it when
            // that LiveData is null.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelPasswordLogin = viewModel.passwordLogin;
                }
                updateLiveDataRegistration(0, viewModelPasswordLogin);
                if (viewModelPasswordLogin != null) {
                    viewModelPasswordLoginValue = viewModelPasswordLogin.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset LiveData reads as false.
                passwordLogin = ViewDataBinding.safeUnbox(viewModelPasswordLoginValue);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (passwordLogin) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // Example: passwordLogin true puts text_login_by_verify_code on tvGetCode, and
                // false puts text_login_by_password.
                loginModeText = tvGetCode.getResources().getString(passwordLogin ? R.string.text_login_by_verify_code : R.string.text_login_by_password);
            }

            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    // Slot 1 reads viewModel.pending, whose value later sets tvLogin's enabled,
                    // focusable and clickable state.
                    viewModelSubmitEnabled = viewModel.pending;
                }
                updateLiveDataRegistration(1, viewModelSubmitEnabled);
                submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }

            // 0x185 also contains bit 0x1, so registerMode is re-read whenever passwordLogin
            // changes, because the combined visibilities below need both values.
            if ((dirtyFlags & 0x185L) != 0) {
                MutableLiveData<Boolean> viewModelPasswordValid = null;
                if (viewModel != null) {
                    viewModelPasswordValid = viewModel.registerMode;
                }
                updateLiveDataRegistration(2, viewModelPasswordValid);
                passwordValid = ViewDataBinding.safeUnbox(viewModelPasswordValid != null ? viewModelPasswordValid.getValue() : null);
                // Bits 0x200 and up are branch markers kept only in this local copy; they record
                // which side of registerMode was taken.
                if ((dirtyFlags & 0x184L) != 0) {
                    if (passwordValid) {
                        dirtyFlags |= 0x400L | 0x4000L | 0x40000L | 0x100000L | 0x400000L | 0x10000000L | 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x2000L | 0x20000L | 0x80000L | 0x200000L | 0x8000000L | 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x185L) != 0) {
                    if (passwordValid) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                    } else {
                        // 0x800 and 0x8000 mark registerMode as false, and that is what lets the
                        // block after this one load passwordLogin and derive hideLoginTab.
                        dirtyFlags |= 0x800L | 0x8000L;
                    }
                }
                // Example with registerMode true: tvRegisterTab uses globalTextTips and tvSendCode
                // uses blue, the hint is hint_password_set, the button text is text_register and
                // the bottom padding is dp_36. tvGetCode and tvForgotPassword are GONE and
                // cbAgree, lineUsername and tvRegister are VISIBLE. False flips each of these
                // choices.
                if ((dirtyFlags & 0x184L) != 0) {
                    registerTabColor = passwordValid ? getColorFromResource(tvRegisterTab, R.color.globalTextTips) : getColorFromResource(tvRegisterTab, R.color.blue);
                    passwordHint = passwordValid ? etUsername.getResources().getString(R.string.hint_password_set) : etUsername.getResources().getString(R.string.hint_password_input);
                    paddingBottom = passwordValid ? rootLayout.getResources().getDimension(R.dimen.dp_36) : rootLayout.getResources().getDimension(R.dimen.zero);
                    getCodeVisibility = passwordValid ? View.GONE : View.VISIBLE;
                    submitText = tvLogin.getResources().getString(passwordValid ? R.string.text_register : R.string.text_login);
                    registerVisibility = passwordValid ? View.VISIBLE : View.GONE;
                    sendCodeColor = passwordValid ? getColorFromResource(tvSendCode, R.color.blue) : getColorFromResource(tvSendCode, R.color.globalTextTips);
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<Boolean> viewModelCodeEnabled = null;
                if (viewModel != null) {
                    viewModelCodeEnabled = viewModel.codeButtonEnabled;
                }
                updateLiveDataRegistration(3, viewModelCodeEnabled);
                codeEnabled = ViewDataBinding.safeUnbox(viewModelCodeEnabled != null ? viewModelCodeEnabled.getValue() : null);
            }

            // Slot 4 reads viewModel.passwordVisible. True selects the open-eye drawable and input
            // type 145; false selects the closed eye and 129.
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<Boolean> viewModelEyeVisible = null;
                if (viewModel != null) {
                    viewModelEyeVisible = viewModel.passwordVisible;
                }
                updateLiveDataRegistration(4, viewModelEyeVisible);
                boolean eyeVisible = ViewDataBinding.safeUnbox(viewModelEyeVisible != null ? viewModelEyeVisible.getValue() : null);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (eyeVisible) {
                        dirtyFlags |= 0x40000000L | 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x20000000L | 0x2000000000L;
                    }
                }
                eyeDrawable = AppCompatResources.getDrawable(ivClear.getContext(), eyeVisible ? R.drawable.password_eye_open : R.drawable.password_eye_close);
                // 145: text class with visible password variation, 129: text class with password variation
                passwordInputType = eyeVisible ? 145 : 129;
            }

            // Slot 5 reads viewModel.agreementChecked to give cbAgree its checked state.
            if ((dirtyFlags & 0x1a0L) != 0) {
                MutableLiveData<Boolean> viewModelRememberChecked = null;
                if (viewModel != null) {
                    viewModelRememberChecked = viewModel.agreementChecked;
                }
                updateLiveDataRegistration(5, viewModelRememberChecked);
                rememberChecked = ViewDataBinding.safeUnbox(viewModelRememberChecked != null ? viewModelRememberChecked.getValue() : null);
            }

            // Slot 6 reads viewModel.codeButtonText. A null LiveData or a null value leaves
            // errorText null, and that null is what tvAgreement receives as text.
            if ((dirtyFlags & 0x1c0L) != 0) {
                MutableLiveData<String> viewModelErrorText = null;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.codeButtonText;
                }
                updateLiveDataRegistration(6, viewModelErrorText);
                if (viewModelErrorText != null) {
                    errorText = viewModelErrorText.getValue();
                }
            }
        }

        // Needed because the first passwordLogin read runs only under 0x181. If only registerMode
        // changed (0x4) and it is false, this block still loads passwordLogin so that hideLoginTab
        // is correct.
        if ((dirtyFlags & 0x8800L) != 0) {
            if (viewModel != null) {
                viewModelPasswordLogin = viewModel.passwordLogin;
            }
            updateLiveDataRegistration(0, viewModelPasswordLogin);
            if (viewModelPasswordLogin != null) {
                viewModelPasswordLoginValue = viewModelPasswordLogin.getValue();
            }
            passwordLogin = ViewDataBinding.safeUnbox(viewModelPasswordLoginValue);
            if ((dirtyFlags & 0x181L) != 0) {
                if (passwordLogin) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // In login mode, the login tab is hidden when password login is off.
                hideLoginTab = !passwordLogin;
            }
        }

        // Combines both modes, and register mode forces hideLoginTab and passwordLogin to true.
        // With register true, the login tab is GONE and the agreement and password views are
        // VISIBLE. With register false and passwordLogin true, the login tab is VISIBLE, agreement
        // GONE and password VISIBLE. With both false, the login tab is GONE, agreement VISIBLE and
        // password GONE.
        if ((dirtyFlags & 0x185L) != 0) {
            hideLoginTab = passwordValid ? true : hideLoginTab;
            passwordLogin = passwordValid ? true : passwordLogin;
            if ((dirtyFlags & 0x185L) != 0) {
                if (hideLoginTab) {
                    dirtyFlags |= 0x1000000L | 0x100000000L;
                } else {
                    dirtyFlags |= 0x800000L | 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x185L) != 0) {
                if (passwordLogin) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            loginTabVisibility = hideLoginTab ? View.GONE : View.VISIBLE;
            agreementVisibility = hideLoginTab ? View.VISIBLE : View.GONE;
            passwordVisibility = passwordLogin ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full invalidation; they sit in final fields that never
        // change, so later passes skip this step.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivBack.setOnClickListener(mCallback11);
            this.tvLoginTab.setOnClickListener(mCallback8);
            this.tvRegisterTab.setOnClickListener(mCallback2);
            this.ivClear.setOnClickListener(mCallback6);
            this.tvSendCode.setOnClickListener(mCallback1);
            // cbAgree gets two listeners: mCallback7 forwards the check to setAgreementChecked,
            // and rememberCheckBoxListener writes the same state into agreementChecked.
            CompoundButtonBindingAdapter.setListeners(this.cbAgree, mCallback7, rememberCheckBoxListener);
            // Only onTextChanged is wired here. With the before/after callbacks and the inverse
            // listener all null, text is pushed to the view model and nothing in this binding
            // writes text back into these fields.
            TextViewBindingAdapter.setTextWatcher(this.etUsername
            , (TextViewBindingAdapter.BeforeTextChanged) null
            , mCallback5
            , (TextViewBindingAdapter.AfterTextChanged) null
            , (androidx.databinding.InverseBindingListener) null
            );
            TextViewBindingAdapter.setTextWatcher(this.etCode
            , (TextViewBindingAdapter.BeforeTextChanged) null
            , mCallback3
            , (TextViewBindingAdapter.AfterTextChanged) null
            , (androidx.databinding.InverseBindingListener) null
            );
            TextViewBindingAdapter.setTextWatcher(this.etPassword
            , (TextViewBindingAdapter.BeforeTextChanged) null
            , mCallback4
            , (TextViewBindingAdapter.AfterTextChanged) null
            , (androidx.databinding.InverseBindingListener) null
            );
            this.tvGetCode.setOnClickListener(mCallback10);
        }
        // Uses the same mask as the block that computes these values, so they are applied only
        // after being recomputed in the same pass.
        if ((dirtyFlags & 0x185L) != 0) {
            this.tvLoginTab.setVisibility(loginTabVisibility);
            this.ivClear.setVisibility(passwordVisibility);
            this.tvAgreement.setVisibility(agreementVisibility);
            this.lineCode.setVisibility(passwordVisibility);
            this.etUsername.setVisibility(passwordVisibility);
            this.etPassword.setVisibility(agreementVisibility);
            this.divider.setVisibility(agreementVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.tvRegisterTab.setTextColor(registerTabColor);
            this.tvSendCode.setTextColor(sendCodeColor);
            this.cbAgree.setVisibility(registerVisibility);
            this.lineUsername.setVisibility(registerVisibility);
            this.etUsername.setHint(passwordHint);
            this.tvGetCode.setVisibility(getCodeVisibility);
            TextViewBindingAdapter.setText(this.tvLogin, submitText);
            this.tvForgotPassword.setVisibility(getCodeVisibility);
            this.tvRegister.setVisibility(registerVisibility);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, paddingBottom);
        }
        // The eye drawable goes on ivClear and the matching input type on etUsername. setInputType
        // runs only when the build SDK is at least 3.
        if ((dirtyFlags & 0x190L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivClear, eyeDrawable);
            if (getBuildSdkInt() >= 3) {
                this.etUsername.setInputType(passwordInputType);
            }
        }
        // tvAgreement's clickable, enabled and focusable states all follow
        // viewModel.codeButtonEnabled.
        if ((dirtyFlags & 0x188L) != 0) {
            this.tvAgreement.setClickable(codeEnabled);
            this.tvAgreement.setEnabled(codeEnabled);
            this.tvAgreement.setFocusable(codeEnabled);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvAgreement, errorText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAgree, rememberChecked);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tvGetCode, loginModeText);
        }
        // tvLogin follows viewModel.pending, and setOnClick receives mCallback9 together with
        // pending as its clickable flag.
        if ((dirtyFlags & 0x182L) != 0) {
            this.tvLogin.setEnabled(submitEnabled);
            this.tvLogin.setFocusable(submitEnabled);
            ViewBindingAdapter.setOnClick(this.tvLogin, mCallback9, submitEnabled);
        }
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lantarix.news.my.viewmodel.RegisterLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given when the OnClickListener was created: 1 tvSendCode, 2
        // tvRegisterTab, 6 ivClear, 8 tvLoginTab, 9 tvLogin, 10 tvGetCode, 11 ivBack. Each case
        // uses the view model captured above and drops the click when it is null; an unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchToRegister();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchToLogin();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePasswordVisible();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshSubmitState();
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePasswordLogin();
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.back();
                }
                break;
            }
        }
    }
    /**
     * Handles text changes for the three EditTexts: id 3 is etCode, 4 is etPassword and 5 is
     * etUsername. Only the new text is forwarded, and the start, before and count arguments are
     * ignored.
     */
    @Override
    public final void handle(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.lantarix.news.my.viewmodel.RegisterLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Routing by id: 4 calls setVerifyCode, 5 calls setPassword and 3 calls setPhone. A null
        // view model drops the text.
        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setVerifyCode(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPassword(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPhone(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
        }
    }
    /**
     * Only cbAgree (id 7) uses this handler, so sourceId is not checked; the checked flag goes to
     * setAgreementChecked unless the view model is null.
     */
    @Override
    public final void handle(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.lantarix.news.my.viewmodel.RegisterLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setAgreementChecked(((boolean) callbackArg_1));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordLogin
        flag 1 (0x2L): viewModel.submitEnabled
        flag 2 (0x4L): viewModel.passwordValid
        flag 3 (0x8L): viewModel.codeEnabled
        flag 4 (0x10L): viewModel.eyeVisible
        flag 5 (0x20L): viewModel.rememberChecked
        flag 6 (0x40L): viewModel.errorText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all bindings
    flag mapping end*/
}
