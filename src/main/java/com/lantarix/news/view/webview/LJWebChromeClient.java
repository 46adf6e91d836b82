/*
 * WebChromeClient that keeps the default handling for page titles and full-screen custom views,
 * then forwards each of these events to an optional WebShellViewModel. The view model can be set
 * or replaced at any time, and while it is null only the default behaviour runs.
 */
package com.lantarix.news.view.webview;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lantarix.news.viewmodel.WebShellViewModel;

public class LJWebChromeClient extends WebChromeClient {

    private WebShellViewModel viewModel;

    /**
     * Package-private, so only classes in this package create it.
     */
    LJWebChromeClient() {

    }

    public void setViewModel(WebShellViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Alerts keep the default WebChromeClient handling and are not passed to the view model.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (viewModel != null) {
            viewModel.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        if (viewModel != null) {
            viewModel.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        if (viewModel != null) {
            viewModel.onHideCustomView();
        }
    }
}
