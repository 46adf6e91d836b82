/*
 * Base view model that keeps a login flag in step with the app-wide user LiveData and publishes
 * activity results. Observers registered through observeUser and observeLoginState are attached
 * with observeForever, which has no lifecycle owner, so each one is recorded in a list and
 * detached again in onCleared.
 */
package com.lantarix.news.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lantarix.news.App;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.api.ApiService;
import com.lantarix.news.model.ActivityResult;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.SkipInitialLiveData;
import com.midenia.framework.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class UserAwareViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loginState = new SkipInitialLiveData<>(SessionManager.getInstance().isLoggedIn());
    protected final ApiService api = new NewsApiDelegate();
    private List<Observer<SessionManager>> userObservers = new LinkedList<>();
    private List<Observer<Boolean>> loginObservers = new LinkedList<>();
    public final SkipInitialLiveData<ActivityResult> activityResult = new SkipInitialLiveData<>(
            new ActivityResult());

    public UserAwareViewModel(Application application) {
        super(application);
        // Registered in the constructor, so every subclass gets login updates without calling
        // anything itself.
        observeUser(this::updateLoginState);
    }

    private void updateLoginState(SessionManager user) {
        loginState.setValue(user.isLoggedIn());
    }

    /**
     * A null observer is ignored rather than stored, so it is never passed to observeForever.
     */
    protected final void observeLoginState(Observer<Boolean> observer) {
        if (observer != null) {
            loginObservers.add(observer);
            loginState.observeForever(observer);
        }
    }

    protected final void observeUser(Observer<SessionManager> observer) {
        if (observer != null) {
            userObservers.add(observer);
            App.getUserLiveData().observeForever(observer);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        removeObservers(App.getUserLiveData(), userObservers);
        removeObservers(loginState, loginObservers);
    }

    @Override
    public <T> void clearList(MutableLiveData<List<T>> liveData) {
        liveData.setValue(new ArrayList<>());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Wraps the three arguments in one ActivityResult so observers receive them as a single
        // value.
        activityResult.setValue(new ActivityResult(requestCode, resultCode, data));
    }
}
