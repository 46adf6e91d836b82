/*
 * Hosts the register/login screen. It inflates a data-bound layout once and binds it to a
 * RegisterLoginViewModel taken from the host activity's ViewModelProvider. View clicks either
 * switch the view model's mode or open an SMS captcha dialog. A successful captcha result is
 * passed to the view model's code-login submission together with the current register mode. Errors
 * the view model posts to errorMessage come back through an observer and are shown in a dialog.
 * onCreateView must run before onViewCreated, because the listeners and the observer use the
 * binding and view model it creates.
 */
package com.lantarix.news.my.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.FragmentUserRegisterLoginBinding;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;
import com.lantarix.news.ui.BaseFragment;
import com.lantarix.news.ui.SmsCaptchaDialogFragment;
import com.midenia.framework.util.DialogBuilder;

public class UserRegisterLoginFragment extends BaseFragment {

    /**
     * Kept when the view is recreated. onCreateView inflates only while this is null, so a later
     * call returns the same root view and keeps the earlier view model link.
     */
    private FragmentUserRegisterLoginBinding binding;
    private RegisterLoginViewModel viewModel;

    public static UserRegisterLoginFragment newInstance() {
        return new UserRegisterLoginFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == binding) {
            binding = FragmentUserRegisterLoginBinding.inflate(inflater, container, false);

            // The view model is scoped to the activity, so every fragment of that activity asking
            // for RegisterLoginViewModel gets the same instance, with its mode and error state.
            this.viewModel = new ViewModelProvider(getActivity())
                    .get(RegisterLoginViewModel.class);
            binding.setViewModel(viewModel);
            // Lets LiveData expressions in the layout update the views while this fragment is
            // active; without a lifecycle owner, bound LiveData values would not refresh the
            // views.
            binding.setLifecycleOwner(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click wiring, as the code has it: tvSendCode switches to register mode,
        // tvRegisterTab switches to login mode, and tvAgreement opens the SMS captcha dialog.
        binding.tvSendCode.setOnClickListener(UserRegisterLoginFragment.this::onRegisterClick);
        binding.tvRegisterTab.setOnClickListener(UserRegisterLoginFragment.this::onLoginClick);
        binding.tvAgreement.setOnClickListener(UserRegisterLoginFragment.this::onSendSmsClick);
        // Each agreement base text is handed to the view model with a target view and a context;
        // what ends up in tvRegister and tvForgotPassword is decided there.
        viewModel.bindAgreementText(getString(R.string.text_register_service_agreement_base),
                binding.tvRegister, requireContext());
        viewModel.bindAgreementText(getString(R.string.text_login_service_agreement_base),
                binding.tvForgotPassword, requireContext());
        // Uses the view's lifecycle owner, so the observer is removed when the view is destroyed
        // and does not pile up when the view is recreated.
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showMessageDialog);
    }

    private void onRegisterClick(View view) {
        viewModel.switchToRegister();
    }

    private void onLoginClick(View view) {
        viewModel.switchToLogin();
    }

    private void onSendSmsClick(View view) {
        // Passes the current text of etCode to the dialog, which reports back through
        // onSmsCaptchaResult.
        SmsCaptchaDialogFragment.showCaptchaDialog(requireActivity(), binding.etCode.getText().toString(),
                this::onSmsCaptchaResult);
    }

    private void onSmsCaptchaResult(boolean succeed,  @NonNull String sessionId,
                                    @NonNull String sig,
                                    @NonNull String token,
                                    @NonNull String scene) {
        // A captcha that did not succeed ends here and nothing is submitted.
        if (!succeed) {
            return;
        }
        // registerMode may not hold a value yet; when it is null, no submission is made rather
        // than picking a mode.
        Boolean isRegisterMode = viewModel.registerMode.getValue();
        if (null == isRegisterMode) {
            return;
        }
        // Passes 0 in register mode and 3 otherwise.
        viewModel.submitCodeLogin(isRegisterMode ? 0 : 3,
                scene,
                sessionId,
                sig, token);
    }

    private void showMessageDialog(String errorMessage) {
        // A null value shows no dialog.
        if(null == errorMessage) {
            return;
        }
        FragmentActivity activity = getActivity();
        // The observer can fire after the fragment is detached, when getActivity() returns null;
        // the message is then dropped.
        if(null == activity) {
            return;
        }
        DialogBuilder.create(activity)
                .setMessage(errorMessage)
                .setPositiveText(R.string.ok)
                .show();
    }
}
