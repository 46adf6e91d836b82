/*
 * Picks and inflates a post's image layout by image count: one image gets the wrap layout, two the
 * double layout, three or more the multi layout; null content or zero images leave the stub
 * untouched.
 */
package com.lantarix.news.sns.view;

import androidx.databinding.ViewStubProxy;

import com.lantarix.news.model.sns.Post;

public class ImageLayoutChooser {
    public static void chooseLayout(Post.Content content, ViewStubProxy viewStubProxy) {
        if (content == null) {
            return;
        }

        int imageCount = content.getImageListNew().size();
        if (imageCount == 0) {
            return;
        }
        switch (imageCount) {
            case 1:
                // The instance is discarded; its constructor alone inflates and binds the layout.
                new WrapImageInflater(viewStubProxy, content);
                break;
            case 2:
                new DoubleImageInflater(viewStubProxy, content);
                break;
            default:
                new MultiImageInflater(viewStubProxy, content);
                break;
        }
    }
}
