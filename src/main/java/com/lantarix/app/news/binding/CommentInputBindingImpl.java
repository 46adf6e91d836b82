/*
 * Binds a ChatViewModel to a chat input screen. The edit text shows the view model's inputText and
 * writes edits back to it. The send text view is enabled only when the trimmed input is non-empty.
 * The emoji button icon follows the LiveData read from viewModel.hasMore, and a click on the send
 * view calls send(). Setting the view model, or a change in either observed LiveData, sets bits in
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits under the
 * lock and updates only the views behind the set bits. The text watcher and click listener are
 * attached only on a full invalidation (bit 0x8), which the constructor triggers once.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.lantarix.app.news.R;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.sns.viewmodel.ChatViewModel;
import com.lantarix.news.view.EmoticonEditText;
import com.midenia.framework.view.TitleBar;

public class CommentInputBindingImpl extends ActivityChatBinding implements OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids have no binding expressions; mapBindings stores them in slots 5 to 7, which is why
    // they are not among the views whose tags are cleared below.
    sViewsWithIds.put(R.id.titlebar, 5);
    sViewsWithIds.put(R.id.fragment_content, 6);
    sViewsWithIds.put(R.id.layout_bottom_edit, 7);
  }
  /**
   * The write-back half of the two-way text binding: the current edit text content is copied into
   * viewModel.inputText. Nothing is stored if the view model or its inputText is null, so typing
   * before setViewModel is not kept.
   */
  private InverseBindingListener inputChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.inputText.getValue()
      String inputTextGetValue = TextViewBindingAdapter.getTextString(inputEditText);
      // viewModel
      ChatViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // viewModel.inputText
        MutableLiveData<String> viewModelInputText = viewModel.inputText;
        // viewModel.inputText != null
        boolean viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
        if (viewModelInputTextJavaLangObjectNull) {
          viewModelInputText.setValue(inputTextGetValue);
        }
      }
    }
  };
  /**
   * Pending-change bits: 0x1 is inputText, 0x2 is the hasMore LiveData, 0x4 is the view model and
   * 0x8 is a full rebind. The initial -1 is replaced by 0x8 in the constructor's invalidateAll.
   */
  private  long mDirtyFlags = -1L;
  private final View.OnClickListener sendClickListener;
  public CommentInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the layout and fills an 8-slot array: tagged views go to slots 0 to 4 and
    // the ids in sViewsWithIds go to slots 5 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CommentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 (inputText) and 1 (hasMore), matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[2]
        , (EmoticonEditText) bindings[1]
        , (FrameLayout) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (KPSwitchPanelLinearLayout) bindings[4]
        , (KPSwitchRootLinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TitleBar) bindings[5]
        );
    // The binding tags were only needed by mapBindings to find these views; clearing them leaves
    // the view tag free for other uses.
    this.emojiButton.setTag(null);
    this.inputEditText.setTag(null);
    this.panelLayout.setTag(null);
    this.rootSwitchLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Source id 1 is passed to handle() on each click; this is the only click binding, so handle
    // does not check it.
    sendClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks 0xd and 0xe, so every expression is recomputed and the listeners
        // are attached.
        mDirtyFlags = 0x8L;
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
    // 37 is the id of the viewModel variable; any other id returns false to show it was not
    // consumed.
    if (37 == variableId) {
      setViewModel((ChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChatViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both 0xd and 0xe, so both branches rerun and move their LiveData observers to
      // the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for inputText and 1 for
    // hasMore. Returning true tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onTextDataChanged((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onSendEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onTextDataChanged(MutableLiveData<String> ViewModelInputText, int fieldId) {
    // fieldId 0 means the LiveData value itself changed; any other id is ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSendEnabledChanged(MutableLiveData<Boolean> ViewModelSendEnabled, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags inside the lock means a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<String> viewModelInputText = null;
    String inputTextGetValue = null;
    String inputTextGetValueTrim = null;
    boolean sendButtonEnabled = false;
    MutableLiveData<Boolean> viewModelSendEnabled = null;
    Boolean sendEnabled = null;
    boolean sendEnabledBooleanUnbox = false;
    ChatViewModel viewModel = mViewModel;
    Drawable emojiButtonDrawable = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is inputText, view model or full rebind. Example: if only hasMore changed (0x2), then
      // 0x2 & 0xd is 0 and the text and send state are left alone.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.inputText
          viewModelInputText = viewModel.inputText;
        }
        // This runs even with a null value, so an observer left from a previous view model is
        // dropped.
        updateLiveDataRegistration(0, viewModelInputText);
        if (viewModelInputText != null) {
          // read viewModel.inputText.getValue()
          inputTextGetValue = viewModelInputText.getValue();
        }
        if (inputTextGetValue != null) {
          inputTextGetValueTrim = inputTextGetValue.trim();
        }
        // read !TextUtils.isEmpty(viewModel.inputText.getValue().trim())
        sendButtonEnabled = !TextUtils.isEmpty(inputTextGetValueTrim);
      }
      // 0xe is hasMore, view model or full rebind.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.sendEnabled
          viewModelSendEnabled = viewModel.hasMore;
        }
        updateLiveDataRegistration(1, viewModelSendEnabled);
        if (viewModelSendEnabled != null) {
          sendEnabled = viewModelSendEnabled.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEnabled)
        sendEnabledBooleanUnbox = ViewDataBinding.safeUnbox(sendEnabled);
        if((dirtyFlags & 0xeL) != 0) {
            if(sendEnabledBooleanUnbox) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // read safeUnbox(viewModel.sendEnabled) ? @drawable/icon_bottom_expression : @drawable/keyboard
        emojiButtonDrawable = AppCompatResources.getDrawable(emojiButton.getContext(), sendEnabledBooleanUnbox ? R.drawable.icon_bottom_expression : R.drawable.keyboard);
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.emojiButton, emojiButtonDrawable);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The adapter skips text whose content equals what is already shown, so the listener's
      // write-back does not loop or reset the cursor.
      TextViewBindingAdapter.setText(this.inputEditText, inputTextGetValue);
      // titleText serves as the send control, and its enabled state tracks whether the trimmed
      // input is non-empty.
      this.titleText.setEnabled(sendButtonEnabled);
    }
    // Listeners are attached only on a full rebind, not on every data change.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
      this.titleText.setOnClickListener(sendClickListener);
    }
  }
  /**
   * Click callback for sendClickListener. mViewModel is read once into a local so the null check
   * and the send() call use the same object. With no view model set, the click does nothing.
   */
  @Override
  public final void handle(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    ChatViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.send();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.inputText
      flag 1 (0x2L): viewModel.sendEnabled
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): safeUnbox(viewModel.sendEnabled) ? @drawable/icon_bottom_expression : @drawable/keyboard
      flag 5 (0x20L): safeUnbox(viewModel.sendEnabled) ? @drawable/icon_bottom_expression : @drawable/keyboard
  flag mapping end*/
}
