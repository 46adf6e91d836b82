/*
 * View helpers for detaching views, capping and reading text length, building WebViews, measuring
 * text lines, styling the cursor, compositing bitmaps and throttling clicks. createWebView picks a
 * context, delegates construction to newWebView and then resumes the new view. measureLineCount
 * builds a StaticLayout through createStaticLayout with the TextView's paint and alignment.
 * isFastDoubleClick keeps the last accepted click's id and time in static fields shared by all
 * callers.
 */
package com.lantarix.news.util;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.InputFilter;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.app.lanjing.R;
import com.lantarix.news.view.webview.LJWebView;

import java.lang.reflect.Field;

public class ViewUtils {

    /**
     * Time and id of the last click that isFastDoubleClick let through; 0 and -1 mean none yet.
     */
    private static long lastClickTime;
    private static int lastClickId = -1;

    /**
     * 从父视图中删除此视图。
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
    }

    /**
     * 获得Activity
     */
    @Deprecated
    public static Activity getActivity(Context context) {
        return ActivityUtils.getActivity(context);
    }

    /**
     * 获得View的Activity
     */
    public static Activity getViewActivity(View view) {
        return view == null ? null : ActivityUtils.getActivity(view.getContext());
    }

    /**
     * 设置最大文本长度
     *
     * @param maxLength 最大文本长度
     */
    public static void setMaxLength(TextView textView, int maxLength) {
        if (null != textView && maxLength >= 0) {
            InputFilter[] filters = textView.getFilters();
            int filterLen = filters != null ? filters.length : 0;
            // Existing filters are kept and the length filter is appended after them; repeated
            // calls add more LengthFilters rather than replacing the earlier one.
            InputFilter[] newFilters = new InputFilter[filterLen + 1];
            if (filters != null) {
                System.arraycopy(filters, 0, newFilters, 0, filterLen);
            }
            // 添加新的过滤器
            newFilters[filterLen] = new InputFilter.LengthFilter(maxLength);
            textView.setFilters(newFilters);
        }
    }

    /**
     * 获取输入框文字最大长度
     *
     * @param textView
     * @return
     */
    public static int getMaxLength(final TextView textView) {
        // Returns the first LengthFilter found, so after several setMaxLength calls it reports the
        // earliest limit; Integer.MAX_VALUE means no limit.
        for (final InputFilter filter : textView.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * 创建WebView<br>
     * @param context   Context
     * @param useCustom 是否使用自定义WebView
     * @return WebView
     */
    public static WebView createWebView(Context context, boolean useCustom) {
        WebView webView = null;
        // On API 21–22, if construction throws Resources.NotFoundException, it is retried once
        // with the application context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                webView = newWebView(context, useCustom);
            } catch (Resources.NotFoundException ex) {
                webView = newWebView(context.getApplicationContext(), useCustom);
            }
        } else {
            webView = newWebView(context, useCustom);
        }
        if (webView != null) {
            // onResume and resumeTimers make the new view active; resumeTimers applies to every
            // WebView in the process, not only this one.
            webView.onResume();
            webView.resumeTimers();
        }
        return webView;
    }

    private static WebView newWebView(Context context, boolean useCustom) {
        // The custom WebView gets a MutableContextWrapper, whose base context can later be swapped
        // through setBaseContext.
        return useCustom ? new LJWebView(new MutableContextWrapper(context))
                : new WebView(context);
    }

    /**
     * 测量文本行数
     *
     * @param textView 文本控件
     * @param width    控件宽度
     * @param text     文本
     * @return 文本行数
     */
    public static int measureLineCount(TextView textView, int width, CharSequence text) {
        StaticLayout layout = createStaticLayout(textView, width, text);
        return layout.getLineCount();
    }

    /**
     * 创建StaticLayout<br>
     * @param textView 文本控件
     * @param width    控件宽度
     * @param text     文本
     * @return StaticLayout
     */
    public static StaticLayout createStaticLayout(TextView textView, int width, CharSequence text) {
        // Null text is measured as empty and a negative width is clamped to 0.
        if (text == null) {
            text = "";
        }
        if (width < 0) {
            width = 0;
        }
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // Alignment comes from the view's current layout once it has been laid out; before that
        // ALIGN_NORMAL is used.
        if (textView.getLayout() != null) {
            alignment = textView.getLayout().getAlignment();
        }

        StaticLayout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(),
                    textView.getPaint(), width);
            builder.setAlignment(alignment);
            builder.setIncludePad(textView.getIncludeFontPadding());
            layout = builder.build();
        } else {
            // A spacing multiplier of 1 and extra of 0 leave line spacing unchanged.
            layout = new StaticLayout(text, textView.getPaint(), width, alignment,
                    1, 0, textView.getIncludeFontPadding());
        }
        return layout;
    }

    /**
     * 设置光标颜色
     *
     * @param editText 文本输入框
     */
    public static void setCursorDrawable(EditText editText) {
        if (editText == null) {
            return;
        }
        try {
            // Writes the private cursor resource field by reflection; if the field is absent or
            // access is refused, the exception is swallowed and the default cursor stays.
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(editText, R.drawable.cursor);
        } catch (Exception ignore) {
        }
    }

    /**
     * 将overlay居中绘制在baseBitmap之上
     */
    public static Bitmap overlayBitmaps(Bitmap baseBitmap, Bitmap overlay) {
        int baseWidth = baseBitmap.getWidth();
        int baseHeight = baseBitmap.getHeight();
        int overlayWidth = overlay.getWidth();
        int overlayHeight = overlay.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(baseWidth, baseHeight, baseBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(baseBitmap, 0, 0, null);
        // Offsets are half the size difference, e.g. a 100×100 base with a 40×20 overlay draws it
        // at (30, 40); the inputs stay unchanged and a new bitmap with the base's size and config
        // is returned.
        canvas.drawBitmap(overlay, Math.abs(baseWidth - overlayWidth) >> 1, Math.abs(baseHeight - overlayHeight) >> 1, null);
        return bitmap;
    }

    /**
     * 同一id在1秒内重复点击时返回true
     */
    public static boolean isFastDoubleClick(int id) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A repeat of the same id within 1000 ms returns true without updating the stored time, so
        // the window counts from the last accepted click; e.g. clicks at 0, 600 and 1100 ms give
        // false, true and false. A different id always passes and becomes the new record.
        if (lastClickId == id && 0 < lastClickTime && timeD < 1000) {
            Log.v("isFastDoubleClick", "短时间内按钮多次触发");
            return true;
        }
        lastClickTime = time;
        lastClickId = id;
        return false;
    }
}
