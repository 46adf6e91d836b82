/*
 * Relays page start, page finish, load errors and navigation decisions from the WebView to an
 * optional WebShellViewModel. Until setViewModel is called, each callback behaves exactly like the
 * default WebViewClient. Only code in this package can construct it, and LJWebView does so during
 * init.
 */
package com.lantarix.news.view.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantarix.news.viewmodel.WebShellViewModel;

public class ShellWebViewClient extends WebViewClient
{
    /**
     * Null until setViewModel; every callback checks it before forwarding.
     */
    private WebShellViewModel viewModel;

    ShellWebViewClient()
    {
    }

    public void setViewModel(WebShellViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    /**
     * The default handling runs first, then the view model is notified.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
        if (viewModel != null)
        {
            viewModel.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        if (viewModel != null)
        {
            viewModel.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        super.onReceivedError(view, request, error);
        if (viewModel != null)
        {
            viewModel.onReceivedError(view, request, error);
        }
    }

    /**
     * Older int-code overload, forwarded the same way for platforms that call this variant.
     */
    @Override
    @Deprecated
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (viewModel != null)
        {
            viewModel.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * If the view model returns true, it has handled the navigation and the WebView does not load
     * it. Otherwise the default decision applies.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        if (viewModel != null)
        {
            if (viewModel.shouldOverrideUrlLoading(view, request))
            {
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Same rule for the older string-url overload.
     */
    @Override
    @Deprecated
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        if (viewModel != null)
        {
            if (viewModel.shouldOverrideUrlLoading(view, url))
            {
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
