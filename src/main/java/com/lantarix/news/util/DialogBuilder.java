/*
 * Fluent builder that collects AlertDialog settings, given as plain text or resource ids, and
 * turns them into a shown dialog with one show call. Each setter only stores its value and returns
 * the same builder. Resource setters resolve the string through ResourceUtil when they are called,
 * not at show time. show reads every stored field, creates and shows the dialog, and keeps it in
 * the dialog field for getDialog.
 */
package com.lantarix.news.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {
    private final Activity activity;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener itemListener;
    private String[] items;
    private DialogInterface.OnCancelListener onCancelListener;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Defaults to false, so unless setCancelable(true) is called, neither the back key nor a touch
     * outside cancels the dialog.
     */
    private boolean cancelable = false;
    private DialogInterface.OnKeyListener mOnKeyListener;
    /**
     * Stays null until show has run with a live activity, so getDialog returns null before that or
     * when show skipped its work.
     */
    AlertDialog dialog;

    private DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is checked here; a null activity is accepted and later makes show do nothing.
     */
    public static DialogBuilder create(Activity activity) {
        return new DialogBuilder(activity);
    }

    public DialogBuilder setTitleRes(@StringRes int titleRes) {
        this.title = ResourceUtil.getString(titleRes);
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessageRes(@StringRes int messageRes) {
        this.message = ResourceUtil.getString(messageRes);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setItemsRes(@ArrayRes int itemsRes) {
        this.items = ResourceUtil.getStringArray(itemsRes);
        return this;
    }

    public DialogBuilder setItems(String[] items){
        this.items = items;
        return this;
    }

    public DialogBuilder setPositiveTextRes(@StringRes int positiveTextRes) {
        this.positiveText = ResourceUtil.getString(positiveTextRes);
        return this;
    }

    public DialogBuilder setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public DialogBuilder setNegativeTextRes(@StringRes int negativeTextRes) {
        this.negativeText = ResourceUtil.getString(negativeTextRes);
        return this;
    }

    public DialogBuilder setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public DialogBuilder setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public DialogBuilder setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public DialogBuilder setItemListener(DialogInterface.OnClickListener itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
    
    public DialogBuilder setCancelable(boolean cancelable){
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener){
        this.mOnKeyListener = onKeyListener;
        return this;
    }

    /**
     * Does nothing when the activity is null or finishing, so no dialog window is shown for an
     * activity that is going away; in that case getDialog keeps its earlier value.
     */
    public void show() {
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            // Message and list are exclusive: a non-empty message wins and the items are ignored,
            // and the list is used only when there is no message and at least one item.
            if (!TextUtils.isEmpty(message)) {
                builder.setMessage(message);
            }else{
                if(items != null && items.length > 0){
                    builder.setItems(items, itemListener);
                }
            }
            // Both buttons are always passed to the builder, even when their text or listener was
            // never set.
            builder.setPositiveButton(positiveText, positiveListener);
            builder.setNegativeButton(negativeText, negativeListener);
            if(onDismissListener != null){
                builder.setOnDismissListener(onDismissListener);
            }
            if(mOnKeyListener != null){
                builder.setOnKeyListener(mOnKeyListener);
            }
            // The cancel listener is passed even when null, while the dismiss and key listeners
            // above are only set when present.
            builder.setOnCancelListener(onCancelListener);
            builder.setCancelable(cancelable);
            dialog = builder.create();
            dialog.show();
        }
    }
    
    public AlertDialog getDialog(){
        return dialog;
    }
}
