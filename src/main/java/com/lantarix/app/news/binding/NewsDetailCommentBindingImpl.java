/*
 * Drives the comment bar's views from four tracked inputs: keyboardShown, sendText, talkMode and
 * editable. Each tracked setter stores its value, ORs a dirty bit under the object lock, fires
 * notifyPropertyChanged with the id that setVariable accepts, and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only the view groups whose inputs
 * changed. The constructor calls invalidateAll, so the first pass sets every view.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.view.EmoticonEditText;

public class NewsDetailCommentBindingImpl extends NewsDetailCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The dirty bits are 0x4 keyboardShown, 0x10 sendText, 0x20 talkMode, 0x40 editable and 0x80
   * full rebind. Higher bits are ORed in only inside executeBindings, to record which branch a
   * value took.
   */
  private long mDirtyFlags = -1L;

  public NewsDetailCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects five views, found by their binding tags, into the array that the
    // private constructor unpacks. No views are looked up by id, because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NewsDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (EmoticonEditText) bindings[2]
        , (KPSwitchPanelLinearLayout) bindings[4]
        , (KPSwitchRootLinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clearing the tags removes the markers mapBindings used to find these views, and setRootTag
    // then ties the root view back to this binding.
    this.emotionButton.setTag(null);
    this.editText.setTag(null);
    this.panelLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.sendButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  /**
   * Reports pending work while any dirty bit is set, including the 0x80 left by the constructor
   * until the first executeBindings runs.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a variable id to its typed setter; for example, id 12 goes to setKeyboardShown. Unknown
   * ids return false, and a value of the wrong type fails the cast with a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setContent((String) variable);
    }
    else if (22 == variableId) {
      setNewsId((String) variable);
    }
    else if (12 == variableId) {
      setKeyboardShown((Boolean) variable);
    }
    else if (6 == variableId) {
      setHint((String) variable);
    }
    else if (7 == variableId) {
      setSendText((String) variable);
    }
    else if (16 == variableId) {
      setTalkMode((Boolean) variable);
    }
    else if (5 == variableId) {
      setEditable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.content = Content;
  }
  @Override
  public void setNewsId(@Nullable String NewsId) {
    this.newsId = NewsId;
  }
  @Override
  public void setKeyboardShown(@Nullable Boolean KeyboardShown) {
    this.keyboardShown = KeyboardShown;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setHint(@Nullable String Hint) {
    this.hint = Hint;
  }
  @Override
  public void setSendText(@Nullable String SendText) {
    this.sendText = SendText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setTalkMode(@Nullable Boolean TalkMode) {
    this.talkMode = TalkMode;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setEditable(@Nullable Boolean Editable) {
    this.editable = Editable;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Snapshotting and then zeroing the flags under the lock means a setter called during this pass
   * leaves its bit set for the next pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean keyboardShown = this.keyboardShown;
    String sendText = this.sendText;
    Boolean talkMode = this.talkMode;
    Boolean editable = this.editable;
    float sendButtonPadding = 0.0F;
    boolean keyboardHidden = false;
    boolean talkModeValue;
    float sendButtonTextSize;
    Drawable sendButtonDrawable;
    boolean notTalkMode;
    // The mask 0xf4 covers all four tracked bits plus 0x80, so talkMode is unboxed on any change.
    // A null talkMode unboxes to false and counts as normal mode.
    if ((0xf4L & dirtyFlags) != 0L) {
      talkModeValue = ViewDataBinding.safeUnbox(talkMode);
      if ((dirtyFlags & 0x800L) != 0L) {
        dirtyFlags |= talkModeValue ? 8192L : 4096L;
      }
      if ((dirtyFlags & 0xa0L) != 0L) {
        long paddingFlags;
        long drawableFlags;
        if (talkModeValue) {
          paddingFlags = dirtyFlags | 0x8000L | 0x800000L;
          drawableFlags = 33554432L;
        } else {
          paddingFlags = dirtyFlags | 0x4000L | 0x400000L;
          drawableFlags = 16777216L;
        }
        dirtyFlags = paddingFlags | drawableFlags;
      }
      if ((dirtyFlags & 0xb0L) != 0L) {
        dirtyFlags |= talkModeValue ? 131072L : 65536L;
      }
      if ((dirtyFlags & 0xe0L) != 0L) {
        if (talkModeValue) {
          dirtyFlags |= 0x8000000L;
        } else {
          dirtyFlags |= 0x4000000L;
        }
      }
      // In talk mode the send button gets R.dimen.dp_15 padding, R.dimen.large text and no left
      // drawable. Otherwise it gets R.dimen.marginVertical padding, R.dimen.small text and
      // R.drawable.pinglun on its left.
      if ((dirtyFlags & 0xa0L) != 0L) {
        sendButtonPadding = this.sendButton.getResources().getDimension(talkModeValue ? R.dimen.dp_15 : R.dimen.marginVertical);
        sendButtonTextSize = this.sendButton.getResources().getDimension(talkModeValue ? R.dimen.large : R.dimen.small);
        sendButtonDrawable = talkModeValue ? null : AppCompatResources.getDrawable(this.sendButton.getContext(), R.drawable.pinglun);
      } else {
        sendButtonDrawable = null;
        sendButtonTextSize = 0.0F;
      }
      long emotionFlags = dirtyFlags & 0xa4L;
      if (emotionFlags != 0L) {
        // Bit 0x100, set only in talk mode, is what later allows the keyboardShown read. Outside
        // talk mode 0x200 is set instead, and keyboardShown is not read in this pass.
        notTalkMode = !talkModeValue;
        if (emotionFlags != 0L) {
          if (notTalkMode) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
      } else {
        notTalkMode = false;
      }
    } else {
      sendButtonDrawable = null;
      talkModeValue = false;
      sendButtonTextSize = 0.0F;
      notTalkMode = false;
    }
    // editable is unboxed whenever talkMode, editable or a full rebind is dirty. A true value sets
    // 0x800, which enables the hint lookup below, and 0x4000000 (normal mode) enables the
    // edit-flag drawable lookup.
    long editableFlags = dirtyFlags & 0xe0L;
    boolean editableValue;
    if (editableFlags != 0L) {
      editableValue = ViewDataBinding.safeUnbox(editable);
      if (editableFlags != 0L) {
        if (editableValue) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0x4000000L) != 0L) {
        dirtyFlags |= editableValue ? 524288L : 262144L;
      }
    } else {
      editableValue = false;
    }
    boolean showEmotionIcon = true;
    if ((dirtyFlags & 0x100L) != 0L) {
      keyboardHidden = !ViewDataBinding.safeUnbox(keyboardShown);
    }
    // Example: editable in talk mode gives R.string.hint_news_comment, and editable outside talk
    // mode gives R.string.hint_news_talk. A non-editable bar leaves this null until the block
    // below substitutes a hint.
    String editHint = (dirtyFlags & 0x800L) != 0L
        ? this.editText.getResources().getString(talkModeValue ? R.string.hint_news_comment : R.string.hint_news_talk) : null;
    Drawable editFlagDrawable = (dirtyFlags & 0x4000000L) != 0L
        ? AppCompatResources.getDrawable(this.editText.getContext(),
            editableValue ? R.drawable.edit_flag : R.drawable.comment_edit_flag_disable) : null;
    // Trace: talkMode true with keyboardShown true makes keyboardHidden false, so showEmotionIcon
    // is false and the button shows R.drawable.keyboard. With a null keyboardShown, which unboxes
    // to false, the button shows R.drawable.keyboard_emotion instead.
    long emotionIconFlags = dirtyFlags & 0xa4L;
    Drawable emotionDrawable;
    if (emotionIconFlags != 0L) {
      // outside talk mode the emotion icon is always shown
      if (!notTalkMode) {
        showEmotionIcon = keyboardHidden;
      }
      if (emotionIconFlags != 0L) {
        dirtyFlags |= showEmotionIcon ? 2097152L : 1048576L;
      }
      emotionDrawable = AppCompatResources.getDrawable(this.emotionButton.getContext(),
          showEmotionIcon ? R.drawable.keyboard_emotion : R.drawable.keyboard);
    } else {
      emotionDrawable = null;
    }
    // A non-editable bar always shows R.string.hint_news_comment_disable in either mode, and talk
    // mode drops the left edit-flag drawable. When none of talkMode, editable or full rebind is
    // dirty, both values are cleared and not applied.
    long editTextFlags = dirtyFlags & 0xe0L;
    if (editTextFlags != 0L) {
      if (!editableValue) {
        editHint = this.editText.getResources().getString(R.string.hint_news_comment_disable);
      }
      if (talkModeValue) {
        editFlagDrawable = null;
      }
    } else {
      editHint = null;
      editFlagDrawable = null;
    }
    // In talk mode the caller's sendText is replaced by R.string.send; otherwise the stored
    // sendText, possibly null, is shown as is.
    long sendTextFlags = 0xb0L & dirtyFlags;
    if (sendTextFlags != 0L) {
      if (talkModeValue) {
        sendText = this.sendButton.getResources().getString(R.string.send);
      }
    } else {
      sendText = null;
    }
    // The mask 0xc0 means editable or a full rebind changed. A non-editable bar disables the text
    // field and makes the emotion button neither clickable nor focusable.
    if ((0xc0L & dirtyFlags) != 0L) {
      this.emotionButton.setClickable(editableValue);
      this.emotionButton.setFocusable(editableValue);
      this.editText.setEnabled(editableValue);
    }
    if ((dirtyFlags & 0xa4L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(this.emotionButton, emotionDrawable);
    }
    if (editTextFlags != 0L) {
      TextViewBindingAdapter.setDrawableLeft(this.editText, editFlagDrawable);
      this.editText.setHint(editHint);
    }
    if ((dirtyFlags & 0xa0L) != 0L) {
      TextViewBindingAdapter.setDrawableLeft(this.sendButton, sendButtonDrawable);
      ViewBindingAdapter.setPaddingStart(this.sendButton, sendButtonPadding);
      ViewBindingAdapter.setPaddingEnd(this.sendButton, sendButtonPadding);
      TextViewBindingAdapter.setTextSize(this.sendButton, sendButtonTextSize);
    }
    if (sendTextFlags != 0L) {
      TextViewBindingAdapter.setText(this.sendButton, sendText);
    }
  }
}
