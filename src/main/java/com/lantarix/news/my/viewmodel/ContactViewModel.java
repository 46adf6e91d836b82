/*
 * Exposes a contacts list as LiveData, created empty in the constructor; nothing in this class
 * writes to it, and the filter callback ignores both of its flags.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.Contact;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

@Deprecated
public class ContactViewModel extends UserAwareViewModel {


    public final MutableLiveData<List<Contact>> contacts;

    public ContactViewModel(Application application) {
        super(application);
        contacts = new MutableLiveData<>();
    }

    public void onFilterChanged(boolean showPending, boolean showBlocked) {
    }

}
