/*
 * Declares the binding surface for the topic-detail header layout. Three view references are
 * filled once by the constructor. Four bindable values are read through plain getters, and their
 * setters are left abstract for a concrete subclass to store, mark dirty and schedule a rebind.
 * Callers get an instance through the static inflate or bind factories, which all resolve the
 * include_topic_detail_layout resource. The overloads without a component argument pass the
 * default DataBindingComponent held by DataBindingUtil.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTopicDetailBinding extends ViewDataBinding {
	/**
	 * Bindable values are protected so the subclass setters can assign them directly before
	 * flagging a rebind; each getter returns the last value set, or null until a setter has run.
	 */
	@Bindable
	protected String displayTime;
	@Bindable
	protected String title;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView coverImage;
	@NonNull
	public final TextView updateTimeView;
	@Bindable
	protected Boolean subscribed;
	@Bindable
	protected String description;
	@NonNull
	public final TextView subscribeButton;

	/**
	 * The three views arrive already looked up by the subclass, in the order subscribeButton,
	 * coverImage, updateTimeView; _localFieldCount tells the base class how many observable
	 * registrations to reserve.
	 */
	protected IncludeTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView subscribeButton
			, androidx.appcompat.widget.AppCompatImageView coverImage
			, TextView updateTimeView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.subscribeButton = subscribeButton;
		this.coverImage = coverImage;
		this.updateTimeView = updateTimeView;
	}

	public String getDisplayTime() {
		return displayTime;
	}

	public abstract void setDisplayTime(@Nullable String DisplayTime);

	public String getTitle() {
		return title;
	}

	public abstract void setTitle(@Nullable String Title);

	public Boolean getSubscribed() {
		return subscribed;
	}

	public abstract void setSubscribed(@Nullable Boolean Subscribed);

	public String getDescription() {
		return description;
	}

	public abstract void setDescription(@Nullable String Description);

	@NonNull
	public static IncludeTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static IncludeTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot true the inflated hierarchy is added to root; with a null root the
		// layout is inflated without parent layout params.
		return androidx.databinding.ViewDataBinding.<IncludeTopicDetailBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.include_topic_detail_layout, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static IncludeTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static IncludeTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return androidx.databinding.ViewDataBinding.<IncludeTopicDetailBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.include_topic_detail_layout, null, false, bindingComponent);
	}

	public static IncludeTopicDetailBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static IncludeTopicDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes the view was inflated from include_topic_detail_layout, since that
		// layout id decides which binding class is returned.
		return (IncludeTopicDetailBinding) bind(bindingComponent, view, com.lantarix.app.news.R.layout.include_topic_detail_layout);
	}

}
