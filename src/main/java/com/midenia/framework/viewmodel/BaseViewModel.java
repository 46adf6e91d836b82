/*
 * View model base that exposes UI signals as LiveData for LJBaseActivity and LJBaseFragment to
 * observe: loading, retry, toast, back and finish, plus content, placeholder and initial flags.
 * Subclasses set these through the protected helpers on the main thread, and the observing screen
 * turns each value into a dialog, a page swap or navigation. Helper methods read Boolean and List
 * LiveData, replacing a missing value with a default or an empty list.
 */
package com.midenia.framework.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.midenia.framework.ui.LJBaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseViewModel extends AndroidViewModel {
	/**
	 * Context
	 */
	protected final Context context;
	/**
	 * finish request
	 */
	public MutableLiveData<Boolean> finishRequested = new MutableLiveData<>();
	/**
	 * Starts at false so a new observer's first delivery shows no toast.
	 */
	public final MutableLiveData<Boolean> toastRequested = new MutableLiveData<>(false);
	/**
	 * Loading请求
	 * loading is show or hide
	 */
	public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

	/**
	 * 重试请求
	 */
	public final MutableLiveData<LJBaseActivity.RetryListener> retryRequest = new MutableLiveData<>();

	/**
	 * 返回请求
	 * Back Requested
	 */
	public final MutableLiveData<Boolean> backRequested = new MutableLiveData<>();

	public final MutableLiveData<Boolean> contentHidden = new MutableLiveData<>();
	/**
	 * Placeholder是否显示状态
	 * Placeholder is show or hide
	 */
	public final MutableLiveData<Boolean> placeholderShown = new MutableLiveData<>();
	public final MutableLiveData<Boolean> initialFlag = new MutableLiveData<>(false);

	public BaseViewModel(@NonNull Application application) {
		super(application);
		// The application context is kept because this view model can outlive any single activity.
		context = application.getApplicationContext();

	}

	public boolean getBoolean(LiveData<Boolean> target) {
		return getBoolean(target, false);
	}

	public boolean getBoolean(LiveData<Boolean> target, boolean defaultValue) {
		// An unset LiveData yields the default. For example, getBoolean(loadingState) before any
		// showLoading returns false.
		Boolean bool = target.getValue();
		return bool != null ? bool : defaultValue;
	}
	public <T> List<T> getListValue(MutableLiveData<List<T>> target) {
		// A null target or value gives a new empty list that is not stored back. Otherwise the
		// list held by the LiveData itself is returned, so edits to it change the stored value.
		if (target == null)
			return new ArrayList<>();

		List<T> array = target.getValue();
		return array == null ? new ArrayList<>() : array;
	}

	public <T> void refreshList(MutableLiveData<List<T>> target) {
		// Re-posts the same list so observers run again after in-place edits. postValue can be
		// called from any thread, and a null value is posted as an empty list.
		target.postValue(getListValue(target));
	}
	@Override protected void onCleared() {
		super.onCleared();
	}

	protected <T> void removeObservers(LiveData<T> source, List<Observer<T>> observers) {
		// Removes each observer from source and empties the passed list. Null entries are skipped
		// but still removed, so the list must support iterator removal.
		Iterator<Observer<T>> iterator = observers.iterator();
		while (iterator.hasNext()) {
			Observer<T> observer = iterator.next();
			if (observer != null)
				source.removeObserver(observer);
			iterator.remove();
		}
	}

	public <T> void clearList(MutableLiveData<List<T>> source) {
		// setValue must be called on the main thread; use postValue semantics elsewhere.
		source.setValue(new ArrayList<>());
	}

	public void back() {
		// LJBaseActivity and LJBaseFragment react to this with onBackPressed.
		backRequested.setValue(true);
	}

	protected void showLoading() {
		// Observers on LJBaseActivity show the loading dialog in response.
		loadingState.setValue(true);
	}

	protected void hideLoading() {
		loadingState.setValue(false);
	}

	protected void setContentVisible(boolean visible) {

		if (visible)
			showContent();
		else
			hidePlaceholder();
	}

	protected void hideContent() {
		// true means hidden.
		contentHidden.setValue(true);
	}

	protected void showContent() {
		contentHidden.setValue(false);
	}

	protected void showPlaceholder() {
		// true means the placeholder is shown.
		placeholderShown.setValue(true);
	}

	protected void hidePlaceholder() {
		placeholderShown.setValue(false);
	}
}
