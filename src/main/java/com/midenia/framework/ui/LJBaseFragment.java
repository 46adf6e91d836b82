/*
 * Base fragment that binds a TitleBar found in its own view and forwards view model signals to its
 * host. After onViewCreated, the navigation click calls the activity's onBackPressed and the title
 * setters write the bar's centre title. observeViewModel must be called by the subclass. It sends
 * back requests to the activity and loading changes to the host's loading dialog, but only when
 * the host is an LJBaseActivity.
 */
package com.midenia.framework.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midenia.framework.R;
import com.midenia.framework.view.TitleBar;
import com.midenia.framework.viewmodel.BaseViewModel;

public abstract class LJBaseFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, when getView returns the view just created.
        initTitleBar();
    }

    /////////////////////////TitleBar begin///////////////////////////////
    private TitleBar titleBar;

    private void initTitleBar() {
        View contentView = getView();
        if (contentView == null) {
            return;
        }
        View view = contentView.findViewById(R.id.titlebar);
        if (!(view instanceof TitleBar)) {
            return;
        }
        TitleBar bar = (TitleBar) view;
        // Unlike the activity, the fragment does not make the bar a support action bar; it only
        // keeps a reference and sets the click listener.
        titleBar = bar;
        bar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View v) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public final void setTitle(int titleId) {
        // getString needs the fragment to be attached to a context.
        setTitle(getString(titleId));
    }

    public final void setTitle(CharSequence title) {
        if (titleBar != null) titleBar.setCenterTitle(title);
    }

    public void setTitleBarElevation(int elevation) {
        if (titleBar != null) titleBar.setTitleBarElevation(elevation);
    }
    /////////////////////////TitleBar end///////////////////////////////

    public void observeViewModel(BaseViewModel viewModel) {

        // Observers use the fragment itself as lifecycle owner, so calling this again on the same
        // view model adds another observer pair.
        viewModel.backRequested.observe(this, this::onBackRequested);
        viewModel.loadingState.observe(this, this::onLoadingChanged);
    }

    private void onBackRequested(Boolean backRequested) {
        // Any posted value triggers back. requireActivity throws when the fragment is detached.
        requireActivity().onBackPressed();
    }

    private void onLoadingChanged(Boolean loadingState) {
        FragmentActivity activity = getActivity();

        // With any other host activity, loading changes are ignored.
        if (!(activity instanceof LJBaseActivity)) return;

        LJBaseActivity baseActivity = (LJBaseActivity) activity;

        if (loadingState) {
            baseActivity.showLoadingDialog();
        } else {
            baseActivity.dismissLoadingDialog();
        }
    }

    public void onReady2() {
    }

    protected final @Nullable
    <T extends View> T findViewInTitleBar(@IdRes int viewId) {
        // The cast is unchecked, so a wrong target type fails at the caller's assignment. Returns
        // null when no title bar is bound.
        return titleBar != null ? (T) titleBar.findViewById(viewId) : null;
    }
}
