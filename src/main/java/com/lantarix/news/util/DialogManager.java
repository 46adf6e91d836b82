/*
 * Deprecated singleton that builds and shows AlertDialogs and keeps each one in a list until it is
 * dismissed. The message overloads all narrow down to showTitledTextDialog: showResDialogSingle
 * passes no negative listener, showResDialog resolves three string ids, and showTextDialog passes
 * no title. Each shown dialog is added to dialogs, and its dismiss listener removes it again, so
 * dismiss() can close whatever is still open.
 */
package com.lantarix.news.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class for managing dialogs
 */
@Deprecated
public class DialogManager {
    private static DialogManager INSTANCE = new DialogManager();
    /**
     * Not synchronized, so callers must show and dismiss dialogs from a single thread.
     */
    private List<DialogInterface> dialogs = new ArrayList<>();

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public Dialog showResDialogSingle(Activity activity,
                                    @StringRes int msgResId, @StringRes int posiResId,
                                    @StringRes int negResId, DialogInterface.OnClickListener posBtnClickListener) {
        return this.showResDialog(activity, msgResId,
                posiResId, negResId, posBtnClickListener, null);
    }

    public Dialog showResDialog(Activity activity,
                        @StringRes int msgResId, @StringRes int posiResId,
                        @StringRes int negResId, DialogInterface.OnClickListener posBtnClickListener,
                        DialogInterface.OnClickListener negBtnClickListener) {
        String msg = ResourceUtil.getString(msgResId);
        String posi = ResourceUtil.getString(posiResId);
        String nega = ResourceUtil.getString(negResId);
        return showTextDialog(activity, msg, posi, nega, posBtnClickListener, negBtnClickListener);
    }

    public Dialog showTextDialog(Activity activity,
                        String msg, String posi, String nega,
                        DialogInterface.OnClickListener posBtnClickListener,
                        DialogInterface.OnClickListener negBtnClickListener) {
        return showTitledTextDialog(activity, null, msg, posi, nega, posBtnClickListener, negBtnClickListener);
    }

    public Dialog showTitledTextDialog(Activity activity, String title, String msg,
                        String posi, String nega,
                        DialogInterface.OnClickListener posBtnClickListener,
                        DialogInterface.OnClickListener negBtnClickListener) {
        AlertDialog.Builder adBuilder = createBuilder(activity);
        if (!TextUtils.isEmpty(title)) {
            adBuilder.setTitle(title);
        }
        adBuilder.setMessage(msg);
        adBuilder.setPositiveButton(posi, posBtnClickListener);
        adBuilder.setNegativeButton(nega, negBtnClickListener);
        // Removing the dialog on dismiss keeps the list from holding closed dialogs and, through
        // them, their activities.
        adBuilder.setOnDismissListener(this::untrackDialog);
        AlertDialog ad = adBuilder.create();
        this.dialogs.add(ad);
        ad.show();
        return ad;
    }

    private void untrackDialog(DialogInterface dialog) {
        this.dialogs.remove(dialog);
    }

    private AlertDialog.Builder createBuilder(Activity activity) {
        return new AlertDialog.Builder(activity);
    }

    public AlertDialog showListDialog(Activity activity,
                        @StringRes int titleResId, @ArrayRes int arrayResId,
                        @StringRes int cancelResId,
                        DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder adBuilder = createBuilder(activity);
        // A resource id of 0 means no title; likewise a cancelResId of 0 leaves out the cancel
        // button. That button has a null listener, so tapping it only closes the dialog.
        if (titleResId != 0) {
            adBuilder.setTitle(titleResId);
        }
        adBuilder.setItems(arrayResId, onClickListener);
        if (cancelResId != 0) {
            adBuilder.setNegativeButton(cancelResId, null);
        }
        adBuilder.setOnDismissListener(this::untrackListDialog);
        AlertDialog ad = adBuilder.create();
        this.dialogs.add(ad);
        ad.show();
        return ad;
    }

    private void untrackListDialog(DialogInterface dialog) {
        dialogs.remove(dialog);
    }

    /**
     * Each entry is removed through the iterator right after it is dismissed, so the list ends
     * empty and is never changed behind the iterator. An untrack call that later removes the same
     * dialog is a no-op, since List.remove just returns false for a missing entry.
     */
    public void dismiss() {
        Iterator<DialogInterface> iterator = dialogs.iterator();
        while (iterator.hasNext()) {
            iterator.next().dismiss();
            iterator.remove();
        }
    }
}
