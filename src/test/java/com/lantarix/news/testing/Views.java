package com.lantarix.news.testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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

  /** The list row that shows the given text (rows of equal age come in no fixed order). */
  public static View rowWith(RecyclerView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (withText(row, text) != null) {
        return row;
      }
    }
    throw new AssertionError("no row shows " + text);
  }

  /** The first text view under view that shows exactly the text, depth first, or null. */
  public static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

}
