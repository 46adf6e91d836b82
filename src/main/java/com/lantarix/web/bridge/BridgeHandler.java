package com.lantarix.web.bridge;

/**
 * Marks an object that a WebView exposes to page scripts with addJavascriptInterface; its
 * {@code @JavascriptInterface} methods are the bridge. It declares no members.
 */
public interface BridgeHandler {
}
