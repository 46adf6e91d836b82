/*
 * Shows a captcha page in a WebView inside a dialog fragment and reports the outcome through a
 * ResultCallback at most once. showCaptchaDialog adds the fragment with the phone number in its
 * arguments; onCreateDialog builds the WebView hidden and configured, and the page starts loading
 * only when the dialog is shown, with a query signed over ApiClient's common params plus the
 * phone. The page calls lantarixApp.verifyPassed with a JSON string, which is handled on the UI
 * thread: a parsed map is passed to the callback as success and the dialog closes. A cancel or
 * dismiss before that reports failure, and the callback is nulled after each report so no later
 * path reports again.
 */
package com.lantarix.news.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.google.gson.reflect.TypeToken;
import com.lantarix.web.bridge.BridgeHandler;
import com.lantarix.news.App;
import com.lantarix.news.api2.ApiClient;
import com.lantarix.news.callback.ValueCallback2;
import com.lantarix.news.util.ViewUtils;
import com.lantarix.news.util.json.GsonParser;

import java.util.HashMap;
import java.util.Map;

public class SmsCaptchaDialogFragment extends DialogFragment {
    public static final String PHONE_ARG = "phone";
    /**
     * Also used in onPageFinished as a prefix test, so the WebView becomes visible only after a
     * page under this address has loaded.
     */
    private static final String CAPTCHA_URL = "https://m.captcha.example/app/nc";

    /**
     * Created in onCreateDialog, then destroyed and nulled in onDismiss; the null checks in the
     * other methods cover calls that arrive after that.
     */
    private WebView webView;

    public interface ResultCallback {
        /**
         * 验证结果
         *
         * @param success    是否成功
         * @param csessionid 验证结果中的csessionid
         * @param sig        验证结果中的sig
         * @param token      验证结果中的token
         * @param scene      验证结果中的scene
         */
        void onResult(boolean success, String csessionid, String sig, String token, String scene);
    }

    /**
     * Held only in this field, not in the arguments, so a fragment the framework recreates has no
     * callback; it is nulled after the first report.
     */
    private ResultCallback resultCallback;

