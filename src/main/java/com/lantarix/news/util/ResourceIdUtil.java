/*
 * Looks up resource ids by entry name in the app's own package. Each method passes a different
 * resource type to Resources.getIdentifier.
 */
package com.lantarix.news.util;

import android.content.Context;

public class ResourceIdUtil {
  /**
   * name is the bare entry name, such as "title" for R.id.title. getIdentifier returns 0 when
   * nothing matches, so callers must treat 0 as not found. Lookups by name are slower than using R
   * constants directly.
   */
  public static int getId(Context context, String name) {
    return context.getResources().getIdentifier(name, "id", context.getPackageName());
  }

  public static int getStringId(Context context, String name) {
    return context.getResources().getIdentifier(name, "string", context.getPackageName());
  }

  public static int getDrawableId(Context context, String name) {
    return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
  }

  public static int getLayoutId(Context context, String name) {
    return context.getResources().getIdentifier(name, "layout", context.getPackageName());
  }

  public static int getStyleId(Context context, String name) {
    return context.getResources().getIdentifier(name, "style", context.getPackageName());
  }

  public static int getColorId(Context context, String name) {
    return context.getResources().getIdentifier(name, "color", context.getPackageName());
  }

  public static int getDimenId(Context context, String name) {
    return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
  }


  public static int getAnimId(Context context, String name) {
    return context.getResources().getIdentifier(name, "anim", context.getPackageName());
  }

  public static int getMenuId(Context context, String name) {
    return context.getResources().getIdentifier(name, "menu", context.getPackageName());
  }
}
