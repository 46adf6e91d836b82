/*
 * Keeps a profile-editing screen and the User held in a MineEditViewModel's userData LiveData in
 * step, both ways. executeBindings reads the current User and writes ten of its fields, or values
 * derived from them through the view model, into text views. Six inverse listeners copy edited
 * text back into that same User object. A long of dirty bits, guarded by the instance lock,
 * records what changed: a new User value, a new view model, or a full invalidation. The view model
 * must be set through setViewModel or setVariable before anything appears, and userData is
 * observed through slot 0.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantarix.app.news.R;

public class UserInfoBinding extends EditUserInfoBlueWhaleBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views at indexes 11 to 35 only need ids. Indexes 0 to 10 are the root and the views with
     * bindings, which is why mapBindings is sized 36.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titlebar, 11);
        sViewsWithIds.put(R.id.layout_user_info, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.avatar, 14);
        sViewsWithIds.put(R.id.tv_red, 15);
        sViewsWithIds.put(R.id.tv_1, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(R.id.tv_2, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.tv_3, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.tv_4, 22);
        sViewsWithIds.put(R.id.view4, 23);
        sViewsWithIds.put(R.id.tv_5, 24);
        sViewsWithIds.put(R.id.view5, 25);
        sViewsWithIds.put(R.id.tv_6, 26);
        sViewsWithIds.put(R.id.view6, 27);
        sViewsWithIds.put(R.id.tv_7, 28);
        sViewsWithIds.put(R.id.view8, 29);
        sViewsWithIds.put(R.id.tv_9, 30);
        sViewsWithIds.put(R.id.view9, 31);
        sViewsWithIds.put(R.id.tv_10, 32);
        sViewsWithIds.put(R.id.view10, 33);
        sViewsWithIds.put(R.id.tv_11, 34);
        sViewsWithIds.put(R.id.guidelineBegin, 35);
    }

    private final ConstraintLayout rootLayout;
    /**
     * These three bound views are not passed to the base constructor, so this class keeps its own
     * references to them.
     */
    private final TextView phoneText;
    private final AppCompatEditText companyEdit;
    private final AppCompatEditText jobTitleEdit;
    /**
     * Each inverse listener follows the same path. It reads its view's text, walks viewModel to
     * userData to the current User, and sets one field on that User. A null at any step drops the
     * edit silently. The User is changed in place, and setValue is never called on userData here.
     */
    private InverseBindingListener realNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.realName
            String text = TextViewBindingAdapter.getTextString(nicknameInput);
            com.lantarix.news.my.viewmodel.MineEditViewModel viewModel = UserInfoBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> viewModelUserData = null;
            com.lantarix.news.model.User viewModelUserDataValue = null;
            if (viewModel != null) {
                viewModelUserData = viewModel.userData;
                if (viewModelUserData != null) {
                    viewModelUserDataValue = viewModelUserData.getValue();
                    if (viewModelUserDataValue != null) {
                        viewModelUserDataValue.setRealName(text);
                    }
                }
            }
        }
    };
    /**
     * Reads signatureInput and stores its text as the User's email.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.email
            String text = TextViewBindingAdapter.getTextString(signatureInput);
            com.lantarix.news.my.viewmodel.MineEditViewModel viewModel = UserInfoBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> viewModelUserData = null;
            com.lantarix.news.model.User viewModelUserDataValue = null;
            if (viewModel != null) {
                viewModelUserData = viewModel.userData;
                if (viewModelUserData != null) {
                    viewModelUserDataValue = viewModelUserData.getValue();
                    if (viewModelUserDataValue != null) {
                        viewModelUserDataValue.setEmail(text);
                    }
                }
            }
        }
    };
    /**
     * Copies companyEdit's text into the User's company field.
     */
    private InverseBindingListener companyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.company
            String text = TextViewBindingAdapter.getTextString(companyEdit);
            com.lantarix.news.my.viewmodel.MineEditViewModel viewModel = UserInfoBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> viewModelUserData = null;
            com.lantarix.news.model.User viewModelUserDataValue = null;
            if (viewModel != null) {
                viewModelUserData = viewModel.userData;
                if (viewModelUserData != null) {
                    viewModelUserDataValue = viewModelUserData.getValue();
                    if (viewModelUserDataValue != null) {
                        viewModelUserDataValue.setCompany(text);
                    }
                }
            }
        }
    };
    /**
     * Copies jobTitleEdit's text into the User's jobTitle field.
     */
    private InverseBindingListener jobTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.jobTitle
            String text = TextViewBindingAdapter.getTextString(jobTitleEdit);
            com.lantarix.news.my.viewmodel.MineEditViewModel viewModel = UserInfoBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> viewModelUserData = null;
            com.lantarix.news.model.User viewModelUserDataValue = null;
            if (viewModel != null) {
                viewModelUserData = viewModel.userData;
                if (viewModelUserData != null) {
                    viewModelUserDataValue = viewModelUserData.getValue();
                    if (viewModelUserDataValue != null) {
                        viewModelUserDataValue.setJobTitle(text);
                    }
                }
            }
        }
    };
    /**
     * The shown label is turned back into a code through sexToCode, so convertCodeToStringForSex
     * and sexToCode must undo each other. Otherwise a rebind can show a different label than the one stored.
     * sexToCode is called only when a User is present.
     */
    private InverseBindingListener sexListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.sex: the shown text is turned back into its code
            String text = TextViewBindingAdapter.getTextString(arrowFour);
            com.lantarix.news.my.viewmodel.MineEditViewModel viewModel = UserInfoBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> viewModelUserData = null;
            com.lantarix.news.model.User viewModelUserDataValue = null;
            // sexCode stays null and setSex is skipped whenever the view model, userData or its
            // value is missing.
            java.lang.Integer sexCode = null;
            if (viewModel != null) {
                viewModelUserData = viewModel.userData;
                if (viewModelUserData != null) {
                    viewModelUserDataValue = viewModelUserData.getValue();

                    if (viewModelUserDataValue != null) {
                        // read viewModel.sexToCode(text)
                        sexCode = viewModel.sexToCode(text);
                        viewModelUserDataValue.setSex(sexCode);
                    }
                }
            }
        }
    };
    /**
     * arrowFive's text is stored as ukindName unchanged, with no code conversion as done for
     * arrowFour.
     */
    private InverseBindingListener ukindNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.ukindName
            String text = TextViewBindingAdapter.getTextString(arrowFive);
            com.lantarix.news.my.viewmodel.MineEditViewModel viewModel = UserInfoBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> viewModelUserData = null;
            com.lantarix.news.model.User viewModelUserDataValue = null;
            if (viewModel != null) {
                viewModelUserData = viewModel.userData;
                if (viewModelUserData != null) {
                    viewModelUserDataValue = viewModelUserData.getValue();
                    if (viewModelUserDataValue != null) {
                        viewModelUserDataValue.setUkindName(text);
                    }
                }
            }
        }
    };
    /**
     * Bit 0x1 means userData's value changed, 0x2 a new view model, and 0x4 a full invalidation.
     * The initial -1 sets every bit until invalidateAll in the constructor narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includes, sViewsWithIds));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // One local field slot is reserved; slot 0 holds the registration on viewModel.userData.
        super(bindingComponent, root, 1
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[35]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.lantarix.news.view.TitleBar) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[31]
        );
        this.nicknameInput.setTag(null);
        this.signatureInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[5];
        // Each bound view's tag is cleared after mapping, as is done for every view this class
        // binds.
        this.phoneText.setTag(null);
        this.companyEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
        this.companyEdit.setTag(null);
        this.jobTitleEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.jobTitleEdit.setTag(null);
        this.arrowOne.setTag(null);
        this.arrowThree.setTag(null);
        this.arrowFour.setTag(null);
        this.arrowFive.setTag(null);
        this.arrowSix.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then schedules the first
        // pass with 0x4, so texts are set and the text watchers attached.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit leads executeBindings to attach the text watchers, and only
            // invalidateAll sets it.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 37 is accepted, and its value must be a MineEditViewModel or the cast throws
        // ClassCastException. Other ids return false so the caller can tell the variable is not
        // used here.
        if (37 == variableId) {
            setViewModel((com.lantarix.news.my.viewmodel.MineEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.lantarix.news.my.viewmodel.MineEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes the next pass re-read userData from the new view model and move the slot 0
            // registration onto it.
            dirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of property 37 before the rebind is scheduled.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onUserLiveDataChange((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User>) object, fieldId);
        }
        return false;
    }

    private boolean onUserLiveDataChange(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> UserLiveData, int fieldId) {
        switch (fieldId) {
            // The LiveData in slot 0 reports a value change with field id 0. Setting 0x1 and
            // returning true asks for a rebind, and any other id returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so bits set while this pass runs
            // stay for a following pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> viewModelUserData = null;
        // Stays 0 when there is no User, and convertCodeToStringForSex(0) is still shown if a view model exists.
        int userSex = 0;
        java.lang.String userJoinTime = null;
        java.lang.String viewModelSexTextUserSex = null;
        java.lang.String userUkindName = null;
        java.lang.String displayIndustryNullable = null;
        java.lang.String userRealName = null;
        java.lang.String userJobTitle = null;
        java.lang.String userAddress = null;
        com.lantarix.news.my.viewmodel.MineEditViewModel viewModel = this.viewModel;
        java.lang.String userCompany = null;
        com.lantarix.news.model.User userGetValue = null;
        java.lang.String viewModelMaskPhoneUserMobile = null;
        java.lang.String userMobile = null;
        java.lang.String userEmail = null;

        // Any of the three bits recomputes every shown value. For example, a new User posted to
        // userData sets only 0x1: all ten text views are refreshed, but no watchers are added
        // again.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel.userData
            if (viewModel != null) {
                viewModelUserData = viewModel.userData;
            }
            // Slot 0 is registered on the current userData. A null drops the old registration, so
            // after a view model swap the previous LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelUserData);


            if (viewModelUserData != null) {
                // read viewModel.userData.getValue()
                userGetValue = viewModelUserData.getValue();
            }

            // Without a User every string stays null, and the setText calls below then clear those
            // views.
            if (userGetValue != null) {
                // read viewModel.userData.sex
                userSex = userGetValue.getSex();
                // read viewModel.userData.joinTime
                userJoinTime = userGetValue.getJoinTime();
                // read viewModel.userData.ukindName
                userUkindName = userGetValue.getUkindName();
                // read viewModel.userData.realName
                userRealName = userGetValue.getRealName();
                // read viewModel.userData.jobTitle
                userJobTitle = userGetValue.getJobTitle();
                // read viewModel.userData.address
                userAddress = userGetValue.getAddress();
                // read viewModel.userData.company
                userCompany = userGetValue.getCompany();
                // read viewModel.userData.realPhone
                userMobile = userGetValue.getRealPhone();
                // read viewModel.userData.displayIndustryNullable
                displayIndustryNullable = userGetValue.getDisplayIndustryNullable();
                // read viewModel.userData.email
                userEmail = userGetValue.getEmail();
            }

            // Runs even when there is no User, so maskPhone may receive null and
            // convertCodeToStringForSex receives 0.
            if (viewModel != null) {
                // read viewModel.convertCodeToStringForSex(viewModel.userData.sex)
                viewModelSexTextUserSex = viewModel.convertCodeToStringForSex(userSex);
                // read viewModel.maskPhone(viewModel.userData.realPhone)
                viewModelMaskPhoneUserMobile = viewModel.maskPhone(userMobile);
            }
        }

        // Texts are set before the watchers are attached, so on the first pass these writes do not
        // run the inverse listeners. On later passes a changed text does run them, writing the
        // value back into the User.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, userRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureInput, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelMaskPhoneUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyEdit, userCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleEdit, userJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrowOne, userAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrowThree, displayIndustryNullable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrowFour, viewModelSexTextUserSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrowFive, userUkindName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrowSix, userJoinTime);
        }
        // Only a full invalidation attaches the watchers; a new view model or User keeps the ones
        // already attached. Each listener looks up this.viewModel when an edit happens, so the
        // existing watchers follow the current view model.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signatureInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.jobTitleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, jobTitleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.arrowFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sexListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.arrowFive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ukindNameListener);
        }
    }
}
