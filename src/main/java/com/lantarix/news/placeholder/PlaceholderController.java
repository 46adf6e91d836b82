/*
 * Show and hide operations for a placeholder, implemented by Placeholder.
 */
package com.lantarix.news.placeholder;

public interface PlaceholderController {

    void show();

    void hide();
}
