package com.midenia.framework.view.skeleton;

/**
 * Defines an interface to control display status of a placeholder
 * <p>占位符类控制器</p>
 */
public interface PlaceholderControl {
    /**
     * Show view or layout on placeholder position.
     */
    void show();

    /**
     * Hide view or layout from placeholder position.
     */
    void hide();
}
