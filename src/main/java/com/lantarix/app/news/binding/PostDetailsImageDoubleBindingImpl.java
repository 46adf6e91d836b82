/*
 * Shows up to two post images from Post.Content and opens the gallery when one is tapped.
 * setContent marks bit 0x1 and requests a rebind. executeBindings reads the content's new image
 * list, takes items 0 and 1, and sets each image's visibility and URL plus the row's visibility.
 * Click listeners are attached only on a full rebind (bit 0x2, set by invalidateAll from the
 * constructor). They route through handle with source ids 1 and 2.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ViewBindingAdapter2;

import java.util.List;

public class PostDetailsImageDoubleBindingImpl extends PostDetailsImageDoubleBinding implements OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding tags are found by id. The two guidelines land at array indexes 3 and 4,
   * which the constructor casts to Guideline.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.start, 3);
    sViewsWithIds.put(R.id.end, 4);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener secondImageClickListener;

  @Nullable
  private final View.OnClickListener firstImageClickListener;

  public PostDetailsImageDoubleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PostDetailsImageDoubleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (Guideline) bindings[4]
        );
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Each listener carries a source id, 2 for the second image and 1 for the first, which handle
    // uses to pick the gallery start index.
    secondImageClickListener = new OnClickListener(this, 2);
    firstImageClickListener = new OnClickListener(this, 1);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only id 8 is accepted, the same id that setContent passes to notifyPropertyChanged; any other
   * id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setContent((Post.Content) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable Post.Content Content) {
    this.content = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Post.Content content = this.content;
    long contentFlags = dirtyFlags & 0x3L;
    int secondImageVisibility;
    int rootVisibility;
    int firstImageVisibility;
    String secondImageUrl;
    String firstImageUrl;
    // Example: a list holding one image with a non-empty origin gives a visible row and first
    // image. getFromList returns null for index 1, so the second image is GONE and gets a null
    // URL.
    if (contentFlags != 0L) {
      List<Post.Image> imageListNew;
      if (content != null) {
        imageListNew = content.getImageListNew();
      } else {
        imageListNew = null;
      }
      boolean imagesEmpty = DeviceUtils.isCollectionEmpty(imageListNew);
      if (contentFlags != 0L) {
        dirtyFlags |= imagesEmpty ? 32L : 16L;
      }
      Post.Image firstItem;
      Post.Image secondItem;
      if (imageListNew != null) {
        firstItem = getFromList(imageListNew, 0);
        secondItem = getFromList(imageListNew, 1);
      } else {
        secondItem = null;
        firstItem = null;
      }
      // The second image starts as GONE and becomes VISIBLE only for a non-empty origin URL; the
      // first image follows the same rule directly. The whole row collapses when
      // DeviceUtils.isCollectionEmpty reports the list empty.
      secondImageVisibility = View.GONE;
      rootVisibility = imagesEmpty ? View.GONE : View.VISIBLE;
      if (firstItem != null) {
        firstImageUrl = firstItem.getOrigin();
      } else {
        firstImageUrl = null;
      }
      if (secondItem != null) {
        secondImageUrl = secondItem.getOrigin();
      } else {
        secondImageUrl = null;
      }
      boolean firstUrlEmpty = TextUtils.isEmpty(firstImageUrl);
      boolean secondUrlEmpty = TextUtils.isEmpty(secondImageUrl);
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= firstUrlEmpty ? 128L : 64L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= secondUrlEmpty ? 8L : 4L;
      }
      firstImageVisibility = firstUrlEmpty ? View.GONE : View.VISIBLE;
      if (!secondUrlEmpty) {
        secondImageVisibility = View.VISIBLE;
      }
    } else {
      // These zeros are never applied, because the view writes below also require bit 0x1 or 0x2.
      secondImageUrl = null;
      firstImageUrl = null;
      rootVisibility = 0;
      secondImageVisibility = 0;
      firstImageVisibility = 0;
    }
    // Only a full rebind reattaches the listeners; they are final fields, so content changes do
    // not affect them.
    if ((dirtyFlags & 0x2L) != 0L) {
      this.firstImage.setOnClickListener(firstImageClickListener);
      this.secondImage.setOnClickListener(secondImageClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      this.firstImage.setVisibility(firstImageVisibility);
      // The placeholder drawable is passed with every load, including loads with a null URL when
      // there is no image at that index.
      ViewBindingAdapter2.loadImage(this.firstImage, firstImageUrl,
          AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.placeholder_sns_post_image_multi),
          (Drawable) null, (Boolean) null, Integer.valueOf(0), (Boolean) null, (Boolean) null);
      this.secondImage.setVisibility(secondImageVisibility);
      ViewBindingAdapter2.loadImage(this.secondImage, secondImageUrl,
          AppCompatResources.getDrawable(this.secondImage.getContext(), R.drawable.placeholder_sns_post_image_multi),
          (Drawable) null, (Boolean) null, Integer.valueOf(0), (Boolean) null, (Boolean) null);
      this.rootLayout.setVisibility(rootVisibility);
    }
  }

  /**
   * Runs on click through the OnClickListener wrappers. It reads content at tap time and passes
   * the origin image list with start index 0 or 1. A null content ignores the tap.
   */
  @Override
  public final void handle(int sourceId, View callbackArg) {
    if (sourceId == 1) {
      Post.Content content = this.content;
      if (content != null) {
        List<String> originImageList = content.getOriginImageList();
        Gallery.launch(getRoot().getContext(), originImageList, 0);
      }
    }
    else if (sourceId == 2) {
      Post.Content content = this.content;
      if (content != null) {
        List<String> originImageList = content.getOriginImageList();
        Gallery.launch(getRoot().getContext(), originImageList, 1);
      }
    }
  }
}
