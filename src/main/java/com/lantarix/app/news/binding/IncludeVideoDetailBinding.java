/*
 * Declares the binding surface for a video detail layout with a PlayerView, title, subtitle and
 * duration text, two icons, a divider and a ConstraintLayout Group named controlGroup. Eight view
 * references are fixed at construction. Seven bindable values (a news view model, a player view
 * model, a URL, a subtitle, a controls flag, a width and a height) are exposed through getters and
 * abstract setters that a concrete subclass must implement. The static factories inflate or bind
 * the include_video_detail_whale_video layout and default the binding component to the one
 * DataBindingUtil holds.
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

public abstract class IncludeVideoDetailBinding extends ViewDataBinding {
	@Bindable
	protected com.lantarix.news.news.item.NewsDetailViewModel news;
	/**
	 * Boxed Boolean, so it reads as null until set; width and height below are primitive longs and
	 * read as 0 before their setters run.
	 */
	@Bindable
	protected Boolean showControls;
	@Bindable
	protected long width;
	@Bindable
	protected long height;
	@Bindable
	protected String subtitle;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView leftIcon;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView rightIcon;
	@Bindable
	protected String url;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final TextView durationView;
	@NonNull
	public final com.google.android.exoplayer2.ui.PlayerView playerView;
	@Bindable
	protected com.lantarix.news.viewmodel.PlayerViewModel viewModel;
	@NonNull
	public final androidx.constraintlayout.widget.Group controlGroup;
	@NonNull
	public final View divider;

	/**
	 * Each view parameter is stored as-is in a final field with no lookup of its own, so the
	 * caller must pass the views in exactly this positional order.
	 */
	protected IncludeVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleView
			, TextView durationView
			, androidx.appcompat.widget.AppCompatImageView leftIcon
			, androidx.appcompat.widget.AppCompatImageView rightIcon
			, androidx.constraintlayout.widget.Group controlGroup
			, com.google.android.exoplayer2.ui.PlayerView playerView
			, TextView subtitleView
			, View divider
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.durationView = durationView;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.controlGroup = controlGroup;
		this.playerView = playerView;
		this.subtitleView = subtitleView;
		this.divider = divider;
	}

	public com.lantarix.news.viewmodel.PlayerViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable com.lantarix.news.viewmodel.PlayerViewModel ViewModel);

	public com.lantarix.news.news.item.NewsDetailViewModel getNews() {
		return news;
	}

	public abstract void setNews(@Nullable com.lantarix.news.news.item.NewsDetailViewModel News);

	public String getSubtitle() {
		return subtitle;
	}

	public abstract void setSubtitle(@Nullable String Subtitle);

	public String getUrl() {
		return url;
	}

	public abstract void setUrl(@Nullable String Url);

	public Boolean getShowControls() {
		return showControls;
	}

	public abstract void setShowControls(@Nullable Boolean ShowControls);

	public long getWidth() {
		return width;
	}

	/**
	 * Width and height setters take a primitive long, so the binding layer cannot pass null for
	 * them as it can for the other variables.
	 */
	public abstract void setWidth(long Width);

	public long getHeight() {
		return height;
	}

	public abstract void setHeight(long Height);

	@NonNull
	public static IncludeVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static IncludeVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The layout id picks which binding class inflateInternal builds, so the result is only an
		// IncludeVideoDetailBinding for this layout.
		return androidx.databinding.ViewDataBinding.<IncludeVideoDetailBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.include_video_detail_whale_video, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static IncludeVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static IncludeVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return androidx.databinding.ViewDataBinding.<IncludeVideoDetailBinding>inflateInternal(inflater, com.lantarix.app.news.R.layout.include_video_detail_whale_video, null, false, bindingComponent);
	}

	public static IncludeVideoDetailBinding bind(@NonNull View view) {
		// Delegates to the two-argument overload with the component currently registered as
		// default in DataBindingUtil.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static IncludeVideoDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (IncludeVideoDetailBinding) bind(bindingComponent, view, com.lantarix.app.news.R.layout.include_video_detail_whale_video);
	}

}
