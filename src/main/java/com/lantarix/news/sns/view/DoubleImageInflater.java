/*
 * Fills the two-image post layout: the base constructor inflates the layout id returned here into
 * the stub, then passes the resulting binding to bindContent, which sets the post content on it.
 */
package com.lantarix.news.sns.view;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.PostDetailsImageDoubleBinding;
import com.lantarix.news.model.sns.Post;

public class DoubleImageInflater extends PostBlockInflater {
    public DoubleImageInflater(ViewStubProxy viewStubProxy, Post.Content content) {
        super(viewStubProxy, content);
    }

    @Override
    public void bindContent(Post.Content content, ViewDataBinding dataBinding) {
        // The cast matches because the binding is made from the view inflated from getLayoutId's
        // layout.
        PostDetailsImageDoubleBinding binding = (PostDetailsImageDoubleBinding)dataBinding;
        binding.setContent(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_post_details_image_double;
    }
}
