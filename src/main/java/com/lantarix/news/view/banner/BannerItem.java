/*
 * Supplies the image source and caption text that each banner page shows.
 */
package com.lantarix.news.view.banner;

public interface BannerItem {

    String getImage();
    String getText();

}
