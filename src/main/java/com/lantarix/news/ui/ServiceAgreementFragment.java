/*
 * Modal privacy-agreement dialog whose text is HTML from the system config. Agreeing stores
 * agreedToTOS as true and initializes the third-party SDKs. Declining stores false. Both buttons
 * then dismiss the dialog and notify the optional OnAgreementListener. Links in the text are
 * recoloured and opened through UrlRouter. The dialog is set as not cancelable and its back key-up
 * is consumed, so the two buttons are the intended way out.
 */
package com.lantarix.news.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.AppInitializer;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.SharedPrefs;

public class ServiceAgreementFragment extends DialogFragment {
    /**
     * onClick carries no argument, so a listener learns which button was chosen by reading the
     * stored agreement flag.
     */
    interface OnAgreementListener {
        void onClick();
    }

    /**
     * The tag lets show find an instance that is already attached, so it reuses that one instead
     * of adding a second.
     */
    private static final String AGREEMENT_TAG = "ServiceAgreementFragment";

    private OnAgreementListener listener;

    public void setListener(OnAgreementListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing if the activity is destroyed. If a dialog with this tag is already attached, it
     * only takes the given listener, so repeated calls show one dialog.
     */
    public static void show(FragmentActivity activity, OnAgreementListener listener) {
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        Fragment existing = fragmentManager.findFragmentByTag(AGREEMENT_TAG);
        if (existing != null) {
            if (existing instanceof ServiceAgreementFragment) {
                ((ServiceAgreementFragment) existing).setListener(listener);
            }
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        ServiceAgreementFragment serviceAgreementFragment = new ServiceAgreementFragment();
        serviceAgreementFragment.setListener(listener);
        fragmentTransaction.add(serviceAgreementFragment, AGREEMENT_TAG);
        // commitAllowingStateLoss does not throw when called after onSaveInstanceState. The
        // trade-off is that the dialog may not come back if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
        builder.setTitle(getString(R.string.dialog_tos_title))
                .setMessage(buildAgreementText())
                .setPositiveButton(getString(R.string.dialog_tos_btn_positive), this::onAgreeClicked)
                .setNegativeButton(getString(R.string.dialog_tos_btn_negative), this::onDisagreeClicked)
                .setCancelable(false);
        AlertDialog alertDialog = builder.create();
        // The message TextView is reachable only once the dialog is shown, so link handling is
        // installed in the show listener.
        alertDialog.setOnShowListener(dialog -> attachLinkMovement(alertDialog, dialog));
        // Together with setCancelable(false), this stops a tap outside the dialog from closing it.
        alertDialog.setCanceledOnTouchOutside(false);
        // Returning true on back key-up consumes that event. Any other key, including back
        // key-down, falls through to default handling.
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> isBackKeyUp(dialog, keyCode, event));
        return alertDialog;
    }

    private void onAgreeClicked(DialogInterface dialog, int which) {
        // The flag is written before the SDK initialization, so code run by that initialization
        // already sees the agreement.
        SharedPrefs.getInstance().putBoolean("agreedToTOS", true);
        AppInitializer.Companion.initThirdSdk(App.getInstance());
        dismiss();
        if (listener != null) {
            listener.onClick();
        }
    }

    private void onDisagreeClicked(DialogInterface dialog, int which) {
        // Declining stores an explicit false and skips SDK initialization, yet the listener is
        // still notified.
        SharedPrefs.getInstance().putBoolean("agreedToTOS", false);
        dismiss();
        if (listener != null) {
            listener.onClick();
        }
    }

    private static void attachLinkMovement(AlertDialog alertDialog, DialogInterface dialog) {
        TextView textView = alertDialog.findViewById(android.R.id.message);
        if (textView != null) {
            // LinkMovementMethod is what makes the ClickableSpans respond to taps. The transparent
            // highlight hides the selection flash when a link is pressed.
            textView.setAutoLinkMask(Linkify.WEB_URLS);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    private static boolean isBackKeyUp(DialogInterface dialog, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
    }

    private SpannableStringBuilder buildAgreementText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        String source = SystemConfigManager.getInstance().getConfig().getPrivacy_agreement();
        // An empty config string produces an empty message, and only the title and buttons are
        // shown.
        if (source.isEmpty()) {
            return spannableStringBuilder;
        }

        // Html.fromHtml turns anchor tags into URLSpans, which the loop below finds by type.
        spannableStringBuilder.append(Html.fromHtml(source));

        URLSpan[] urls = spannableStringBuilder.getSpans(0, source.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            int start = spannableStringBuilder.getSpanStart(span);
            int end = spannableStringBuilder.getSpanEnd(span);
            int flags = spannableStringBuilder.getSpanFlags(span);

            // Each link gets a ClickableSpan over the same start, end and flags, which draws it
            // blue without an underline and opens its URL through UrlRouter.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ResourceUtil.getColor(R.color.blue));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // requireContext throws if the fragment is detached by the time of the tap.
                    UrlRouter.create(requireContext()).setUrl(span.getURL()).navigate();
                }
            };
            spannableStringBuilder.setSpan(clickableSpan, start, end, flags);
        }

        return spannableStringBuilder;
    }
}
