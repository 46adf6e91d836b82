/*
 * Requests a set of runtime permissions for an activity and reports one yes-or-no result through a
 * ValueCallback2. request() first checks each permission, adding an AppOps check for camera and
 * microphone when CommonUtils asks for it; if any is missing it asks through RxPermissions. On
 * denial it shows either a rationale dialog that can ask again or, when a permission can no longer
 * be asked for, a dialog leading to the app's settings page. The activity is held weakly and each
 * step stops silently once it is gone or finishing, so the callback may then never run.
 * Permissions, message and flags are read while the flow runs, so they should be set before
 * request().
 */
package com.midenia.framework.util;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.midenia.framework.R;
import com.midenia.framework.callback.ValueCallback2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class PermissionRequester {

    /**
     * Held weakly so a pending request or dialog click does not keep a destroyed activity alive;
     * read only through getActivity.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * LinkedHashSet drops duplicate names and keeps insertion order, which is the order handed to
     * the system request.
     */
    private final Set<String> permissions;
    private final RxPermissions rxPermissions;

    private String message;
    private boolean showRationale;
    private boolean skipSettingsDialog;
    private ValueCallback2<Boolean> callback;

    /**
     * The request in flight; while it is not disposed, further requests are ignored, and
     * onPermissionResult disposes it so a later request, such as one from the rationale dialog,
     * can start.
     */
    private Disposable disposable;

    private PermissionRequester(FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.permissions = new LinkedHashSet<>();
        this.rxPermissions = new RxPermissions(activity);
    }

    public static PermissionRequester create(FragmentActivity activity) {
        return new PermissionRequester(activity);
    }


    /**
     * 检查当前权限是否被允许
     *
     * @param context    context对象
     * @param permission 权限名称
     * @return 是否允许
     */
    private static boolean isPermissionGranted(Context context, String permission) {
        boolean granted = ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        if (CommonUtils.needsAppOpsCheck()) {
            // 需要时同时检查 AppOps 是否允许
            granted &= isAppOpAllowed(context, permission);
        }
        return granted;
    }

    /**
     * Only RECORD_AUDIO and CAMERA are mapped to an AppOps operation number; any other permission,
     * versions before KitKat and a missing AppOpsManager all count as allowed.
     */
    private static boolean isAppOpAllowed(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        // AppOps 操作编号
        int op;
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                op = 27;
                break;
            case Manifest.permission.CAMERA:
                op = 26;
                break;
            default:
                return true;
        }
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) {
            return true;
        }
        // checkOp is reached by reflection with the calling uid and this package; if the lookup or
        // call fails, res keeps MODE_ALLOWED, so a failure reads as allowed.
        int res = AppOpsManager.MODE_ALLOWED;
        try {
            Method method = appOpsManager.getClass().getDeclaredMethod("checkOp", int.class, int.class, String.class);
            res = (int) method.invoke(appOpsManager, op, Binder.getCallingUid(), context.getPackageName());
        } catch (Throwable ignore) {
        }
        return res == AppOpsManager.MODE_ALLOWED;
    }

    public PermissionRequester setMessage(int msg) {
        return setMessage(ResUtils.getString(msg));
    }

    public PermissionRequester setMessage(String msg) {
        this.message = msg;
        return this;
    }

    public PermissionRequester addPermission(String permission) {
        this.permissions.add(permission);
        return this;
    }

    public PermissionRequester setShowRationale(boolean showRationale) {
        this.showRationale = showRationale;
        return this;
    }

    public PermissionRequester setSkipSettingsDialog(boolean skip) {
        this.skipSettingsDialog = skip;
        return this;
    }

    public PermissionRequester setCallback(ValueCallback2<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        checkAndRequest(skipSettingsDialog);
    }

    /**
     * Stores the skip flag, then reports true at once when everything is already granted or starts
     * the system request; with no live activity it does nothing.
     */
    private void checkAndRequest(boolean skipSettingsDialog) {
        this.skipSettingsDialog = skipSettingsDialog;

        Activity context = getActivity();
        if (context == null) {
            return;
        }
        if (allGranted(context, permissions)) {
            notifyCallback(true);
        } else {
            requestPermissions(permissions);
        }
    }

    private void handleDenied() {
        Activity context = getActivity();
        if (context == null) {
            return;
        }
        // Before Android M, or when some denied permission shows no rationale any more, asking
        // again would not show a prompt, so the flow fails straight away or offers the settings
        // page; otherwise the rationale dialog explains and may ask again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !canRequest(context, permissions)) {
            if (this.skipSettingsDialog) {
                notifyCallback(false);
            } else {
                showSettingsDialog();
            }
        } else {
            showRationaleDialog(permissions);
        }
    }

    private void requestPermissions(final Collection<String> permissions) {
        Activity context = getActivity();
        if (context == null) {
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        disposable = rxPermissions.request(permissions.toArray(new String[0]))
                .subscribe(granted -> onPermissionResult(context, permissions, granted));
    }

    /**
     * A granted result is rechecked with allGranted, so an AppOps block on camera or microphone
     * can still turn it into false.
     */
    private void onPermissionResult(Activity context, Collection permissions, Boolean granted) throws Exception {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (granted) {
            notifyCallback(allGranted(context, permissions));
        } else {
            handleDenied();
        }
    }

    private void showRationaleDialog(Collection<String> permissions) {
        Activity context = getActivity();
        if (context == null) {
            return;
        }
        // The dialog is not cancelable, so it closes only through its buttons: confirm asks the
        // system again, cancel reports what is granted now.
        DialogBuilder.create(context)
                .setMessage(message)
                .setPositiveText(R.string.permission_btn_ok)
                .setNegativeText(R.string.permission_btn_cancel)
                .setPositiveButton((dialog, which) -> onRationaleConfirmed(permissions, dialog, which))
                .setNegativeButton((dialog, which) -> onRationaleCancelled(dialog, which))
                .show();
    }

    private void onRationaleConfirmed(Collection permissions, DialogInterface dialog, int which) {
        requestPermissions(permissions);
    }

    private void onRationaleCancelled(DialogInterface dialog, int which) {
        notifyPermissionResult();
    }

    private void showSettingsDialog() {
        Activity context = getActivity();
        if (context == null) {
            return;
        }
        DialogBuilder.create(context)
                .setMessage(message)
                .setPositiveText(R.string.permission_btn_ok_never)
                .setNegativeText(R.string.permission_btn_back)
                .setPositiveButton((dialog, which) -> openAppSettings(dialog, which))
                .setNegativeButton((dialog, which) -> onSettingsDialogCancelled(dialog, which))
                .show();
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Activity context = getActivity();
        if (context == null) {
            return;
        }
        // Opens this app's details page in system settings as a new task, then reports false at
        // once without waiting for the user to return.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        notifyCallback(false);
    }

    private void onSettingsDialogCancelled(DialogInterface dialog, int which) {
        notifyPermissionResult();
    }

    /**
     * Reports the current state instead of a fixed false, so permissions granted in the meantime
     * still count; with no callback or no live activity it does nothing.
     */
    private void notifyPermissionResult() {
        if (callback == null) {
            return;
        }
        Activity context = getActivity();
        if (context == null) {
            return;
        }
        notifyCallback(allGranted(context, permissions));
    }

    private void notifyCallback(boolean success) {
        if (callback != null) {
            callback.callback(success);
        }
    }

    private boolean allGranted(Activity context, Collection<String> permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false as soon as a permission is both denied and has no rationale to show, which
     * handleDenied treats as no longer askable; granted permissions never block.
     */
    private boolean canRequest(Activity context, Collection<String> permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission) && !context.shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A finishing activity is treated like a collected one, so no dialog or request starts on a
     * closing screen.
     */
    private Activity getActivity() {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }
}
