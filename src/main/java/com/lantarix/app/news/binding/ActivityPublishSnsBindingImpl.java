/*
 * Concrete binding that keeps the publish screen in step with an image URL and a
 * PublishSNSViewModel. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks match: tvSend's enabled state from publishEnabled, rvImages'
 * visibility from imageUris, and the single post image from imageUrl. Each pass re-reads the view
 * model's LiveData and re-registers their observers, so swapping the view model moves observation
 * to the new object. The included indicator binding is invalidated, queried, given the lifecycle
 * owner and executed together with this one.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class ActivityPublishSnsBindingImpl extends ActivityPublishSnsBinding { 

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root at index 0 contains one include, placed in slot 5 and bound with
        // fragment_indicator_publish, which is why bindings[5] is cast to
        // FragmentIndicatorPublishBinding.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_indicator_publish"},
            new int[] {5},
            new int[] { com.lantarix.app.news.R.layout.fragment_indicator_publish});
        // Slots 6 to 13 are found by id. Slots 1 to 4 are not listed here; they are located
        // through binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.tv_titlebar_cancel, 7);
        sViewsWithIds.put(R.id.tv_titlebar_title, 8);
        sViewsWithIds.put(R.id.et_content_layout, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.forward_layout, 12);
        sViewsWithIds.put(R.id.tv_forward_content, 13);
    }

    public ActivityPublishSnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPublishSnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per onFieldChange case: 0 publishEnabled, 1 imageUris, 2 the
        // included binding.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.lantarix.news.view.EmoticonEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.lantarix.app.news.binding.FragmentIndicatorPublishBinding) bindings[5]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lantarix.news.sns.view.PostContentView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.tvSend.setTag(null);
        this.ivSinglePostImage.setTag(null);
        // Registers the include as a child so its rebind requests go through this binding.
        setContainedBinding(this.indicatorBinding);
        this.kpSwitchRoot.setTag(null);
        this.kpSwitchPanel.setTag(null);
        this.rvImages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x32 and 0x28), so a
                // full invalidation refreshes all three outputs.
                mDirtyFlags = 0x20L;
        }
        indicatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the include still counts, since executeBindings runs it too.
        if (indicatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 37 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // left alone and reported as not set.
        if (23 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setViewModel((com.lantarix.news.sns.viewmodel.PublishSNSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // 0x8 appears only in mask 0x28, so a new URL reloads the image without re-reading the
            // view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lantarix.news.sns.viewmodel.PublishSNSViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in masks 0x31 and 0x32 but not 0x28, so a new view model re-reads both
            // LiveData and leaves the image alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own LiveData observers follow the same lifecycle.
        indicatorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the field was registered under, so each case casts to
        // the type kept in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSending((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImages((androidx.lifecycle.MutableLiveData<java.util.List<android.net.Uri>>) object, fieldId);
            case 2 :
                return onChangeIndicatorBinding((com.lantarix.app.news.binding.FragmentIndicatorPublishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSending(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSending, int fieldId) {
        // Only fieldId 0 marks the bit; returning true tells the base class the change matters and
        // a rebind should follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImages(androidx.lifecycle.MutableLiveData<java.util.List<android.net.Uri>> ViewModelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndicatorBinding(com.lantarix.app.news.binding.FragmentIndicatorPublishBinding IndicatorBinding, int fieldId) {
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
        // Copying then zeroing under the lock means a change that arrives mid-pass sets a fresh
        // bit and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean viewModelSending = null;
        int viewModelImagesViewVISIBLEViewGONE = 0;
        com.lantarix.news.sns.viewmodel.PublishSNSViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableImageViewIvSinglePostImageContextR = null;
        boolean viewModelSendingBoolean = false;
        java.util.List<android.net.Uri> viewModelImages = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSending1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<android.net.Uri>> viewModelImages1 = null;
        boolean viewModelImagesNotEmpty = false;

        // 0x31 combines publishEnabled (0x1), viewModel (0x10) and the full-refresh bit (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


                // read viewModel.publishEnabled
                viewModelSending1 = null;
            if (viewModel != null) {
                // read viewModel.publishEnabled
                viewModelSending1 = viewModel.publishEnabled;
            }
            // Re-registering slot 0 each time moves the observer to the current LiveData, or drops
            // it when the view model or field is null.
            updateLiveDataRegistration(0, viewModelSending1);


                // read viewModel.publishEnabled._()
                viewModelSending = null;
            if (viewModelSending1 != null) {
                // read viewModel.publishEnabled._()
                viewModelSending = viewModelSending1.getValue();
            }


            // safeUnbox turns a null Boolean into false, so without a view model or a value the
            // send button ends up disabled.
            viewModelSendingBoolean = ViewDataBinding.safeUnbox(viewModelSending);
        }
        // 0x32 combines imageUris (0x2), viewModel (0x10) and the full-refresh bit.
        if ((dirtyFlags & 0x32L) != 0) {


            	// read viewModel.imageUris
            	viewModelImages1 = null;
                if (viewModel != null) {
                	// read viewModel.imageUris
                	viewModelImages1 = viewModel.imageUris;
                }
                // Slot 1 is re-registered the same way, following the current imageUris LiveData.
                updateLiveDataRegistration(1, viewModelImages1);


                // read viewModel.imageUris._()
                viewModelImages = null;
                if (viewModelImages1 != null) {
                    // read viewModel.imageUris._()
                    viewModelImages = viewModelImages1.getValue();
                }


                // read DeviceUtils.isCollectionNotEmpty(viewModel.imageUris._())
                viewModelImagesNotEmpty = com.lantarix.news.util.DeviceUtils.isCollectionNotEmpty(viewModelImages);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelImagesNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                        // read DeviceUtils.isCollectionNotEmpty(viewModel.imageUris._()) ? View.VISIBLE : View.GONE
                        viewModelImagesViewVISIBLEViewGONE = ((viewModelImagesNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvSend.setEnabled(viewModelSendingBoolean);
        }
        // 0x28 combines imageUrl (0x8) and the full-refresh bit, so only a URL change or
        // invalidateAll reloads the image.
        if ((dirtyFlags & 0x28L) != 0) {
            androidxAppcompatContentResResourcesGetDrawableImageViewIvSinglePostImageContextR = AppCompatResources.getDrawable(this.ivSinglePostImage.getContext(), R.drawable.placeholder_sns_post_image_single);
            // loadImage gets the current imageUrl, possibly null, with the placeholder drawable
            // obtained just above; the remaining arguments are fixed.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.ivSinglePostImage, imageUrl, androidxAppcompatContentResResourcesGetDrawableImageViewIvSinglePostImageContextR, (android.graphics.drawable.Drawable) null, true, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // VISIBLE when DeviceUtils.isCollectionNotEmpty returned true for the current list,
            // GONE otherwise.
            this.rvImages.setVisibility(viewModelImagesViewVISIBLEViewGONE);
        }
        // Runs the include's own pending bindings in the same pass.
        executeBindingsOn(indicatorBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.publishEnabled
        flag 1 (0x2L): viewModel.imageUris
        flag 2 (0x4L): indicatorBinding
        flag 3 (0x8L): imageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): DeviceUtils.isCollectionNotEmpty(viewModel.imageUris._()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): DeviceUtils.isCollectionNotEmpty(viewModel.imageUris._()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
