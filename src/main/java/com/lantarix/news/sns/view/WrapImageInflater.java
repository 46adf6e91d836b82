/*
 * Fills the single-image layout that ImageLayoutChooser uses for exactly one image: the inherited
 * constructor inflates the layout id returned here, then hands the binding to bindContent to set
 * the content.
 */
package com.lantarix.news.sns.view;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.PostDetailsImageWrapBinding;
import com.lantarix.news.model.sns.Post;

public class WrapImageInflater extends PostBlockInflater {
    WrapImageInflater(ViewStubProxy viewStubProxy, Post.Content content) {
        super(viewStubProxy, content);
    }

    @Override
    public void bindContent(Post.Content content, ViewDataBinding dataBinding) {
        PostDetailsImageWrapBinding binding = (PostDetailsImageWrapBinding)dataBinding;
        binding.setContent(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_post_details_image_wrap;
    }
}
