/*
 * Static shortcuts that read colors, strings, drawables, dimensions and bitmaps through the
 * context returned by App.getContext(), so callers need no Context of their own. Only the second
 * getColor overload takes an explicit Context. Values resolve against that context's resources
 * rather than against any activity theme.
 */
package com.lantarix.news.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.lantarix.news.App;

public class ResourceUtil {
  public static int getColor(int rid) {
    return getColor(App.getContext(), rid);
  }

  public static int getColor(Context context, int rid) {
    return context.getResources().getColor(rid);
  }

  public static String getString(int rid) {
    return getContext().getResources().getString(rid);
  }

  public static CharSequence getText(int rid) {
    return getContext().getResources().getText(rid);
  }

  public static String[] getStringArray(int rid) {
    return getContext().getResources().getStringArray(rid);
  }

  public static Drawable getDrawable(int rid) {
    return getContext().getResources().getDrawable(rid);
  }

  public static int getDimensionPixelSize(int rid) {
    return getContext().getResources().getDimensionPixelSize(rid);
  }

  public static Bitmap getMutableBitmap(int rid) {
    // The decoded bitmap is copied into a mutable ARGB_8888 bitmap so callers can draw on it. Only
    // the copy is returned.
    return BitmapFactory.decodeResource(getContext().getResources(), rid).copy(Bitmap.Config.ARGB_8888, true);
  }

  private static Context getContext() {
    return App.getContext();
  }
}