    public static void showCaptchaDialog(@NonNull FragmentActivity activity, String phone,
                                         ResultCallback callback) {
        // An empty or null phone means no dialog and no callback call at all.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        SmsCaptchaDialogFragment fragment = new SmsCaptchaDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_ARG, phone);
        fragment.setArguments(bundle);
        fragment.setResultCallback(callback);
        // Added without a container view, so only the fragment's dialog is shown;
        // commitAllowingStateLoss lets this run even after the activity's state has been saved.
        fragmentTransaction.add(fragment, SmsCaptchaDialogFragment.class.getCanonicalName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_captcha, null);
        dialogView.findViewById(R.id.btn_close).setOnClickListener(this::onCloseClicked);
        FrameLayout frameLayout = dialogView.findViewById(R.id.webview_captcha);
        webView = ViewUtils.createWebView(requireContext(), false);
        webView.setId(View.generateViewId());
        // Stays invisible until onPageFinished sees a URL under CAPTCHA_URL.
        webView.setVisibility(View.INVISIBLE);
        frameLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setupWebView(webView);
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setView(dialogView)
                .create();
        // Outside touches do not close the dialog; the close button and the back key, which
        // cancels it, still do.
        dialog.setCanceledOnTouchOutside(false);
        // Loading is deferred until the dialog is actually showing.
        dialog.setOnShowListener(this::onShowLoadCaptcha);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        return dialog;
    }

    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    private void onShowLoadCaptcha(DialogInterface dialogInterface) {
        if (webView != null) {
            loadCaptchaPage(webView);
        } else {
            // Without a WebView there is nothing to load, so the dialog closes and onDismiss
            // reports failure.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (resultCallback != null) {
            // Cancelling also dismisses, so nulling the callback here stops onDismiss from
            // reporting a second failure.
            resultCallback.onResult(false, null, null, null, null);
            resultCallback = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The WebView is detached before destroy, and nulling it makes the client callbacks skip
        // it afterwards.
        if (webView != null) {
            ViewUtils.removeFromParent(webView);
            webView.destroy();
            webView = null;
        }
        super.onDismiss(dialog);
        // Any dismissal without an earlier pass, including the close button, reports failure here.
        if (resultCallback != null) {
            resultCallback.onResult(false, null, null, null, null);
            resultCallback = null;
        }
    }

    private void loadCaptchaPage(WebView webView) {
        Bundle arguments = getArguments();
        if (arguments == null || !arguments.containsKey(PHONE_ARG)) {
            // A missing phone closes the dialog, which reports failure through onDismiss.
            dismissAllowingStateLoss();
            return;
        }

        String phone = arguments.getString(PHONE_ARG);
        if (phone == null) {
            dismissAllowingStateLoss();
            return;
        }
        Uri.Builder builder = Uri.parse(CAPTCHA_URL).buildUpon();
        Map<String, Object> map = new HashMap<>(ApiClient.buildCommonParams());
        map.put("uname", phone);
        // uname goes into the map before signing, so the signature covers it, and sign is added
        // only afterwards, so it is not part of its own input.
        map.put("sign", ApiClient.signParams(map));
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // HashMap order is unspecified, so the order of query parameters can vary;
            // String.valueOf turns a null value into the text "null".
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        webView.loadUrl(builder.build().toString());
    }

    @SuppressLint("AddJavascriptInterface, SetJavaScriptEnabled")
    private void setupWebView(WebView webView) {
        if (webView == null) {
            dismissAllowingStateLoss();
            return;
        }
        WebSettings webSettings = webView.getSettings();
        // File access and the built-in bridges are turned off before JavaScript is enabled and
        // lantarixApp is added.
        disableUnsafeWebFeatures(webView);
        webSettings.setUseWideViewPort(true);
        // Every load goes to the network and ignores the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        JsBridge bridge = new JsBridge(this::onVerifyPassed);
        webSettings.setJavaScriptEnabled(true);
        // The page reaches JsBridge as lantarixApp; only its methods marked @JavascriptInterface
        // are callable from script.
        webView.addJavascriptInterface(bridge, "lantarixApp");
        webView.setWebViewClient(getWebViewClient());
    }

    private void onVerifyPassed(String result) {
        Map<String, String> map = parseResultMap(result);
        // A null parse result reports nothing and leaves the dialog open.
        if (map != null) {
            if (resultCallback != null) {
                // Keys missing from the JSON are passed on as null.
                resultCallback.onResult(true, map.get("csessionid"), map.get("sig"), map.get("token"), map.get("scene"));
                resultCallback = null;
            }
            dismissAllowingStateLoss();
        }
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (webView != null) {
                    // Runs for every navigation, redirects included, and acts on the field rather
                    // than the view argument, so a destroyed WebView is skipped.
                    webView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (url.startsWith(CAPTCHA_URL) && webView != null) {
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default returns false, so every link loads inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
    }

    /**
     * Must be called before the dialog closes, since every report path reads this field; returns
     * this for chaining.
     */
    public SmsCaptchaDialogFragment setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    private Map<String, String> parseResultMap(String json) {
        GsonParser parser = new GsonParser();
        // The TypeToken makes Gson build a string-to-string map; the cast is unchecked.
        return (Map<String, String>) parser.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    // Removes the built-in bridges and blocks file access from web content
    private void disableUnsafeWebFeatures(WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    }

    public static class JsBridge implements BridgeHandler {
        /**
         * Points at the fragment's onVerifyPassed and is never cleared here.
         */
        private ValueCallback2<String> verifyPassedCallback;

        JsBridge(ValueCallback2<String> callback) {
            verifyPassedCallback = callback;
        }

        @JavascriptInterface
        public void verifyPassed(final String result) {
            // JavaScript interface methods run on a WebView thread, not the UI thread, so the
            // result is posted to the UI thread before it touches the fragment.
            App.runOnUIThread(() -> {
                if (verifyPassedCallback != null) {
                    verifyPassedCallback.callback(result);
                }
            });
        }
    }
}
