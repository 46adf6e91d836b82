/*
 * Loads one person and their acquisition history, and drives the contact flow: showContactDialog
 * opens the dialog, and requestContact closes it, calls consumeInterview and replaces the shown
 * person with the returned one. hasPhone and getPhone read whatever person is currently held.
 */
package com.lantarix.news.workstation.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.AcquisitionHistory;
import com.lantarix.news.model.Person;
import com.lantarix.news.model.response.DataList;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class PersonDetailViewModel extends UserAwareViewModel {
    public final MutableLiveData<Person> person = new MutableLiveData<>();
    public final MutableLiveData<List<AcquisitionHistory>> acquisitionHistory = new MutableLiveData<>();
    public final MutableLiveData<Boolean> contactDialogVisible = new MutableLiveData<>();

    public PersonDetailViewModel(Application application) {
        super(application);
    }

    public void loadPerson(String personId) {
        // Failures are ignored here; person keeps its previous value.
        api.fetchPerson(personId, new HttpCallback<Person>() {
            @Override
            public void onSuccess(HttpResponse<Person> response) {
                if (response.getData() != null) {
                    person.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    public void showContactDialog() {
        setContactDialogVisible();
    }

    public void requestContact(String personId) {
        contactDialogVisible.setValue(false);
        // Sets loadingState directly; success clears it the same way, while failure goes through
        // hideLoading.
        loadingState.setValue(true);
        api.consumeInterview(personId, new HttpCallback<Person>() {
            @Override
            public void onSuccess(HttpResponse<Person> response) {
                if (response.getData() != null) {
                    // The returned person replaces the current one, so hasPhone and getPhone
                    // reflect the response.
                    person.setValue(response.getData());
                }
                loadingState.setValue(false);
                // The statistics event is committed on every onSuccess call, even when the
                // response has no data.
                UserAction.ACQUISITION_SEE_CONTACT.commit();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                hideLoading();
            }
        });
    }

    public boolean hasPhone() {
        Person p = person.getValue();
        // False when no person is loaded yet or when its mobile is null or empty.
        return p != null && !TextUtils.isEmpty(p.getMobile());
    }

    public String getPhone() {
        Person p = person.getValue();
        // Returns an empty string only when no person is loaded; a loaded person's mobile is
        // returned unchanged.
        return p == null? "": p.getMobile();
    }

    private void setContactDialogVisible() {
        contactDialogVisible.setValue(true);
    }

    public void loadAcquisitionHistory(String personId) {
        api.fetchAcquisitionHistory(personId, new HttpCallback<DataList<AcquisitionHistory>>() {
            @Override
            public void onSuccess(HttpResponse<DataList<AcquisitionHistory>> response) {
                // Publishes only when data is present; on failure the history keeps its previous
                // value.
                if (response.getData() != null) {
                    acquisitionHistory.setValue(response.getData().getList());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

}
