/*
 * Base for inflating one image block of a post into a ViewStub and binding it: the constructor
 * registers an inflate listener, sets the subclass's layout and inflates at once, and the listener
 * binds the new view and hands the binding to the subclass's bindContent.
 */
package com.lantarix.news.sns.view;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lantarix.news.model.sns.Post;

public abstract class PostBlockInflater {
    public abstract int getLayoutId();
    protected abstract void bindContent(Post.Content content, ViewDataBinding dataBinding);

    /**
     * getLayoutId runs here, before subclass fields are initialized, so it must return a value
     * that needs no instance state.
     */
    PostBlockInflater(ViewStubProxy viewStubProxy, Post.Content content) {
        // With no proxy or no stub, nothing is inflated or bound.
        if (viewStubProxy == null || viewStubProxy.getViewStub() == null) {
            return;
        }

        // Registered before inflate() so binding happens as soon as the stub is replaced by the
        // layout.
        viewStubProxy.setOnInflateListener((stub, inflated) -> onStubInflated(content, stub, inflated));
        viewStubProxy.getViewStub().setLayoutResource(getLayoutId());
        viewStubProxy.getViewStub().inflate();
    }

    private void onStubInflated(Post.Content content, ViewStub stub, View inflated) {
        ViewDataBinding dataBinding = DataBindingUtil.bind(inflated);
        bindContent(content, dataBinding);
    }
}
