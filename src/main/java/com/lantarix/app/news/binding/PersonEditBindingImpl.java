/*
 * Binds a PersonEditViewModel to a person-editing form in both directions. executeBindings reads
 * the view model's person LiveData and copies the Person's fields into the edit texts. It hides
 * the avatar and shows the content layout when the card image is empty, and it enables or disables
 * controls from two Boolean LiveData values. Six InverseBindingListeners, installed as text
 * watchers on a full pass, write edited text back into the current Person. setViewModel and the
 * LiveData registrations in local field slots 0 to 2 set bits in mDirtyFlags, and executeBindings
 * consumes them under the object lock so that only the affected views are updated.
 */
package com.lantarix.app.news.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Person;
import com.lantarix.news.util.ViewBindingAdapter2;
import com.lantarix.news.workstation.viewmodel.PersonEditViewModel;

/**
 * The view fields and the mViewModel field used here come from the superclass; this class fills
 * them and adds the binding logic.
 */
public class PersonEditBindingImpl extends AddAddressBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expressions get fixed slots 13 to 21 in the bindings array,
        // while mapBindings fills slots 0 to 12 from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.tv3, 17);
        sViewsWithIds.put(R.id.tv4, 18);
        sViewsWithIds.put(R.id.tv5, 19);
        sViewsWithIds.put(R.id.layout, 20);
        sViewsWithIds.put(R.id.btn_save, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener companyListener = new InverseBindingListener() {
        // Runs on each text change in nameEdit once executeBindings has installed it. It reads
        // mViewModel at call time, so it follows a view model set later without being installed
        // again. If the view model, its person LiveData or the current Person is null, the edit is
        // dropped. The Person is changed in place and setValue is never called, so the LiveData
        // reports nothing and no rebind follows from this write.
        @Override
        public void onChange() {
            // viewModel.person.value.company = nameEdit text
            String nameEditTextString = TextViewBindingAdapter.getTextString(nameEdit);
            PersonEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Person> viewModelPerson = viewModel.getPerson();
                if (viewModelPerson != null) {
                    Person viewModelPersonGetValue = viewModelPerson.getValue();
                    if (viewModelPersonGetValue != null) {
                        viewModelPersonGetValue.setCompany(nameEditTextString);
                    }
                }
            }
        }
    };
    /**
     * Works like companyListener: text typed while the person LiveData holds no value is not
     * stored anywhere.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.person.value.email = phoneEdit text
            String phoneEditTextString = TextViewBindingAdapter.getTextString(phoneEdit);
            PersonEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Person> viewModelPerson = viewModel.getPerson();
                if (viewModelPerson != null) {
                    Person viewModelPersonGetValue = viewModelPerson.getValue();
                    if (viewModelPersonGetValue != null) {
                        viewModelPersonGetValue.setEmail(phoneEditTextString);
                    }
                }
            }
        }
    };
    /**
     * The text is read before the null checks, so getTextString runs even when the write is then
     * skipped.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.person.value.name = remarkEdit text
            String remarkEditTextString = TextViewBindingAdapter.getTextString(remarkEdit);
            PersonEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Person> viewModelPerson = viewModel.getPerson();
                if (viewModelPerson != null) {
                    Person viewModelPersonGetValue = viewModelPerson.getValue();
                    if (viewModelPersonGetValue != null) {
                        viewModelPersonGetValue.setName(remarkEditTextString);
                    }
                }
            }
        }
    };
    /**
     * Because the write is in place, any other holder of the same Person object sees the new
     * mobile value at once.
     */
    private InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.person.value.mobile = emailEdit text
            String emailEditTextString = TextViewBindingAdapter.getTextString(emailEdit);
            PersonEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Person> viewModelPerson = viewModel.getPerson();
                if (viewModelPerson != null) {
                    Person viewModelPersonGetValue = viewModelPerson.getValue();
                    if (viewModelPersonGetValue != null) {
                        viewModelPersonGetValue.setMobile(emailEditTextString);
                    }
                }
            }
        }
    };
    /**
     * getValue is called on every change, so once a new Person is posted to the LiveData, later
     * edits go to that new object.
     */
    private InverseBindingListener jobListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.person.value.job = noteEdit text
            String noteEditTextString = TextViewBindingAdapter.getTextString(noteEdit);
            PersonEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Person> viewModelPerson = viewModel.getPerson();
                if (viewModelPerson != null) {
                    Person viewModelPersonGetValue = viewModelPerson.getValue();
                    if (viewModelPersonGetValue != null) {
                        viewModelPersonGetValue.setJob(noteEditTextString);
                    }
                }
            }
        }
    };
    /**
     * The watcher fires on any change to groupLabel's text, including the one made when
     * executeBindings sets the city, which writes that same city back into the Person.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.person.value.city = groupLabel text
            String groupLabelTextString = TextViewBindingAdapter.getTextString(groupLabel);
            PersonEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Person> viewModelPerson = viewModel.getPerson();
                if (viewModelPerson != null) {
                    Person viewModelPersonGetValue = viewModelPerson.getValue();
                    if (viewModelPersonGetValue != null) {
                        viewModelPersonGetValue.setCity(groupLabelTextString);
                    }
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a new Person value, 0x2 the slot-1 flag, 0x4 the slot-2 flag, 0x8 a new view
     * model and 0x10 a full invalidation. Higher bits are set only on the local copy inside
     * executeBindings. Starting at -1 leaves every bit pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public PersonEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of slots, 0 to 21, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private PersonEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 reserves local field slots 0 to 2 for the LiveData objects observed through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[21]
            , (com.lantarix.lib.LimitEditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.lantarix.lib.ExpendedEditText) bindings[8]
            , (com.lantarix.lib.LimitEditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.lantarix.lib.LimitEditText) bindings[3]
            , (android.widget.ImageButton) bindings[12]
            , (com.lantarix.news.view.CustomRoundAngleImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.lantarix.news.view.TitleBar) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags were only needed so mapBindings could locate these views, so they are
        // cleared once the views are held in fields.
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.noteEdit.setTag(null);
        this.backButton.setTag(null);
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteLabel.setTag(null);
        this.genderLabel.setTag(null);
        this.groupLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than OR-ing. Bit 0x10 alone falls inside every mask
                // executeBindings tests directly, so a full pass recomputes everything, and only
                // this bit reinstalls the text watchers.
                mDirtyFlags = 0x10L;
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
        // 37 is the id of viewModel, matching the notifyPropertyChanged call in setViewModel; any
        // other id returns false.
        if (37 == variableId) {
            setViewModel((PersonEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in every person and flag mask, so a new view model makes
            // executeBindings re-read and re-register all three LiveData slots. The watchers are
            // not reinstalled because they read mViewModel themselves.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateLiveDataRegistration calls in
                // executeBindings: 0 for the person, and 1 and 2 for the two flags.
                return onChangeViewModelPerson((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Person>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPerson(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Person> ViewModelPerson, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true tells the framework to schedule a
        // rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Among the narrow masks, bit 0x1 is covered only by 0x19, so a new Person
                    // refreshes the texts and the avatar without touching enabled states.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is covered by masks 0x1e and 0x1a, so only remarkEdit and emailEdit
                    // change their enabled state and the texts stay as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is covered by masks 0x1c and 0x1e, so the enabled states of most
                    // views are recomputed but the texts are not.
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
            // Taking and clearing the mask under the lock means bits set by a setter or a LiveData
            // callback during this pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonEditViewModel viewModel = mViewModel;
        MutableLiveData<Person> viewModelPerson = null;
        Person viewModelPersonGetValue = null;
        java.lang.String viewModelPersonGetValueName = null;
        java.lang.String viewModelPersonGetValueMobile = null;
        java.lang.String viewModelPersonGetValueCompany = null;
        java.lang.String viewModelPersonGetValueJob = null;
        java.lang.String viewModelPersonGetValueRemark = null;
        java.lang.String viewModelPersonGetValueEmail = null;
        java.lang.String viewModelPersonGetValueCardImage = null;
        java.lang.String viewModelPersonGetValueCity = null;
        boolean viewModelPersonGetValueCardImageEmpty = false;
        int viewModelPersonGetValueCardImageEmptyViewGONEViewVISIBLE = 0;
        int viewModelPersonGetValueCardImageEmptyViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> viewModelShowFlag = null;
        boolean viewModelShowFlagGetValue = false;
        boolean viewModelShowFlagGetValueNot = false;
        MutableLiveData<Boolean> viewModelEnableFlag = null;
        java.lang.Boolean viewModelEnableFlagGetValue = null;
        boolean viewModelEnableFlagGetValueUnboxed = false;
        boolean viewModelEnableFlagGetValueNot = false;
        boolean viewModelShowFlagGetValueOrEnableFlagGetValue = false;
        boolean viewModelShowFlagGetValueOrEnableFlagGetValueNot = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers a new Person value, a new view model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.person
                        viewModelPerson = viewModel.getPerson();
                    }
                    // Registering slot 0 lets later changes to this LiveData reach
                    // onChangeViewModelPerson, and a null LiveData drops the previous
                    // registration. LiveData observation only runs once a lifecycle owner has been
                    // set on the binding.
                    updateLiveDataRegistration(0, viewModelPerson);


                    if (viewModelPerson != null) {
                        // read viewModel.person.getValue()
                        viewModelPersonGetValue = viewModelPerson.getValue();
                    }


                    // With no Person, every string stays null, so the text fields below are
                    // cleared and the card image counts as empty.
                    if (viewModelPersonGetValue != null) {
                        viewModelPersonGetValueName = viewModelPersonGetValue.getName();
                        viewModelPersonGetValueMobile = viewModelPersonGetValue.getMobile();
                        viewModelPersonGetValueCompany = viewModelPersonGetValue.getCompany();
                        viewModelPersonGetValueJob = viewModelPersonGetValue.getJob();
                        viewModelPersonGetValueRemark = viewModelPersonGetValue.getRemark();
                        viewModelPersonGetValueEmail = viewModelPersonGetValue.getEmail();
                        viewModelPersonGetValueCardImage = viewModelPersonGetValue.getCardImage();
                        viewModelPersonGetValueCity = viewModelPersonGetValue.getCity();
                    }


                    // read TextUtils.isEmpty(viewModel.person.getValue().cardImage)
                    viewModelPersonGetValueCardImageEmpty = TextUtils.isEmpty(viewModelPersonGetValueCardImage);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPersonGetValueCardImageEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // without a card image the image view is hidden and the layout shown instead
                    viewModelPersonGetValueCardImageEmptyViewGONEViewVISIBLE = viewModelPersonGetValueCardImageEmpty ? View.GONE : View.VISIBLE;
                    viewModelPersonGetValueCardImageEmptyViewVISIBLEViewGONE = viewModelPersonGetValueCardImageEmpty ? View.VISIBLE : View.GONE;
                }

            // Mask 0x1e covers either flag, the view model or a full pass. Each of these needs the
            // slot-1 value because the OR further down reads it.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFlag
                        viewModelShowFlag = viewModel.getSubmitting();
                    }
                    updateLiveDataRegistration(1, viewModelShowFlag);


                    // safeUnbox turns both a null LiveData and a null value into false.
                    viewModelShowFlagGetValue = ViewDataBinding.safeUnbox(viewModelShowFlag != null ? viewModelShowFlag.getValue() : null);
                if((dirtyFlags & 0x1eL) != 0) {
                    // Bit 0x2000, meaning the flag is false, is what makes the later block read
                    // the slot-2 flag, because the OR then depends on it.
                    if(viewModelShowFlagGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // emailEdit depends only on this flag, so its negation is needed only under mask
                // 0x1a.
                if ((dirtyFlags & 0x1aL) != 0) {
                        viewModelShowFlagGetValueNot = !viewModelShowFlagGetValue;
                }
            }

            // Mask 0x1c covers the slot-2 flag, the view model or a full pass, and these decide
            // the enabled state of most views.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableFlag
                        viewModelEnableFlag = viewModel.getSubmitting();
                    }
                    updateLiveDataRegistration(2, viewModelEnableFlag);


                    if (viewModelEnableFlag != null) {
                        // read viewModel.enableFlag.getValue()
                        viewModelEnableFlagGetValue = viewModelEnableFlag.getValue();
                    }
                    // A null value unboxes to false, which leaves the views that depend on it
                    // enabled.
                    viewModelEnableFlagGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelEnableFlagGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEnableFlagGetValueUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    viewModelEnableFlagGetValueNot = !viewModelEnableFlagGetValueUnboxed;
            }
        }

        // Worked case: only bit 0x2 is dirty and the slot-1 flag is false. The block above was
        // skipped and 0x2000 was set, so the slot-2 flag is read here and the OR below uses its
        // real value instead of false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableFlag
                    viewModelEnableFlag = viewModel.getSubmitting();
                }
                updateLiveDataRegistration(2, viewModelEnableFlag);


                if (viewModelEnableFlag != null) {
                    // read viewModel.enableFlag.getValue()
                    viewModelEnableFlagGetValue = viewModelEnableFlag.getValue();
                }
                viewModelEnableFlagGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelEnableFlagGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelEnableFlagGetValueUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x1eL) != 0) {

                // the name stays editable only while neither flag is set
                viewModelShowFlagGetValueOrEnableFlagGetValue = viewModelShowFlagGetValue ? true : viewModelEnableFlagGetValueUnboxed;
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelShowFlagGetValueOrEnableFlagGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Example: a false slot-1 flag and a true slot-2 flag give true for the OR, so
                // remarkEdit is disabled while emailEdit stays enabled.
                viewModelShowFlagGetValueOrEnableFlagGetValueNot = !viewModelShowFlagGetValueOrEnableFlagGetValue;
        }

        // A view is enabled when the slot-2 flag is false or null, and the same value goes to all
        // ten views, including the labels and the layout.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.nameEdit.setEnabled(viewModelEnableFlagGetValueNot);
            this.phoneEdit.setEnabled(viewModelEnableFlagGetValueNot);
            this.addressEdit.setEnabled(viewModelEnableFlagGetValueNot);
            this.noteEdit.setEnabled(viewModelEnableFlagGetValueNot);
            this.backButton.setEnabled(viewModelEnableFlagGetValueNot);
            this.avatarImage.setEnabled(viewModelEnableFlagGetValueNot);
            this.contentLayout.setEnabled(viewModelEnableFlagGetValueNot);
            this.noteLabel.setEnabled(viewModelEnableFlagGetValueNot);
            this.genderLabel.setEnabled(viewModelEnableFlagGetValueNot);
            this.groupLabel.setEnabled(viewModelEnableFlagGetValueNot);
        }
        // This is the same mask that loaded the Person's fields, so the values used here were
        // always read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter's setText leaves a view alone when its text already matches, so the
            // watchers installed below fire only when the text really changes. When it does, the
            // watcher writes the same value straight back into the Person.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelPersonGetValueCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPersonGetValueEmail);
            // addressEdit gets the remark through a plain setText and has no inverse watcher, so
            // edits made there are not copied into the Person.
            this.addressEdit.setText(viewModelPersonGetValueRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, viewModelPersonGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelPersonGetValueMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, viewModelPersonGetValueJob);
            this.avatarImage.setVisibility(viewModelPersonGetValueCardImageEmptyViewGONEViewVISIBLE);
            // loadImage is called with the card image even when that value is null or empty and
            // the avatar is hidden, and every optional argument is passed as null.
            ViewBindingAdapter2.loadImage(this.avatarImage, viewModelPersonGetValueCardImage, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // The layout's visibility is always the opposite of the avatar's: an empty card image
            // shows the layout and hides the avatar.
            this.contentLayout.setVisibility(viewModelPersonGetValueCardImageEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupLabel, viewModelPersonGetValueCity);
        }
        // Watchers are installed only on a full invalidation, which the constructor triggers. They
        // are therefore set once per invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, jobListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.remarkEdit.setEnabled(viewModelShowFlagGetValueOrEnableFlagGetValueNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // emailEdit follows only the slot-1 flag: true disables it, and false or null enables
            // it.
            this.emailEdit.setEnabled(viewModelShowFlagGetValueNot);
        }
    }
}
