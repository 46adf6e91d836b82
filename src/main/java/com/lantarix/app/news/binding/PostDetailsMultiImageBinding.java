/*
 * Binds the first three images of a post into three image views and opens a gallery when one of
 * them is tapped. setContent stores the content, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later reads the dirty bits, looks up imageListNew at indices 0, 1 and 2, makes
 * each view GONE or VISIBLE depending on whether its origin is empty, and loads the origin. Click
 * listeners are attached only on the invalidate-all pass; they route through handle with source
 * ids 1 to 3, which map to gallery positions 0 to 2 over getOriginImageList. Each method reads and
 * writes the dirty bits under the object's lock.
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

public class PostDetailsMultiImageBinding extends PostDetailsImageMultiBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Maps the start and end view ids to slots 4 and 5 of the six-slot bindings array, and the
        // constructor reads those two slots as the guidelines.
        viewIdMap.put(R.id.start, 4);
        viewIdMap.put(R.id.end, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The three listeners differ only in the source id they pass to handle: 1 for the first image,
     * 2 for the second and 3 for the third.
     */
    @NonNull
    private final android.view.View.OnClickListener secondImageClick;
    @NonNull
    private final android.view.View.OnClickListener thirdImageClick;
    @NonNull
    private final android.view.View.OnClickListener firstImageClick;

    public PostDetailsMultiImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root layout, slots 1 to 3 are the
        // image views and slots 4 and 5 are the guidelines, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private PostDetailsMultiImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Clears the tags the views carried from the layout once they are mapped; setRootTag then
        // marks the root as belonging to this binding.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        secondImageClick = new OnClickListener(this, 2);
        thirdImageClick = new OnClickListener(this, 3);
        firstImageClick = new OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first binding pass attaches the listeners and loads
        // all three images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which discards the all-ones initial value; 0x2 alone
                // still passes both the 0x3 mask and the 0x2 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setContent or invalidateAll call until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts, and it is the same id setContent passes
        // to notifyPropertyChanged; any other id returns false and changes nothing.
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
        this.content = Content;
        synchronized(this) {
            // Setting only bit 0x1 leaves the listeners alone, because they are attached only when
            // bit 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setContent that runs during
            // this pass sets a new bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thirdImg1Origin = null;
        boolean thirdImgIsEmpty = false;
        int thirdImgVISIBLEGONE = 0;
        boolean imgIsEmpty = false;
        int imgVISIBLEGONE = 0;
        java.lang.String imgOrigin = null;
        int secondImgVISIBLEGONE = 0;
        java.lang.String secondImgOrigin = null;
        boolean secondImgIsEmpty = false;
        com.lantarix.news.model.sns.Post.Content content = this.content;
        com.lantarix.news.model.sns.Post.Image thirdImgImg = null;
        com.lantarix.news.model.sns.Post.Image imgImg = null;
        com.lantarix.news.model.sns.Post.Image secondImgImg = null;

        // Mask 0x3 covers both new content and invalidate-all, and either one recomputes all three
        // images from scratch.
        if ((dirtyFlags & 0x3L) != 0) {

                java.util.List<com.lantarix.news.model.sns.Post.Image> contentImageListNew = null;
                if (content != null) {
                    // read content.imageListNew
                    contentImageListNew = content.getImageListNew();
                }

                // getFromList returns null for an index past the end of the list. For example, a
                // list with two entries gives imgImg and secondImgImg, but thirdImgImg is null;
                // then thirdImg1Origin is null, TextUtils.isEmpty is true, and the third view
                // becomes GONE.
                if (contentImageListNew != null) {
                    // read content.imageListNew[0]
                    imgImg = getFromList(contentImageListNew, 0);

                    // read content.imageListNew[2]
                    thirdImgImg = getFromList(contentImageListNew, 2);

                    // read content.imageListNew[1]
                    secondImgImg = getFromList(contentImageListNew, 1);
                }
                if (imgImg != null) {
                    // read content.imageListNew[0].origin
                    imgOrigin = imgImg.getOrigin();
                }
                if (secondImgImg != null) {
                    // read content.imageListNew[1].origin
                    secondImgOrigin = secondImgImg.getOrigin();
                }
                if (thirdImgImg != null) {
                    // read content.imageListNew[2].origin
                    thirdImg1Origin = thirdImgImg.getOrigin();
                }

                thirdImgIsEmpty = android.text.TextUtils.isEmpty(thirdImg1Origin);
                imgIsEmpty = android.text.TextUtils.isEmpty(imgOrigin);
                secondImgIsEmpty = android.text.TextUtils.isEmpty(secondImgOrigin);
                if((dirtyFlags & 0x3L) != 0) {
                    if(thirdImgIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(imgIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(secondImgIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // an image without an origin is hidden
                thirdImgVISIBLEGONE = ((thirdImgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                imgVISIBLEGONE = ((imgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                secondImgVISIBLEGONE = ((secondImgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listeners read this.content at tap time, so they stay correct across later content
        // changes and only need attaching once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstImage.setOnClickListener(firstImageClick);
            this.secondImage.setOnClickListener(secondImageClick);
            this.thirdImage.setOnClickListener(thirdImageClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before the load, and the load still runs for a GONE view with a
            // null or empty origin; the same multi-image placeholder drawable fills both drawable
            // arguments.
            this.firstImage.setVisibility(imgVISIBLEGONE);
            ViewBindingAdapter2.loadImage(this.firstImage, imgOrigin, AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.placeholder_sns_post_image_multi), AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.placeholder_sns_post_image_multi), true, 0, true, (Boolean)null);
            this.secondImage.setVisibility(secondImgVISIBLEGONE);
            ViewBindingAdapter2.loadImage(this.secondImage, secondImgOrigin, AppCompatResources.getDrawable(this.secondImage.getContext(), R.drawable.placeholder_sns_post_image_multi), AppCompatResources.getDrawable(this.secondImage.getContext(), R.drawable.placeholder_sns_post_image_multi), true, 0, true, (Boolean)null);
            this.thirdImage.setVisibility(thirdImgVISIBLEGONE);
            ViewBindingAdapter2.loadImage(this.thirdImage, thirdImg1Origin, AppCompatResources.getDrawable(this.thirdImage.getContext(), R.drawable.placeholder_sns_post_image_multi), AppCompatResources.getDrawable(this.thirdImage.getContext(), R.drawable.placeholder_sns_post_image_multi), true, 0, true, (Boolean)null);
        }
    }

    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 2: {
            // Reads the current content at tap time; when there is no content the tap does
            // nothing.
            com.lantarix.news.model.sns.Post.Content content = this.content;
            // content != null
            boolean contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = false;
            // java.util.List<java.lang.String> content.getOriginImageList()
            java.util.List<java.lang.String> contentGetOriginImageList1 = null;


            contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = (content != null);
            if (contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0) {

                contentGetOriginImageList1 = content.getOriginImageList();

                // The position is the tapped view's index, which is 1 for source 2, and the list
                // passed is getOriginImageList rather than the imageListNew used for display.
                Gallery.launch(getRoot().getContext(), contentGetOriginImageList1, 1);
            }
            break;
        }
        case 3: {
            com.lantarix.news.model.sns.Post.Content content = this.content;
            // content != null
            boolean contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = false;
            // java.util.List<java.lang.String> content.getOriginImageList()
            java.util.List<java.lang.String> contentGetOriginImageList2 = null;


            contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = (content != null);
            if (contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0) {

                contentGetOriginImageList2 = content.getOriginImageList();

                // Source 3 opens the gallery at position 2.
                Gallery.launch(getRoot().getContext(), contentGetOriginImageList2, 2);
            }
            break;
        }
        case 1: {
            com.lantarix.news.model.sns.Post.Content content = this.content;
            // content != null
            boolean contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = false;
            // java.util.List<java.lang.String> content.getOriginImageList()
            java.util.List<java.lang.String> contentGetOriginImageList = null;


            contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0 = (content != null);
            if (contentAndroidDatabindingLibraryIntegrationViewDataBindingOneSideConditionAction0) {

                contentGetOriginImageList = content.getOriginImageList();

                // Source 1, the first image, opens the gallery at position 0.
                Gallery.launch(getRoot().getContext(), contentGetOriginImageList, 0);
            }
            break;
        }
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): content.imageListNew[1].origin not empty
        flag 3 (0x8L): content.imageListNew[1].origin empty
        flag 4 (0x10L): content.imageListNew[2].origin not empty
        flag 5 (0x20L): content.imageListNew[2].origin empty
        flag 6 (0x40L): content.imageListNew[0].origin not empty
        flag 7 (0x80L): content.imageListNew[0].origin empty
    flag mapping end*/
}
