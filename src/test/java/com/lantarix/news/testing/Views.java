package com.lantarix.news.testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Finds views that carry no id (data-bound layouts look them up by tag). */
public final class Views {
  private Views() {}

  /** The data binding of an activity's content view. */
  public static <T extends ViewDataBinding> T binding(Activity activity) {
    return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }

  /** The first shown view of the given class under root, depth first, or null. */
  public static <T extends View> T first(View root, Class<T> type) {
    if (type.isInstance(root) && root.isShown()) {
      return type.cast(root);
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        T found = first(((ViewGroup) root).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
