/*
 * Keeps the push-setting check boxes and five Boolean LiveData fields of the view model in step in
 * both directions. A LiveData change reaches onFieldChange, which sets one bit in mDirtyFlags and
 * lets the base class schedule a rebind; executeBindings then reads only the fields whose bits are
 * set and pushes their values into the views. User taps flow back through four inverse listeners
 * that write isChecked into the matching LiveData, and the chat box also calls the view model's
 * reset through handle. The constructor's invalidateAll sets flag 0x40, the only flag that
 * installs those listeners.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class ActivityPushSettingBindingImpl extends ActivityPushSettingBinding implements com.lantarix.app.news.generated.callback.OnCheckedChangeListener.CheckedChangeHandler {

    /**
     * No included layouts, so the whole screen is bound by this one class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array from mapBindings: the constructor reads the title
        // bar from slot 5 and the four labels from slots 6 to 9; slots 0 to 4 hold the root and
        // the four check boxes and are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.tv_push_setting_comment, 6);
        sViewsWithIds.put(R.id.tv_push_setting_like, 7);
        sViewsWithIds.put(R.id.tv_push_setting_chat, 8);
        sViewsWithIds.put(R.id.tv_push_setting_friend_notice, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxPushAllandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles checkBoxPushAll: copies its checked state into
        // viewModel.commentNotify, and does nothing if the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.pushAll
            //         is viewModel.pushAll.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxPushAll.isChecked();
            // viewModel.pushAll
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPushAll = null;
            // viewModel
            com.lantarix.news.my.viewmodel.PushSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pushAll != null
            boolean viewModelPushAllJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPushAll = viewModel.commentNotify;

                viewModelPushAllJavaLangObjectNull = (viewModelPushAll) != (null);
                if (viewModelPushAllJavaLangObjectNull) {





                    // The new value comes back through registration slot 3 and onFieldChange, and
                    // the next pass sets the box to the value it already shows.
                    viewModelPushAll.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for checkBoxLike, writing into viewModel.likeNotify, which is observed in slot
     * 0.
     */
    private androidx.databinding.InverseBindingListener checkBoxLikeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.like
            //         is viewModel.like.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxLike.isChecked();
            // viewModel.like
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLike = null;
            // viewModel
            com.lantarix.news.my.viewmodel.PushSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.like != null
            boolean viewModelLikeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLike = viewModel.likeNotify;

                viewModelLikeJavaLangObjectNull = (viewModelLike) != (null);
                if (viewModelLikeJavaLangObjectNull) {





                    viewModelLike.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for checkBoxChat, writing into viewModel.privateMsgNotify, which is observed in
     * slot 4.
     */
    private androidx.databinding.InverseBindingListener checkBoxChatandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chat
            //         is viewModel.chat.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxChat.isChecked();
            // viewModel.chat
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChat = null;
            // viewModel
            com.lantarix.news.my.viewmodel.PushSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.chat != null
            boolean viewModelChatJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelChat = viewModel.privateMsgNotify;

                viewModelChatJavaLangObjectNull = (viewModelChat) != (null);
                if (viewModelChatJavaLangObjectNull) {





                    viewModelChat.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for checkBoxFriendNotice, writing into viewModel.friendNotify, which is
     * observed in slot 1.
     */
    private androidx.databinding.InverseBindingListener checkBoxFriendNoticeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.friendNotice
            //         is viewModel.friendNotice.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxFriendNotice.isChecked();
            // viewModel.friendNotice
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFriendNotice = null;
            // viewModel
            com.lantarix.news.my.viewmodel.PushSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.friendNotice != null
            boolean viewModelFriendNoticeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFriendNotice = viewModel.friendNotify;

                viewModelFriendNoticeJavaLangObjectNull = (viewModelFriendNotice) != (null);
                if (viewModelFriendNoticeJavaLangObjectNull) {





                    viewModelFriendNotice.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any pass runs. Bits 0 to 6 follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityPushSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array: the root and the check boxes land
        // in slots 0 to 4, the ids listed in sViewsWithIds in slots 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this class registers, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.midenia.framework.view.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The tags are cleared once mapBindings has located these views.
        this.checkBoxPushAll.setTag(null);
        this.checkBoxLike.setTag(null);
        this.checkBoxChat.setTag(null);
        this.checkBoxFriendNotice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from the root
        // finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lantarix.app.news.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first pass; without it the listeners would never be installed and no
        // LiveData would be observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass: each field mask tested in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70) contains it, so all five values are read and all
                // views updated.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but not yet applied; executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id this class accepts for the view model; any other id leaves
        // everything unchanged and reports false.
        if (37 == variableId) {
            setViewModel((com.lantarix.news.my.viewmodel.PushSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.PushSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all five field masks, so the next pass re-reads and re-registers
            // every LiveData of the new view model. It is not 0x40, so listeners are not
            // reinstalled; they read mViewModel when they fire, so they follow the new model
            // anyway.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // likeNotify, 1 friendNotify, 2 loading, 3 commentNotify, 4 privateMsgNotify. Returning
        // true asks the base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFriendNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSwitchesDisabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPushAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelChat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLike, int fieldId) {
        // Only fieldId 0 counts as a change; it marks flag 0x1, and any other id returns false
        // with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFriendNotice, int fieldId) {
        // Same rule for slot 1, marking flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchesDisabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchesDisabled, int fieldId) {
        // Same rule for slot 2, marking flag 0x4, which drives the enabled state of all four
        // boxes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPushAll, int fieldId) {
        // Same rule for slot 3, marking flag 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChat, int fieldId) {
        // Same rule for slot 4, marking flag 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.my.viewmodel.PushSettingsViewModel viewModel = mViewModel;
        boolean viewModelLikeValue = false;
        boolean viewModelSwitchesEnabled = false;
        boolean viewModelChatValue = false;
        boolean viewModelFriendNoticeValue = false;
        boolean viewModelPushAllValue = false;

        // 0x7f covers all seven flags; with none set, nothing is read and every view update below
        // is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1, so likeNotify is re-read on the first pass, after a new
            // view model, or after likeNotify itself changes.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLike = null;
                if (viewModel != null) {
                    // read viewModel.like
                    viewModelLike = viewModel.likeNotify;
                }
                // Moves the observer in slot 0 onto this LiveData, dropping the previous one; with
                // a null view model the slot is simply unregistered.
                updateLiveDataRegistration(0, viewModelLike);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model leaves the box unchecked.
                viewModelLikeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLike != null ? viewModelLike.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFriendNotice = null;
                if (viewModel != null) {
                    // read viewModel.friendNotice
                    viewModelFriendNotice = viewModel.friendNotify;
                }
                updateLiveDataRegistration(1, viewModelFriendNotice);
                viewModelFriendNoticeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFriendNotice != null ? viewModelFriendNotice.getValue() : null);
            }
            // 0x64 = 0x40 | 0x20 | 0x4, tied to viewModel.loading in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchesDisabled = null;
                if (viewModel != null) {
                    // read viewModel.switchesDisabled
                    viewModelSwitchesDisabled = viewModel.loading;
                }
                updateLiveDataRegistration(2, viewModelSwitchesDisabled);
                // read !viewModel.switchesDisabled.getValue()
                viewModelSwitchesEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchesDisabled != null ? viewModelSwitchesDisabled.getValue() : null);
            }
            // 0x68 = 0x40 | 0x20 | 0x8, tied to commentNotify in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPushAll = null;
                if (viewModel != null) {
                    // read viewModel.pushAll
                    viewModelPushAll = viewModel.commentNotify;
                }
                updateLiveDataRegistration(3, viewModelPushAll);
                viewModelPushAllValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushAll != null ? viewModelPushAll.getValue() : null);
            }
            // 0x70 = 0x40 | 0x20 | 0x10, tied to privateMsgNotify in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChat = null;
                if (viewModel != null) {
                    // read viewModel.chat
                    viewModelChat = viewModel.privateMsgNotify;
                }
                updateLiveDataRegistration(4, viewModelChat);
                viewModelChatValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChat != null ? viewModelChat.getValue() : null);
            }
        }
        // On the first pass this runs before the listeners are installed under 0x40, so the
        // initial value cannot reach checkBoxPushAll's inverse listener; on later passes that
        // listener is already in place.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxPushAll, viewModelPushAllValue);
        }
        // All four boxes share the single enabled value derived from loading.
        if ((dirtyFlags & 0x64L) != 0) {

            this.checkBoxPushAll.setEnabled(viewModelSwitchesEnabled);
            this.checkBoxLike.setEnabled(viewModelSwitchesEnabled);
            this.checkBoxChat.setEnabled(viewModelSwitchesEnabled);
            this.checkBoxFriendNotice.setEnabled(viewModelSwitchesEnabled);
        }
        // Runs on the first pass or after another invalidateAll. Each box gets its inverse
        // listener; only checkBoxChat also gets mCallback2 as its checked-change listener, which
        // routes to handle.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxPushAll, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxPushAllandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxLike, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxLikeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxChat, mCallback2, checkBoxChatandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFriendNotice, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxFriendNoticeandroidCheckedAttrChanged);
        }
        // These setChecked calls run after the listeners are installed. A value that differs from
        // the box's current state therefore passes through the inverse listener and, for chat,
        // reset.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxLike, viewModelLikeValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxChat, viewModelChatValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFriendNotice, viewModelFriendNoticeValue);
        }
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.lantarix.news.my.viewmodel.PushSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId and both arguments are ignored. mCallback2 on checkBoxChat is the one listener
        // here created with this handler, so any change of the chat box's checked state calls
        // reset, provided a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.reset();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.like
        flag 1 (0x2L): viewModel.friendNotice
        flag 2 (0x4L): viewModel.switchesDisabled
        flag 3 (0x8L): viewModel.pushAll
        flag 4 (0x10L): viewModel.chat
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding of the listeners
    flag mapping end*/
}
