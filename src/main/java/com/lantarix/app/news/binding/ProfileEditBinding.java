/*
 * Keeps the profile form and the view model's current User in sync in both directions.
 * setViewModel sets bit 0x2 and invalidateAll bit 0x4; executeBindings then moves the observer to
 * viewModel.userData as local field 0, reads the User once, writes four texts, and attaches the
 * three text watchers only on a 0x4 pass. Edits flow back through the three InverseBindingListener
 * fields, and a new userData value sets bit 0x1 through onChangeViewModelUserData so the next pass
 * rewrites the texts. LiveData changes arrive only once a LifecycleOwner is set on the binding.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.app.news.R;

/**
 * Binds MineEditViewModel.userData to activity_edit_user_info as UserInfoBinding does for the blue
 * whale variant: the name the role edits (nickName in nickname mode, else realName) and email both
 * ways into the nickname and signature inputs, the sex label both ways into tv_sex and the address
 * into tv_address. The avatar header is set by the activity.
 */
public class ProfileEditBinding extends EditUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 48 are id-only views; slot 0 is the root and slots 1 and 2 are the two inputs
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.image_header, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.gender_label, 8);
        sViewsWithIds.put(R.id.birthday_label, 9);
        sViewsWithIds.put(R.id.height_label, 10);
        sViewsWithIds.put(R.id.weight_label, 11);
        sViewsWithIds.put(R.id.profession_label, 12);
        sViewsWithIds.put(R.id.region_label, 13);
        sViewsWithIds.put(R.id.hobby_label, 14);
        sViewsWithIds.put(R.id.emotion_label, 15);
        sViewsWithIds.put(R.id.nickname_value, 16);
        sViewsWithIds.put(R.id.signature_value, 17);
        sViewsWithIds.put(R.id.gender_value, 18);
        sViewsWithIds.put(R.id.birthday_value, 19);
        sViewsWithIds.put(R.id.height_value, 20);
        sViewsWithIds.put(R.id.weight_value, 21);
        sViewsWithIds.put(R.id.profession_value, 22);
        sViewsWithIds.put(R.id.region_value, 23);
        sViewsWithIds.put(R.id.tv_address, 24);
        sViewsWithIds.put(R.id.emotion_value, 25);
        sViewsWithIds.put(R.id.school_label, 26);
        sViewsWithIds.put(R.id.school_value, 27);
        sViewsWithIds.put(R.id.company_label, 28);
        sViewsWithIds.put(R.id.company_value, 29);
        sViewsWithIds.put(R.id.arrow_five, 30);
        sViewsWithIds.put(R.id.arrow_four, 31);
        sViewsWithIds.put(R.id.arrow_one, 32);
        sViewsWithIds.put(R.id.tv_sex, 33);
        sViewsWithIds.put(R.id.arrow_two, 34);
        sViewsWithIds.put(R.id.divider, 35);
        sViewsWithIds.put(R.id.divider_five, 36);
        sViewsWithIds.put(R.id.divider_four, 37);
        sViewsWithIds.put(R.id.divider_six, 38);
        sViewsWithIds.put(R.id.divider_three, 39);
        sViewsWithIds.put(R.id.divider_two, 40);
        sViewsWithIds.put(R.id.row_five, 41);
        sViewsWithIds.put(R.id.row_four, 42);
        sViewsWithIds.put(R.id.row_one, 43);
        sViewsWithIds.put(R.id.row_six, 44);
        sViewsWithIds.put(R.id.row_seven, 45);
        sViewsWithIds.put(R.id.row_three, 46);
        sViewsWithIds.put(R.id.row_two, 47);
        sViewsWithIds.put(R.id.row_eight, 48);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Runs on each text change in nicknameInput. The text goes through updateEditedName, not into
     * one field, because the forward binding shows nickName or realName depending on nickNameFlag.
     * With no view model or no User yet, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener realNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the edited name: updateEditedName writes it by role
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameInput);
            com.lantarix.news.my.viewmodel.MineEditViewModel viewModel = ProfileEditBinding.this.viewModel;
            if (viewModel != null && viewModel.userData.getValue() != null) {
                viewModel.updateEditedName(text);
            }
        }
    };
    /**
     * Writes the signature input's text into the current User's email, changing that User in
     * place; userData is not set again by this write. With no view model, no userData or no User,
     * the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.email
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signatureInput);
            com.lantarix.news.my.viewmodel.MineEditViewModel viewModel = ProfileEditBinding.this.viewModel;
            com.lantarix.news.model.User viewModelUserDataValue = null;
            if (viewModel != null && viewModel.userData != null) {
                viewModelUserDataValue = viewModel.userData.getValue();
                if (viewModelUserDataValue != null) {
                    viewModelUserDataValue.setEmail(text);
                }
            }
        }
    };

    /**
     * Maps the label in arrowThree back to a code with sexToCode and stores it in the current User
     * in place. The round trip holds only if sexToCode returns the code that
     * convertCodeToStringForSex turned into that label.
     */
    private androidx.databinding.InverseBindingListener sexListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.convertCodeToStringForSex(userData.sex): the picked label back to its code
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(arrowThree);
            com.lantarix.news.my.viewmodel.MineEditViewModel viewModel = ProfileEditBinding.this.viewModel;
            if (viewModel != null && viewModel.userData.getValue() != null) {
                viewModel.userData.getValue().setSex(viewModel.sexToCode(text));
            }
        }
    };

    public ProfileEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 slots: root at 0, the two inputs at 1 and 2, and the id-only views at 3 to 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: viewModel.userData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.lantarix.news.my.view.HeaderView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lantarix.news.view.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameInput.setTag(null);
        this.signatureInput.setTag(null);
        setRootTag(root);
        // The first pass carries 0x4, so it fills the texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 test, so the texts are rewritten, and it is the only bit that
                // attaches the watchers.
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
        // 37 is the view-model id, the same one setViewModel reports in notifyPropertyChanged.
        if (37 == variableId) {
            setViewModel((com.lantarix.news.my.viewmodel.MineEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.MineEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read userData from the new view model, so the observer
            // moves to that LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the userData LiveData that executeBindings registers; no other
                // local field exists.
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> ViewModelUserData, int fieldId) {
        // A LiveData change arrives with the _all id, so a new userData value reaches this branch
        // and sets 0x1.
        if (fieldId == com.lantarix.app.news.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change during the pass sets a fresh
            // bit for the next one.
            mDirtyFlags = 0;
        }
        com.lantarix.news.my.viewmodel.MineEditViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> viewModelUserData = null;
        com.lantarix.news.model.User viewModelUserDataGetValue = null;
        java.lang.String userRealName = null;
        java.lang.String userEmail = null;
        java.lang.String userAddress = null;
        int userSex = 0;
        java.lang.String viewModelConvertCodeToStringForSexUserSex = null;

        // Any of the three bits re-reads everything: the User, its fields and the sex label are
        // derived together.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, userData stays null and every text below is set to null.
                if (viewModel != null) {
                    // read viewModel.userData
                    viewModelUserData = viewModel.userData;
                }
                // Called even with null, which drops the observer on a previous view model's
                // LiveData; a non-null value starts observing it.
                updateLiveDataRegistration(0, viewModelUserData);


                if (viewModelUserData != null) {
                    // read viewModel.userData.getValue()
                    viewModelUserDataGetValue = viewModelUserData.getValue();
                }


                // A non-null User here came from viewModel.userData, so viewModel is not null.
                // nickNameFlag is read at bind time only and is not registered like userData: TRUE
                // shows nickName, while false or null shows realName.
                if (viewModelUserDataGetValue != null) {
                    // read the name the role edits: nickName in nickname mode, else realName
                    userRealName = viewModel.nickNameFlag.getValue() == Boolean.TRUE
                            ? viewModelUserDataGetValue.getNickName() : viewModelUserDataGetValue.getRealName();
                    // read viewModel.userData.getValue().email
                    userEmail = viewModelUserDataGetValue.getEmail();
                    // read viewModel.userData.getValue().address
                    userAddress = viewModelUserDataGetValue.getAddress();
                    // read viewModel.userData.getValue().sex
                    userSex = viewModelUserDataGetValue.getSex();
                }

                // Runs even when there is no User, so the sex label then comes from code 0, the
                // default of userSex.
                if (viewModel != null) {
                    // read viewModel.convertCodeToStringForSex(viewModel.userData.getValue().sex)
                    viewModelConvertCodeToStringForSexUserSex = viewModel.convertCodeToStringForSex(userSex);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose text already matches, so a value
            // that came from an edit is not written back over the cursor. On the first pass the
            // texts are set before the watchers exist, so the initial fill does not fire the
            // listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, userRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureInput, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrowThree, viewModelConvertCodeToStringForSexUserSex);
            // hobbyValue shows the address one way only; no listener writes it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hobbyValue, userAddress);
        }
        // The watchers are attached only on a full invalidate, not on every data change, so each
        // view keeps one listener between invalidates.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signatureInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.arrowThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sexListener);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
