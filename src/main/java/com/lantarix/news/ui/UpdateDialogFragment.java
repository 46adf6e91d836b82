/*
 * Shows an update prompt built from an AppVersionInfo passed in the fragment's arguments.
 * showUpdateDialog does nothing for a destroyed activity, for null info, or when a fragment with
 * TAG is already present. The prompt cannot be cancelled by touch or back; the update button calls
 * Navigator.rateApp and leaves it open, and only the icon view closes it.
 */
package com.lantarix.news.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.DialogCheckVersionBinding;
import com.lantarix.news.bean.AppVersionInfo;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.Navigator;

public class UpdateDialogFragment extends DialogFragment {

    public static final String TAG = "UpdateDialogFragment";
    private static final String ARG_VERSION_INFO = "versionInfo";

    /**
     * Read back from the arguments each time the dialog is created, so it survives fragment
     * recreation; it stays null if there are no arguments, and the binding then gets null.
     */
    private AppVersionInfo versionInfo;

    public static void showUpdateDialog(FragmentActivity activity, AppVersionInfo versionInfo) {
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        if (versionInfo == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // A second call while a prompt with this tag is already present adds nothing.
        if (fm.findFragmentByTag(TAG) != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_VERSION_INFO, versionInfo);
        fragment.setArguments(arguments);
        ft.add(fragment, TAG);
        ft.commitAllowingStateLoss();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            versionInfo = arguments.getParcelable(ARG_VERSION_INFO);
        }
        DialogCheckVersionBinding binding = DataBindingUtil.inflate(
                requireActivity().getLayoutInflater(), R.layout.fragment_dialog_check_version,
                null, false);
        binding.setVersionInfo(versionInfo);
        binding.updateButton.setOnClickListener(this::onUpdateClicked);
        binding.iconView.setOnClickListener(this::onCancelClicked);
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setView(binding.getRoot())
                .create();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Consumes the back key's up event, the one Dialog acts on; every other key passes
        // through.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
        return dialog;
    }

    private void onUpdateClicked(View view) {
        // The dialog is not dismissed, so it is still there when the user comes back.
        Navigator.rateApp(getContext());
    }

    private void onCancelClicked(View view) {
        dismissAllowingStateLoss();
    }
}
