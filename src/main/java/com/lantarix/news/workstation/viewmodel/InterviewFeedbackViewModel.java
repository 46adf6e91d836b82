/*
 * Loads the feedback type labels and submits one feedback entry, reporting the outcome through
 * feedbackSubmitted and showing loading around the request.
 */
package com.lantarix.news.workstation.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.util.LegacyUtil;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.viewmodel.UserAwareViewModel;

public class InterviewFeedbackViewModel extends UserAwareViewModel {
    public final MutableLiveData<Boolean> feedbackSubmitted = new MutableLiveData<>();
    private String[] feedbackTypes;

    public InterviewFeedbackViewModel(Application application) {
        super(application);
    }

    public String[] getFeedbackTypes() {
        // Read from resources on the first call only; later calls return the same cached array.
        if (feedbackTypes == null) {
            feedbackTypes = ResourceUtil.getStringArray(R.array.interviews_person_info_feedback_types);
        }
        return feedbackTypes;
    }

    public void submitFeedback(String reportId, String type, String text, String mobile) {
        showLoading();
        // The showLoading above is paired with hideLoading in both callbacks, so the indicator
        // clears whether the request succeeds or fails.
        api.postFeedback(reportId, type, text, mobile,
                new HttpCallback<GoldModifyData<GoldModify>>() {
                    @Override
                    public void onSuccess(HttpResponse<GoldModifyData<GoldModify>> response) {
                        hideLoading();
                        // Set to true as soon as onSuccess runs, before the data is checked, so a
                        // response without data still counts as submitted.
                        feedbackSubmitted.setValue(true);
                        // The tips toast shows only when both the data and its gold modify part
                        // are present.
                        if (response.getData() != null) {
                            GoldModify goldModify = response.getData().getGoldModify();
                            if (goldModify != null) {
                                LegacyUtil.showToast(goldModify.getTips());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        hideLoading();
                        feedbackSubmitted.setValue(false);
                    }
                });
    }
}
