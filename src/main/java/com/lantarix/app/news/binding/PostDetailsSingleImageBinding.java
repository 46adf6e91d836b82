/*
 * The content is stored by setContent, which sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock and passes the first entry's
 * origin to the image loader, or null if any step of the lookup is missing. The click listener is
 * attached once, on the invalidate-all pass, and handle repeats the same lookup at tap time, so a
 * tap acts on the current content. No visibility is set, so the view stays as laid out even when a
 * post has no images.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.util.ViewBindingAdapter2;

/**
 * Shows only the first image of a post in one view. A tap passes that image's origin to
 * Gallery.start.
 */
public class PostDetailsSingleImageBinding extends PostDetailsImageWrapBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The single listener uses source id 1, and handle ignores the id because this is the only
     * source.
     */
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public PostDetailsSingleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array holds the root layout at 0 and the image view at 1, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private PostDetailsSingleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass both attaches the
        // listener and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setContent or invalidateAll call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id setContent notifies; any other id returns
        // false.
        if (8 == variableId) {
            setContent((com.lantarix.news.model.sns.Post.Content) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable com.lantarix.news.model.sns.Post.Content Content) {
        // The field is written before the dirty bit is set, so the pass that consumes the bit sees
        // the new value.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setContent that happens during this pass leave a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVMToolGetFromListContentImageListNew0Origin = null;
        com.lantarix.news.model.sns.Post.Content content = this.mContent;


        // Either new content (0x1) or invalidate-all (0x2) reloads the image. For example, a
        // content with an empty imageListNew makes getFromList return null at index 0, so the
        // origin stays null and loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.imageListNew
                    java.util.List<com.lantarix.news.model.sns.Post.Image> contentImageListNew = null;
                    contentImageListNew = content.getImageListNew();

                    if (contentImageListNew != null) {
                        // read content.imageListNew[0]
                        com.lantarix.news.model.sns.Post.Image vMToolGetFromListContentImageListNew0 = null;
                        vMToolGetFromListContentImageListNew0 = getFromList(contentImageListNew, 0);

                        if (vMToolGetFromListContentImageListNew0 != null) {
                            // read content.imageListNew[0].origin
                            androidxDatabindingViewDataBindingSafeUnboxVMToolGetFromListContentImageListNew0Origin = vMToolGetFromListContentImageListNew0.getOrigin();
                        }
                    }
            }

        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on the invalidate-all pass; the handler reads mContent at tap time, so
            // it needs no reattaching when the content changes.
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the first drawable argument is a placeholder here and the second is null,
            // whereas the multi-image binding passes the same drawable twice.
            ViewBindingAdapter2.loadImage(this.imageView, androidxDatabindingViewDataBindingSafeUnboxVMToolGetFromListContentImageListNew0Origin, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.placeholder_sns_post_image_single), null, (Boolean)null, 0, (Boolean)null, (Boolean)null);
        }
    }

    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        com.lantarix.news.model.sns.Post.Content content = this.mContent;
        // content != null
        boolean contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = false;
        boolean androidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction_0 = false;
        // content.imageListNew
        java.util.List<com.lantarix.news.model.sns.Post.Image> contentImageListNew = null;
        // content.imageListNew != null
        boolean contentImageListNewAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = false;
        boolean androidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction_1 = false;
        // content.imageListNew[0]
        com.lantarix.news.model.sns.Post.Image vMToolGetFromListContentImageListNew0 = null;
        // content.imageListNew[0] != null
        boolean vMToolGetFromListContentImageListNew0AndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = false;
        boolean androidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction_2 = false;
        // content.imageListNew[0].origin
        java.lang.String vMToolGetFromListContentImageListNew0Origin = null;


        // A null anywhere in the chain (the content, imageListNew or the entry at index 0) ends
        // the walk quietly, without opening anything.
        contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = (content != null);
        if (contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0) {



            androidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction_0 = contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0;
            if (androidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction_0) {
                // read content.imageListNew
                contentImageListNew = content.getImageListNew();
                contentImageListNewAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = (contentImageListNew != null);
                if (contentImageListNewAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0) {



                    androidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction_1 = contentImageListNewAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0;
                    if (androidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction_1) {
                        // read content.imageListNew[0]
                        vMToolGetFromListContentImageListNew0 = getFromList(contentImageListNew, 0);
                        // getFromList returns null for an empty list, which stops the walk here.
                        vMToolGetFromListContentImageListNew0AndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = (vMToolGetFromListContentImageListNew0 != null);
                        if (vMToolGetFromListContentImageListNew0AndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0) {



                            androidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction_2 = vMToolGetFromListContentImageListNew0AndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0;
                            if (androidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction_2) {
                                // read content.imageListNew[0].origin
                                vMToolGetFromListContentImageListNew0Origin = vMToolGetFromListContentImageListNew0.getOrigin();

                                // The origin is passed on as read, so an image that is present but
                                // has a null origin is still handed to Gallery.start.
                                Gallery.start(getRoot().getContext(), vMToolGetFromListContentImageListNew0Origin);
                            }
                        }
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
