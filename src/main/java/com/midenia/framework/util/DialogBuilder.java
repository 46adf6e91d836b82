/*
 * Collects dialog settings through chained setters and turns them into a shown AlertDialog with
 * one call to show(). Each setter only stores its value and returns the same builder, so the order
 * of setter calls does not matter. The string-resource overloads look the text up at once through
 * ResUtils rather than in show(). A builder can call show() again to produce another dialog from
 * the same stored settings.
 */
package com.midenia.framework.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {
    private final Activity activity;
    private String title;
    private String message;
    private String[] items;
    private String positiveText;
    private String negativeText;

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener itemListener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Defaults to false, so unless setCancelable(true) is called the dialog closes only through
     * its buttons or code, not through back or a tap outside it.
     */
    private boolean cancelable = false;

    public static DialogBuilder create(Activity activity) {
        return new DialogBuilder(activity);
    }

    private DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public DialogBuilder setTitle(int resId) {
        // The text is fixed at this call and is not looked up again in show().
        this.title = ResUtils.getString(resId);
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessage(int resId) {
        this.message = ResUtils.getString(resId);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setItems(int resId) {
        this.items = ResUtils.getStringArray(resId);
        return this;
    }

    public DialogBuilder setItems(String[] items) {
        this.items = items;
        return this;
    }

    public DialogBuilder setPositiveText(int resId) {
        positiveText = ResUtils.getString(resId);
        return this;
    }

    public DialogBuilder setPositiveText(String text) {
        positiveText = text;
        return this;
    }

    public DialogBuilder setNegativeText(int resId) {
        negativeText = ResUtils.getString(resId);
        return this;
    }

    public DialogBuilder setNegativeText(String text) {
        negativeText = text;
        return this;
    }

    public DialogBuilder setPositiveButton(DialogInterface.OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public DialogBuilder setItemsListener(DialogInterface.OnClickListener listener) {
        this.itemListener = listener;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        // Message and item list are exclusive: a non-empty message hides the items and their
        // listener, and items are used only when the array has at least one entry.
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        } else if (items != null && items.length > 0) {
            builder.setItems(items, itemListener);
        }

        // Both buttons are always added with whatever text and listener were stored, including
        // null values; a null listener lets the click just close the dialog.
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);
        if (dismissListener != null) {
            builder.setOnDismissListener(dismissListener);
        }
        builder.setCancelable(cancelable);

        // The dialog is created and shown here, so show() must run on the main thread while the
        // activity is alive; the returned dialog lets callers dismiss it later.
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
