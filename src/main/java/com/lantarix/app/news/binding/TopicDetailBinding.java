/*
 * Concrete binding for the topic-detail header. It stores four bindable values, marks one dirty
 * bit per value and lets executeBindings push only the changed ones into the six mapped views.
 * Subscription state picks both the button text and its background drawable. The display time
 * builds the update-time line and decides the visibility of two views. The cover image gets only a
 * placeholder, on full invalidation. No observable fields are registered, so views change only
 * when a setter or setVariable is called.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantarix.app.news.R;

public class TopicDetailBinding extends IncludeTopicDetailBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Both null: every view is found by its binding tag, filling six slots, with no includes.
		sIncludes = null;
		sViewsWithIds = null;
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	private final com.lantarix.news.view.textview.AlignTextView titleView;
	@NonNull
	private final TextView descriptionView;
	/**
	 * Bits: 0x1 subscribed, 0x2 title, 0x4 description, 0x8 displayTime, 0x10 full invalidation;
	 * the starting -1 is overwritten by the constructor's invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public TopicDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private TopicDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0 matches onFieldChange ignoring every callback; slots 5, 1 and 4
		// become subscribeButton, coverImage and updateTimeView in the parent.
		super(bindingComponent, root, 0
				, (TextView) bindings[5]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (TextView) bindings[4]
		);
		this.subscribeButton.setTag(null);
		this.coverImage.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView = (com.lantarix.news.view.textview.AlignTextView) bindings[2];
		this.titleView.setTag(null);
		this.descriptionView = (TextView) bindings[3];
		this.descriptionView.setTag(null);
		this.updateTimeView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Each id matches the one its setter passes to notifyPropertyChanged; a value of the wrong
		// type throws ClassCastException here, and unknown ids return false.
		if (15 == variableId) {
			setSubscribed((java.lang.Boolean) variable);
		} else if (33 == variableId) {
			setTitle((java.lang.String) variable);
		} else if (3 == variableId) {
			setDescription((java.lang.String) variable);
		} else if (11 == variableId) {
			setDisplayTime((java.lang.String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setSubscribed(@Nullable Boolean Subscribed) {
		this.subscribed = Subscribed;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable String Title) {
		this.title = Title;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(33);
		super.requestRebind();
	}

	@Override
	public void setDescription(@Nullable String Description) {
		this.description = Description;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setDisplayTime(@Nullable String DisplayTime) {
		this.displayTime = DisplayTime;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean subscribed = this.subscribed;
		java.lang.String title = this.title;
		java.lang.String description = this.description;
		boolean displayTimeNotEmpty = false;
		java.lang.String displayTime = this.displayTime;
		String subscribeText;
		Drawable subscribeBackground;
		// Mask 0x11 covers a subscribed change or a full invalidation. A null subscribed unboxes
		// to false, so a fresh binding shows R.string.subscription on the normal background.
		if ((dirtyFlags & 0x11L) != 0) {
			boolean isSubscribed = ViewDataBinding.safeUnbox(subscribed);
			if (isSubscribed) {
				dirtyFlags |= 0x40L;
				dirtyFlags |= 0x100L;
			} else {
				dirtyFlags |= 0x20L;
				dirtyFlags |= 0x80L;
			}
			subscribeText = this.subscribeButton.getResources().getString(isSubscribed ? R.string.subscribed : R.string.subscription);
			if (isSubscribed) {
				subscribeBackground = AppCompatResources.getDrawable(this.subscribeButton.getContext(), R.drawable.bg_shape_topic_detail_selected);
			} else {
				subscribeBackground = AppCompatResources.getDrawable(this.subscribeButton.getContext(), R.drawable.bg_shape_topic_detail_normal);
			}
		} else {
			subscribeBackground = null;
			subscribeText = null;
		}
		String updateTimeText;
		if ((dirtyFlags & 0x18L) != 0) {
			// With a null displayTime, concatenation yields the text "null" plus the fixed suffix,
			// but displayTimeNotEmpty stays false for that case.
			updateTimeText = displayTime + " \u66f4\u65b0";
			displayTimeNotEmpty = !TextUtils.isEmpty(displayTime);
		} else {
			updateTimeText = null;
		}

		if ((dirtyFlags & 0x11L) != 0) {
			ViewBindingAdapter.setBackground(this.subscribeButton, subscribeBackground);
			TextViewBindingAdapter.setText(this.subscribeButton, subscribeText);
		}
		// Bit 0x10 is set only by invalidateAll, so the placeholder is loaded on construction or
		// explicit invalidation, never by a setter.
		if ((dirtyFlags & 0x10L) != 0) {
			com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.coverImage, (java.lang.String) null, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_news_single_image), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
		}
		if ((dirtyFlags & 0x12L) != 0) {
			TextViewBindingAdapter.setText(this.titleView, title);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			TextViewBindingAdapter.setText(this.descriptionView, description);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			// descriptionView's visibility follows displayTime, not description; since this block
			// runs only under 0x18, a description change alone leaves that visibility unchanged.
			com.lantarix.news.util.ViewBindingAdapter2.setVisibleLegacy(this.descriptionView, displayTimeNotEmpty);
			TextViewBindingAdapter.setText(this.updateTimeView, updateTimeText);
			com.lantarix.news.util.ViewBindingAdapter2.setVisibleLegacy(this.updateTimeView, displayTimeNotEmpty);
		}
	}
}
