/*
 * Shows one interview person loaded through PersonDetailViewModel by the id in the intent, and
 * pull-to-refresh reloads it. Contact details stay behind a confirmation dialog driven by the view
 * model's contactDialogVisible value. Once the view model has a phone number, tapping it logs the
 * call and dials.
 */
package com.lantarix.news.workstation.ui;

import android.text.TextUtils;
import android.view.View;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.AcquisitionPersonDetailBinding;
import com.lantarix.news.model.Person;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.DialogBuilder;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.workstation.viewmodel.PersonDetailViewModel;

/**
 * One person of the interview database, opened from the person list with the extra "uid". The
 * contact is shown after the user confirms; a shown phone number can be called.
 */
public class AcquisitionPersonDetailActivity extends TwoWayDataBindingActivity<PersonDetailViewModel, AcquisitionPersonDetailBinding> {

    public static final String EXTRA_UID = "uid";

    private String personId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_acquisition_person_detail;
    }

    @Override
    public Class<PersonDetailViewModel> getViewModelClass() {
        return PersonDetailViewModel.class;
    }

    @Override
    public void onBindingReady(PersonDetailViewModel viewModel, AcquisitionPersonDetailBinding binding) {
        personId = getIntent().getStringExtra(EXTRA_UID);
        // Without an id there is nothing to load, so the screen closes before any listener or
        // observer is set.
        if (TextUtils.isEmpty(personId)) {
            finish();
            return;
        }
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadPerson(personId));
        binding.tvPhone.setOnClickListener(this::onPhoneClick);
        viewModel.person.observe(this, this::onPersonLoaded);
        viewModel.contactDialogVisible.observe(this, this::onContactDialogVisible);
        viewModel.loadPerson(personId);
    }

    private void onPersonLoaded(Person person) {
        // The spinner stops on every update, so it also stops when the value is null.
        binding.refreshLayout.setRefreshing(false);
        if (person != null) {
            setTitle(person.getName());
        }
    }

    private void onContactDialogVisible(Boolean visible) {
        // Only a value of TRUE opens the dialog; false or null does nothing.
        if (visible != Boolean.TRUE) {
            return;
        }
        // Confirming asks the view model for the contact by personId. Cancelling resets
        // contactDialogVisible to false, so the dialog is no longer requested as open.
        DialogBuilder.create(this)
                .setMessage("查看联系方式？")
                .setPositiveTextRes(R.string.ok)
                .setPositiveListener((dialog, which) -> viewModel.requestContact(personId))
                .setNegativeTextRes(R.string.cancel)
                .setNegativeListener((dialog, which) -> viewModel.contactDialogVisible.setValue(false))
                .show();
    }

    private void onPhoneClick(View view) {
        // While there is no phone number, the tap goes to the contact dialog path instead of
        // dialing.
        if (viewModel.hasPhone()) {
            UserAction.ACQUISITION_CALL.commit();
            Navigator.dialPhone(this, viewModel.getPhone());
        } else {
            viewModel.showContactDialog();
        }
    }
}
