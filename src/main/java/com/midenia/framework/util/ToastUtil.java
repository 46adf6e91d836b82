/*
 * Shows short toasts. showToast and show(int) use the application context from ContextHolder, with
 * show(int) first resolving a string resource through ResUtils. show(Context, CharSequence) uses
 * the caller's context and skips empty text.
 */
package com.midenia.framework.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.midenia.framework.ContextHolder;

/**
 * 吐司提示工具类
 */
public class ToastUtil {

    /**
     * 显示字符串资源
     *
     * @param id
     */
    public static void show(int id) {

        showToast(ResUtils.getString(id));
    }

    /**
     * 显示TOAST消息
     *
     * @param obj
     */
    public static void showToast(Object obj) {
        Context context = ContextHolder.getInstance().getContext();
        // Replacing null with "" shows an empty toast instead of the text "null" that
        // String.valueOf would produce.
        if (obj == null) {
            obj = "";
        }
        Toast.makeText(context, String.valueOf(obj), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text; a null or empty text shows nothing.
     */
    public static void show(Context context, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示TODO提示
     */
    public static void showTodoToast() {
        showToast("TODO...");
    }
}
