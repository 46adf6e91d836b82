/*
 * Binds a post-details screen whose layout includes a toolbar layout, and shows or hides that
 * toolbar from the view model's post LiveData. The setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads the view model's data and pushes the result to the views. The included toolbar
 * binding gets the same invalidation, pending check and lifecycle owner as this binding, and it is
 * rebound after this binding's own views.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.viewmodel.SnsDetailsViewModel;

public class SnsDetailsBindingImpl extends SnsDetailsBinding {

  /**
   * Slot layout for mapBindings: the root in slot 0 includes fragment_indicator_discuss, whose
   * binding goes into slot 2, out of 5 slots in all.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"fragment_indicator_discuss"}, new int[] {2},
        new int[] {R.layout.fragment_indicator_discuss});
    // Views that have ids but no expressions, mapped to slots 3 and 4 so the constructor can cast
    // them out of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 3);
    sViewsWithIds.put(R.id.fragment_content, 4);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
   * single full-rebind bit.
   */
  private long mDirtyFlags = -1;

  public SnsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns a 5-slot array that the private constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SnsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The local field count of 2 reserves observer slot 0 for the included binding and slot 1 for
    // the post LiveData, which matches the ids switched on in onFieldChange. Each cast index must
    // match the static tables above.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[4]
        , (com.lantarix.app.news.binding.FragmentIndicatorDiscussBinding) bindings[2]
        , (cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout) bindings[1]
        , (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0]
        , (com.lantarix.news.view.TitleBar) bindings[3]
    );
    // Registers the child binding so that its changes arrive through onFieldChange as local field
    // 0.
    setContainedBinding(this.toolbarBinding);
    // Clears the tags that mapBindings used to locate these views.
    this.emotionPanel.setTag(null);
    this.keyboardRoot.setTag(null);
    setRootTag(root);

    // Queues a first full bind so the toolbar visibility is set before any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is part of the 0xe mask in executeBindings, so a full invalidation rereads the
      // post and recomputes the visibility.
      mDirtyFlags = 8L;
    }
    // The child binds its own views, so it also has to be invalidated here.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 37 is the id of the viewModel binding variable
    if (37 == variableId) {
      setViewModel((SnsDetailsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SnsDetailsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 marks the view model. It is in the 0xe mask, so swapping the view model rereads
      // its postLiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed on to the child so that LiveData in both bindings is observed against
    // the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onIncludeChanged((com.lantarix.app.news.binding.FragmentIndicatorDiscussBinding) object, fieldId);
      case 1:
        return onPostChanged((MutableLiveData<Post>) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeChanged(FragmentIndicatorDiscussBinding object, int fieldId) {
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
  private boolean onPostChanged(MutableLiveData<Post> object, int fieldId) {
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
    synchronized (this) {
      // Taking the bits and clearing them under the lock means that a change arriving during this
      // pass sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SnsDetailsViewModel viewModel = mViewModel;
    int viewModelPostConfigValueViewVISIBLEViewGONE = 0;
    boolean viewModelPostConfigValue = false;
    MutableLiveData<Post> viewModelPost = null;
    Post viewModelPostValue = null;

    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.post
          viewModelPost = viewModel.postLiveData;
        }
        // Observes the current LiveData in slot 1, replacing any earlier one. A null view model
        // passes null, which leaves nothing observed.
        updateLiveDataRegistration(1, viewModelPost);


        if (viewModelPost != null) {
          // read viewModel.post.getValue()
          viewModelPostValue = viewModelPost.getValue();
        }


        // A null view model, a null LiveData or a null value each leave the flag false, so the
        // toolbar falls back to GONE.
        if (viewModelPostValue != null) {
          // read viewModel.post.getValue().isConfigValue()
          viewModelPostConfigValue = viewModelPostValue.isConfigValue();
        }
      if((dirtyFlags & 0xeL) != 0) {
        if(viewModelPostConfigValue) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read viewModel.post.getValue().isConfigValue() ? View.VISIBLE : View.GONE
        viewModelPostConfigValueViewVISIBLEViewGONE = ((viewModelPostConfigValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0xeL) != 0) {
      this.toolbarBinding.getRoot().setVisibility(viewModelPostConfigValueViewVISIBLEViewGONE);
    }
    // Runs the included binding's pending work after this binding's own views have been updated.
    executeBindingsOn(toolbarBinding);
  }
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): post
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.post.getValue().isConfigValue() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.post.getValue().isConfigValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
