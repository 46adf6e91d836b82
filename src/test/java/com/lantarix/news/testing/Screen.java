/*
 * Lists the trimmed, non-empty texts of all shown TextViews under an activity's decor view, in
 * depth-first tree order, not in on-screen position, so tests can check with contains() what a
 * screen currently shows.
 */
package com.lantarix.news.testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a screen shows: the texts of its visible text views, in view-tree order. */
public final class Screen {
  private Screen() {}

  public static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    // A view that is not shown ends the walk for its whole subtree, so texts inside hidden
    // containers are never listed.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) {
        out.add(text.toString().trim());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }
}
