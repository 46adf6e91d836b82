/*
 * Declares the binding for layout_item_post_image_multi_1: three ImageView fields and a nullable
 * list of Post.Image, which only the abstract setImages sets. The inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call the ViewDataBinding helpers with this layout's resource id.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;

import java.util.List;

public abstract class PostImageMultiOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageOne;

  @NonNull
  public final android.widget.ImageView imageThree;

  @NonNull
  public final android.widget.ImageView imageTwo;

  /**
   * PostImageMultiOneBindingImpl uses only the thumbnails of entries 0 to 2; the list is null
   * until setImages runs.
   */
  @Bindable
  protected List<Post.Image> mImages;

  /**
   * Parameters come in the order one, two, three even though the fields are declared one, three,
   * two. PostImageMultiOneBindingImpl passes slots 1, 2 and 3 in parameter order.
   */
  protected PostImageMultiOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageOne, android.widget.ImageView imageTwo,
      android.widget.ImageView imageThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
  }

  /**
   * PostImageMultiOneBindingImpl implements this by storing the list, marking bit 0x1 dirty and
   * requesting a rebind; null is accepted.
   */
  public abstract void setImages(@Nullable List<Post.Image> images);

  @Nullable
  public List<Post.Image> getImages() {
    return mImages;
  }

  @NonNull
  public static PostImageMultiOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostImageMultiOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds against layout_item_post_image_multi_1, not the similarly named
    // layout_item_post_image_multi used by PostImageMultiBinding2.
    return ViewDataBinding.<PostImageMultiOneBinding>inflateInternal(inflater, R.layout.layout_item_post_image_multi_1, root, attachToRoot, component);
  }

  @NonNull
  public static PostImageMultiOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostImageMultiOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<PostImageMultiOneBinding>inflateInternal(inflater, R.layout.layout_item_post_image_multi_1, null, false, component);
  }

  public static PostImageMultiOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostImageMultiOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (PostImageMultiOneBinding)bind(component, view, R.layout.layout_item_post_image_multi_1);
  }
}
