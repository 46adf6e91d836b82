package com.lantarix.news.util;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.main.SystemConfigManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 灰度控制工具类。
 *
 * 功能概览：
 * 1. Window/View/ImageView/Drawable/Paint 的饱和度变换。
 * 2. TabLayout 选中/未选中颜色调整。
 * 3. TextView/CheckBox 的 ColorStateList 与背景变换。
 * 4. 维护弱引用列表以便全量刷新或回收。
 *
 * 使用提示：
 * - 通过 {@link #applyToActivity(Activity)} 对页面窗口统一处理。
 * - 对特定视图或背景可单独调用对应的 apply 方法；默认跟随全局状态。
 * - 调用 {@link #applyToPaint(Paint, boolean, boolean)} 等重载方法可显式指定是否灰度或是否缓存。
 * - 调用 {@link #purgeDeadReferences()} 清除已回收的引用。
 */
public class GrayscaleUtil {

  /**
   * 弱引用管理的视图/对象列表，用于全局灰度刷新。
   */
  private static final List<WeakReference<Object>> trackedViews = new ArrayList<>();

  /**
   * 针对单个 {@link Activity} 的根窗口应用灰度。
   *
   * @param activity 任意存活状态的 Activity，若已销毁则直接返回。
   */
  public static void applyToActivity(Activity activity) {
    if (ActivityUtils.isActivityDestroyed(activity)) {
      return;
    }
    applyToWindow(activity.getWindow());
  }

  /**
   * 对 {@link Window} 的 DecorView 应用硬件层灰度变换。
   *
   * @param window 目标窗口，可为空。
   */
  public static void applyToWindow(Window window) {
    if (window == null) {
      return;
    }
    // When the flag is off, a null paint still puts the DecorView on a hardware layer but with no
    // filter, which clears an earlier grayscale.
    Paint layerPaint = null;
    if (SystemConfigManager.isQingmingEnabled()) {
      layerPaint = new Paint();
      ColorMatrix matrix = new ColorMatrix();
      // Saturation 0 maps every pixel to its luminance, so the whole window renders in gray.
      matrix.setSaturation(0);
      layerPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
    window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);
  }

  /**
   * 对任意 {@link View} 进行灰度变换。
   *
   * @param view 目标视图
   */
  public static void applyToView(View view) {
    if (view == null) {
      return;
    }
    // Same rule as applyToWindow, scoped to this view and its children.
    Paint layerPaint = null;
    if (SystemConfigManager.isQingmingEnabled()) {
      layerPaint = new Paint();
      ColorMatrix matrix = new ColorMatrix();
      matrix.setSaturation(0);
      layerPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
    view.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);
  }

  /**
   * 针对 {@link ImageView} 应用或清除灰度 ColorFilter。
   *
   * @param imageView 目标控件，可为空。
   */
  @Deprecated
  public static void applyToImageView(ImageView imageView) {
    applyToImageView(imageView, SystemConfigManager.isQingmingEnabled(), true);
  }

  /**
   * 针对 {@link ImageView} 应用灰度过滤，可控制是否参与本次应用并决定是否注册到缓存。
   *
   * @param imageView 目标控件，可为空。
   * @param grayscale 当前变换时采用灰度（true）或清除过滤（false）
   * @param storage   是否在 {@link #trackedViews} 中注册该对象以支持全量刷新。
   */
  @Deprecated
  public static void applyToImageView(ImageView imageView, boolean grayscale, boolean storage) {
    // A null view is ignored. With grayscale false a null filter is set, which removes an earlier
    // gray filter.
    if (imageView != null) {
      if (storage) {
        trackView(imageView);
      }
      imageView.setColorFilter(createGrayscaleFilter(grayscale));
    }
  }

  /**
   * 对 {@link Drawable} 应用或清除灰度 ColorFilter。
   *
   * @param drawable 目标 Drawable，可为空。
   */
  @Deprecated
  public static void applyToDrawable(Drawable drawable) {
    applyToDrawable(drawable, SystemConfigManager.isQingmingEnabled(), true);
  }

  /**
   * 对 {@link Drawable} 应用灰度过滤并控制是否注册。
   *
   * @param drawable 目标 Drawable，可为空。
   * @param grayScale 当前变换时采用灰度（true）或清除过滤（false）
   * @param storage   {@code false} 时仅做一次处理，不写入缓存。
   */
  @Deprecated
  public static void applyToDrawable(Drawable drawable, boolean grayScale, boolean storage) {
    if (drawable == null) {
      return;
    }
    if (storage) {
      trackView(drawable);
    }
    // With grayscale on, the filter is set again on every call because createGrayscaleFilter
    // returns a new instance. With it off, only an existing filter is cleared.
    ColorFilter filter = drawable.getColorFilter();
    if(grayScale) {
      ColorFilter dstFilter = createGrayscaleFilter(true);
      if(filter != dstFilter) {
        drawable.setColorFilter(dstFilter);
      }
    } else if(filter != null) {
      drawable.setColorFilter(null);
    }
  }

  /**
   * 对 {@link Paint} 应用或清除灰度 ColorFilter。
   *
   * @param paint 目标画笔，可为空。
   */
  @Deprecated
  public static void applyToPaint(Paint paint) {
    applyToPaint(paint, SystemConfigManager.isQingmingEnabled(), true);
  }

  /**
   * 对 {@link Paint} 应用过滤并可选择是否写入缓存。
   *
   * @param paint   目标画笔，可为空。
   * @param grayScale 当前变换时采用灰度（true）或清除过滤（false）
   * @param storage   {@code false} 表示只改当前实例，不纳入全局刷新。
   */
  @Deprecated
  public static void applyToPaint(Paint paint, boolean grayScale, boolean storage) {
    if (paint == null) {
      return;
    }
    if (storage) {
      trackView(paint);
    }
    // Same rules as the Drawable overload.
    ColorFilter filter = paint.getColorFilter();
    if(grayScale) {
      ColorFilter dstFilter = createGrayscaleFilter(true);
      if(filter != dstFilter) {
        paint.setColorFilter(dstFilter);
      }
    } else if(filter != null) {
      paint.setColorFilter(null);
    }
  }

  /**
   * 灰度化 {@link TextView} 文本状态颜色、背景与画笔。
   *
   * @param textView 目标 TextView，可为空。
   */
  @Deprecated
  public static void applyToTextView(TextView textView) {
    applyToTextView(textView, SystemConfigManager.isQingmingEnabled(), true);
  }

  /**
   * 根据配置灰度化 {@link TextView} 各部分。
   *
   * @param textView  目标 TextView，可为空。
   * @param grayScale  传入 {@code true} 时使用黑色，否则使用主题蓝色。
   * @param storage    是否将背景与画笔写入缓存以参与全局刷新。
   */
  @Deprecated
  public static void applyToTextView(TextView textView, boolean grayScale, boolean storage) {
    if (textView == null) {
      return;
    }
    // Only stateful color lists are replaced, so a TextView with one plain color keeps it. In the
    // new list, enabled maps to black in grayscale or blue otherwise, and disabled maps to
    // globalTextTips.
    ColorStateList textColors = textView.getTextColors();
    if (textColors != null && textColors.isStateful()) {
      int[][] states = new int[][]{{android.R.attr.state_enabled},
          {-android.R.attr.state_enabled},};
      int[] colors = new int[]{
          ResourceUtil.getColor(grayScale ? R.color.black : R.color.blue),
          ResourceUtil.getColor(R.color.globalTextTips)
      };
      textView.setTextColor(new ColorStateList(states, colors));
    }
    // The TextView, its background and its paint are all tracked, so refreshAll reaches each of
    // them.
    if (storage) {
      trackView(textView);
    }
    applyToDrawable(textView.getBackground(), grayScale, storage);
    applyToPaint(textView.getPaint(), grayScale, storage);
  }

  /**
   * 为 {@link CheckBox} 设置灰度化的按钮状态集合（不影响状态，仅颜色）。
   *
   * @param checkBox 目标 CheckBox。
   */
  @Deprecated
  public static void applyToCheckBox(CheckBox checkBox) {
    applyToCheckBox(checkBox, SystemConfigManager.isQingmingEnabled(), true);
  }

  /**
   * 根据传入的灰度状态灰度化 {@link CheckBox} 使用的 StateListDrawable。
   *
   * @param checkBox 目标 CheckBox。
   * @param grayScale 是否将其他颜色转为灰度色。
   * @param storage   是否为创建的 Drawable 注册缓存以参与全局刷新。
   */
  @Deprecated
  public static void applyToCheckBox(CheckBox checkBox, boolean grayScale, boolean storage) {
    // The CheckBox is tracked whatever storage says, and every call replaces its button with a new
    // StateListDrawable.
    trackView(checkBox);
    StateListDrawable drawable = new StateListDrawable();
    Drawable checked = ResourceUtil.getDrawable(R.drawable.checkbox_checked);
    Drawable not_checked = ResourceUtil.getDrawable(R.drawable.checkbox_unchecked);
    applyToDrawable(checked, grayScale, storage);
    applyToDrawable(not_checked, grayScale, storage);
    // StateListDrawable takes the first matching entry, and the empty state set matches
    // everything, so the checked entry must come first.
    drawable.addState(new int[] {android.R.attr.state_checked}, checked);
    drawable.addState(new int[] {}, not_checked);
    checkBox.setButtonDrawable(drawable);
  }

  /**
   * 生成灰度 {@link ColorFilter}。
   *
   * @param grayscale 为 {@code true} 时返回灰度化矩阵，否则返回 {@code null}。
   * @return ColorFilter 实例或 {@code null}。
   */
  @Deprecated
  private static ColorFilter createGrayscaleFilter(boolean grayscale) {
    // Returns null when grayscale is false, and callers pass that on to clear a filter.
    ColorFilter filter = null;
    if (grayscale) {
      ColorMatrix colorMatrix = new ColorMatrix();
      colorMatrix.setSaturation(0);
      filter = new ColorMatrixColorFilter(colorMatrix);
    }
    return filter;
  }

  /**
   * 灰度化 {@link TabLayout} 的基础文字/指示器颜色。
   *
   * @param tabLayout 目标 TabLayout，可为空。
   */
  @Deprecated
  public static void applyToTabLayout(TabLayout tabLayout) {
    applyToTabLayout(tabLayout, SystemConfigManager.isQingmingEnabled(), true);
  }

  /**
   * 根据灰度转换选项修改 {@link TabLayout} 的颜色集合。
   *
   * @param tabLayout 目标 TabLayout，可为空。
   * @param grayScale 是否将选中文字与指示器颜色替换为黑色系。
   * @param storage   如果为 {@code true} 则写入缓存以参与全局刷新。
   */
  @Deprecated
  public static void applyToTabLayout(TabLayout tabLayout, boolean grayScale, boolean storage) {
    if (tabLayout == null) {
      return;
    }
    if (storage) {
      trackView(tabLayout);
    }
    // Grayscale keeps the unselected color and turns selected text black with a blackLight
    // indicator. Otherwise, selected text and indicator return to tabTextSelected and blue.
    if (grayScale) {
      tabLayout.setTabTextColors(ResourceUtil.getColor(R.color.tabTextUnselected), Color.BLACK);
      tabLayout.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.blackLight));
    } else {
      tabLayout.setTabTextColors(ResourceUtil.getColor(R.color.tabTextUnselected), ResourceUtil.getColor(R.color.tabTextSelected));
      tabLayout.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.blue));
    }
  }

  /**
   * 遍历缓存中的所有已注册对象并按当前全局状态重新应用灰度。
   */
  @Deprecated
  public static synchronized void refreshAll() {
    // Read once, so every tracked object gets the same state in this pass. Storage is passed as
    // false so no new entry is added to the list while it is being iterated.
    boolean grayScale = SystemConfigManager.isQingmingEnabled();
    for (WeakReference<Object> weakReference : trackedViews) {
      Object o = weakReference.get();
      if (o == null) {
        continue;
      }
      // CheckBox must be tested before TextView because it is a TextView subclass and would
      // otherwise get the TextView treatment.
      if (o instanceof ImageView) {
        applyToImageView((ImageView) o, grayScale, false);
      } else if (o instanceof Drawable) {
        applyToDrawable((Drawable) o, grayScale, false);
      } else if (o instanceof CheckBox) {
        applyToCheckBox((CheckBox) o, grayScale, false);
      } else if (o instanceof Paint) {
        applyToPaint((Paint) o, grayScale, false);
      } else if (o instanceof TabLayout) {
        applyToTabLayout((TabLayout) o, grayScale, false);
      } else if (o instanceof TextView) {
        applyToTextView((TextView) o, grayScale, false);
      }
    }
  }

  /**
   * @param activity 目标 Activity。
   * @return 始终为 {@code false}。
   */
  public static boolean isGrayscaleExempt(Activity activity) {
    return false;
  }

  /**
   * 将无效引用从缓存中移除。
   */
  @Deprecated
  public static synchronized void purgeDeadReferences() {
    // refreshAll only skips collected entries, so the list keeps growing until this runs.
    Iterator<WeakReference<Object>> iterator = trackedViews.iterator();
    while (iterator.hasNext()) {
      WeakReference<Object> ref = iterator.next();
      if (ref.get() == null) {
        iterator.remove();
      }
    }
  }

  /**
   * 将对象写入弱引用缓存，用于全局灰度更新。
   *
   * @param obj 需要追踪的对象。
   */
  @Deprecated
  private static void trackView(Object obj) {
    // A linear scan by identity keeps each object listed once. A collected entry never matches.
    boolean isStored = false;
    for (WeakReference<Object> reference : trackedViews) {
      if(reference.get() == obj) {
        isStored = true;
        break;
      }
    }
    if(!isStored) {
      trackedViews.add(new WeakReference<>(obj));
    }
  }

}
