/*
 * Asks for a set of runtime permissions through RxPermissions and reports one boolean to a
 * callback. request checks the current grants: if every permission is held, the callback gets true
 * at once. Otherwise the system prompt is shown, and onRequestResult reports the final state. On
 * denial, requestOrExplain chooses between a rationale dialog that re-requests, an immediate
 * false, and a dialog leading to app settings. The activity is held weakly. Each step fetches it
 * again and stops silently once it is gone or finishing, dismissing the shared dialog. On MIUI,
 * camera and microphone grants also have to pass an app-op check.
 */
package com.lantarix.news.util;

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

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.lantarix.news.callback.ValueCallback2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class PermissionRequest {
  private final WeakReference<Activity> activityRef;
  /**
   * A LinkedHashSet drops duplicates and keeps insertion order for the array passed to the system
   * prompt.
   */
  private final Set<String> permissions;
  private final RxPermissions rxPermissions;
  private DialogManager dialog;
  private String message;
  private boolean showRationale;
  /**
   * true: if denied and no rationale should be shown, notify permissions denied
   * false: if denied and no rationale should be shown, show a dialog leading to
   * settings - {user click back -> notify current permission state}
   */
  private boolean openSettingsOnDeny;
  private ValueCallback2<Boolean> callback;
  /**
   * A live subscription marks a prompt in progress. requestPermissions ignores new calls until it
   * is disposed.
   */
  private Disposable disposable;

  private PermissionRequest(FragmentActivity activity) {
    activityRef = new WeakReference<>(activity);
    permissions = new LinkedHashSet<>();
    dialog = DialogManager.getInstance();
    rxPermissions = new RxPermissions(activity);
  }

  public static PermissionRequest create(@NonNull FragmentActivity activity) {
    return new PermissionRequest(activity);
  }

  private static boolean isPermissionGranted(Context context, String permission) {
    boolean granted = ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    // The non-short-circuit & always runs the app-op check; both results must be true.
    if (DeviceUtils.isMiui()) {
      return granted & isAppOpAllowed(context, permission);
    } else {
      return granted;
    }
  }

  private static boolean isAppOpAllowed(Context context, String permission) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      return true;
    }
    int requiredOp;
    // Permissions other than camera and record-audio skip the app-op check and rely on
    // checkSelfPermission alone.
    switch (permission) {
      case Manifest.permission.CAMERA:
        requiredOp = 26; // AppOpsManager.OP_CAMERA
        break;
      case Manifest.permission.RECORD_AUDIO:
        requiredOp = 27; // AppOpsManager.OP_RECORD_AUDIO
        break;
      default:
        return true;
    }
    AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
    if (appOpsManager == null) {
      return true;
    }
    // Starts as allowed, so if the reflective call fails for any reason the permission is treated
    // as granted.
    boolean allowed = true;
    try {
      // checkOp(int, int, String) is hidden, so it is called via reflection
      allowed = (int) appOpsManager.getClass().getDeclaredMethod("checkOp", int.class, int.class, String.class)
          .invoke(appOpsManager, requiredOp, Binder.getCallingUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    } catch (Throwable ignore) {
    }
    return allowed;
  }

  /**
   * Set permission-hint message with resource id.
   *
   * @param msgId resource id of message
   */
  public PermissionRequest setMessageRes(@StringRes int msgId) {
    // The string is resolved immediately, not at the time the dialog is shown.
    return setMessage(ResourceUtil.getString(msgId));
  }

  /**
   * Set permission-hint message with string.
   *
   * @param message message
   */
  public PermissionRequest setMessage(String message) {
    this.message = message;
    return this;
  }

  /**
   * Add one permission to check
   *
   * @param permission permission to check
   */
  public PermissionRequest addPermission(String permission) {
    permissions.add(permission);
    return this;
  }

  public PermissionRequest setShowRationale(boolean showRationale) {
    this.showRationale = showRationale;
    return this;
  }

  /**
   * Notify denial directly instead of offering settings when a permission is denied
   * and no rationale should be shown.
   */
  public PermissionRequest setOpenSettingsOnDeny(boolean openSettings) {
    this.openSettingsOnDeny = openSettings;
    return this;
  }

  /**
   * Set callback, callback it when permission denied or granted
   *
   * @param callback callback
   */
  public PermissionRequest setCallback(ValueCallback2<Boolean> callback) {
    this.callback = callback;
    return this;
  }

  public void request() {
    doRequest(openSettingsOnDeny);
  }

  private void doRequest(boolean openSettings) {
    this.openSettingsOnDeny = openSettings;
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    // When everything is already granted, the callback fires synchronously inside request() and no
    // prompt appears.
    if (allGranted(activity, permissions)) {
      notifyCallback(true);
    } else {
      requestPermissions(permissions);
    }
  }

  private void requestOrExplain() {
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    // Rationales exist only from API 23. The check is true when every missing permission may still
    // show a rationale, that is, none is in the "don't ask again" state.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
        allGrantedOrRationale(activity, permissions)) {
      showRationaleDialog(permissions);
    } else {
      if (openSettingsOnDeny) {
        notifyCallback(false);
      } else {
        showGoToSettingsDialog();
      }
    }
  }

  private void requestPermissions(Collection<String> permissions) {
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    if (disposable != null && !disposable.isDisposed()) {
      return;
    }
    // RxPermissions emits a single Boolean that is true only when every requested permission was
    // granted.
    disposable = rxPermissions.request(permissions.toArray(new String[0]))
        .subscribe(granted -> onRequestResult(activity, permissions, granted));
  }

  private void onRequestResult(Activity activity, Collection permissions, Boolean granted) throws Exception {
    // Disposed here so the guard in requestPermissions does not block the re-request made from the
    // rationale dialog.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    if (granted) {
      // Checks the grants again so that a MIUI app-op denial still yields false after the system
      // reports a grant.
      notifyCallback(allGranted(activity, permissions));
    } else {
      requestOrExplain();
    }
  }

  private void showRationaleDialog(Collection<String> permissions) {
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    dialog.showTextDialog(activity, message,
        activity.getString(R.string.permission_btn_ok), activity.getString(R.string.permission_btn_cancel),
        (dialog, which) -> onRationaleConfirm(permissions, dialog, which),
        (dialog, which) -> onRationaleCancel(dialog, which));
  }

  private void onRationaleConfirm(Collection permissions, DialogInterface dialog, int which) {
    // Confirming starts a new system prompt, and a further denial returns to requestOrExplain.
    requestPermissions(permissions);
  }

  private void onRationaleCancel(DialogInterface dialog, int which) {
    // Reports the actual current grant state rather than a fixed false.
    notifyDenied();
  }

  private void showGoToSettingsDialog() {
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    dialog.showTextDialog(activity, message,
        activity.getString(R.string.permission_btn_ok_never), activity.getString(R.string.permission_btn_back),
        (dialog, which) -> openAppSettings(dialog, which),
        (dialog, which) -> onSettingsCancel(dialog, which));
  }

  private void openAppSettings(DialogInterface dialog, int which) {
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }

    // Opens this app's details page in system settings.
    Uri data = Uri.parse("package:" + activity.getPackageName());
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, data);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
    // The callback gets false as soon as settings opens. Changes the user makes there are not
    // reported by this object.
    notifyCallback(false);
  }

  private void onSettingsCancel(DialogInterface dialog, int which) {
    notifyDenied();
  }

  private void notifyDenied() {
    // Without a callback there is nothing to report, so the grant check is skipped.
    if (callback == null) {
      return;
    }
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    notifyCallback(allGranted(activity, permissions));
  }


  private void notifyCallback(boolean allow) {
    if (callback != null) {
      callback.callback(allow);
    }
  }

  private boolean allGranted(Activity activity, Collection<String> permissions) {
    for (String permission : permissions) {
      if (!isPermissionGranted(activity, permission)) {
        return false;
      }
    }
    return true;
  }

  // false if any permission is denied and no rationale should be shown for it
  private boolean allGrantedOrRationale(Activity activity, Collection<String> permissions) {
    for (String permission : permissions) {
      if (!isPermissionGranted(activity, permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
        return false;
      }
    }
    return true;
  }

  private Activity getActivity() {
    Activity activity = activityRef.get();
    // A finishing activity counts as gone. The shared dialog is dismissed so it is not left on a
    // dying window.
    if (activity != null && !activity.isFinishing()) {
      return activity;
    }
    dialog.dismiss();
    return null;
  }
}
