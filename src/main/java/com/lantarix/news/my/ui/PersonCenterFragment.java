/*
 * Shows the logged-in user's personal center and routes taps on its entries to other screens.
 * onCreate subscribes to the app-wide session LiveData and to the UserInfoViewModel's user and
 * loadingState. onCreateView then inflates the binding that those observers write to. This works
 * because LiveData only delivers to an owner that has reached STARTED. Pull-to-refresh and
 * onReady2 both ask the view model to reload the user, and loadingState stops the spinner. onClick
 * needs a loaded user first, then picks a destination by view id, with fewer targets when no one
 * is logged in.
 */
package com.lantarix.news.my.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.app.news.binding.FragmentPersonCenterBinding;
import com.lantarix.news.App;
import com.lantarix.news.model.User;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.viewmodel.UserInfoViewModel;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.ui.BaseFragment;
import com.lantarix.news.util.Navigator;
import com.midenia.framework.util.ClickUtils;

public class PersonCenterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView. The observers registered in onCreate and every click handler
     * dereference it, so it must not be used before the view exists.
     */
    private FragmentPersonCenterBinding binding;
    private UserInfoViewModel viewModel;

    public static BaseFragment newInstance() {
        return new PersonCenterFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pull-to-refresh is enabled only while the session reports a login, so a logged-out user
        // cannot trigger a user reload by pulling.
        App.getUserLiveData().observe(this, this::updateRefreshEnabled);
        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        viewModel.user.observe(this, this::updateAvatar);
        viewModel.loadingState.observe(this, this::onRefreshingChanged);
    }

    private void updateRefreshEnabled(SessionManager sessionManager) {
        binding.refreshLayout.setEnabled(sessionManager.isLoggedIn());
    }

    private void onRefreshingChanged(Boolean isRefreshing) {
        // Only turns the spinner off: TRUE leaves it as it is, while FALSE and null both stop it.
        // Nothing in this class turns it on.
        if (isRefreshing != Boolean.TRUE) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_center, container, false);
        // Lets LiveData referenced from the layout update the bound views by itself.
        binding.setLifecycleOwner(this);
        setClickListeners();
        binding.setViewModel(viewModel);
        binding.headerView.loadAvatar("");
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).updateStatusBar(false);
        }
    }

    @Override
    public void onReady2() {
        super.onReady2();
        // viewModel is assigned in onCreate, so this check matters only if onReady2 is reached
        // before onCreate has run.
        if (viewModel != null) {
            viewModel.refreshUser(SessionManager.getInstance());
        }
    }

    private void setClickListeners() {
        // A pull reruns onReady2, so a manual refresh reloads the user the same way the base
        // class's ready callback does.
        binding.refreshLayout.setOnRefreshListener(this::onReady2);
        binding.textLogin6.setOnClickListener(this);
        binding.buttonBack.setOnClickListener(this);
        binding.tvWhale.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.tvMenuFirst.setOnClickListener(this);
        binding.headerView.setOnClickListener(this);
        binding.layoutUser.setOnClickListener(this);
        binding.tvWhaleTitle.setOnClickListener(this);
        binding.tvCircle.setOnClickListener(this);
        // The wealth entry is looked up by id on the root view rather than through a binding
        // field.
        binding.getRoot().findViewById(R.id.tv_wealth).setOnClickListener(this);
        binding.tvFriend.setOnClickListener(this);
        binding.tvNotice.setOnClickListener(this);
        binding.layoutMenu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click is ignored until the view model has delivered a user, including clicks in
        // the logged-out branch below.
        User user = viewModel.user.getValue();
        if (user == null) {
            return;
        }
        // Repeated taps on the same view in quick succession are dropped, as ClickUtils judges
        // them.
        if(ClickUtils.isFastClick(v)){
            return;
        }
        // Logged-in users get the full menu. Several pairs of ids share one destination, and ids
        // not listed fall through to default and do nothing.
        if (SessionManager.getInstance().isLoggedIn()) {
            switch (v.getId()) {
                case R.id.img_header:
                case R.id.userNameLayout:
                    // Accounts for which isBlueWhaleUser() is true open
                    // EditUserInfoBlueWhaleActivity; all others open EditUserInfoActivity.
                    if (SessionManager.getInstance().getUser().isBlueWhaleUser()) {
                        Navigator.NavigationBuilder.create(requireActivity()).setTarget(EditUserInfoBlueWhaleActivity.class).start();
                    } else {
                        EditUserInfoActivity.start(getActivity());
                    }
                    break;
                case R.id.login_tv6:
                    // The boolean tells SettingActivity whether a user is logged in; the
                    // logged-out branch below passes false.
                    SettingActivity.launch(getActivity(), true);
                    break;
                case R.id.img_header_btn:
                    UserRegisterLoginActivity.start(getActivity());
                    break;
                case R.id.tv_whale:
                case R.id.tv_my_collection:
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        Navigator.NavigationBuilder.create(activity).setTarget(MyCollectedNewsListActivity.class).start();
                    }
                    break;
                case R.id.tv_feedback:
                    Navigator.openActivity(getActivity(), FeedBackActivity.class);
                    break;
                case R.id.tv_circle:
                    // Opens the current user's own column, tagged with a fixed source label for
                    // this page.
                    ColumnDetailActivity.startWithSource(requireActivity(), SessionManager.getInstance().getUserId(), "首页-我的");
                    break;
                case R.id.tv_wealth:
                    Navigator.openActivity(getActivity(), WealthDetailActivity.class);
                    break;
                case R.id.tv_friend:
                case R.id.tv_my_attention:
                    Navigator.NavigationBuilder.create(requireActivity()).setTarget(MyAttentionActivity.class).start();
                    break;
                case R.id.tv_re_to_friend:
                    share();
                    break;
                case R.id.tv_message_center:
                    Navigator.openActivity(getActivity(), MessageCenterActivity.class);
                    break;
                default:
                    break;
            }
        } else {
            // Without a login only settings, feedback and sharing stay reachable. Any other id,
            // including ones not listed, opens the login screen.
            if (v.getId() == R.id.login_tv6) {
                SettingActivity.launch(requireActivity(), false);
            } else if (v.getId() == R.id.tv_feedback) {
                Navigator.openActivity(requireActivity(), FeedBackActivity.class);
            } else if (v.getId() == R.id.tv_re_to_friend) {
                share();
            } else {
                UserRegisterLoginActivity.start(requireActivity());
            }
        }
    }

    private void share() {
        showShareDialog();
    }

    private void showShareDialog() {
        // The shared link, title and summary are fixed values, not taken from the user.
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setUrl("https://m.newsapp.example/oia");
        shareInfo.setTitle("示例资讯，财经信息服务平台");
        shareInfo.setContent("原创财经新闻报道、独家财经事件解读、知名财经大V专栏");

        // 显示分享对话框
        WebPageSettingsFragment settingsFragment = WebPageSettingsFragment.newInstance(
                new WebPageSettingsFragment.Settings2()
                        .setShareInfo(shareInfo)
                        .setShowShare(true)
                        .setCollected(false),
                PersonCenterFragment::handleShareAction
        );
        // commitNow adds the dialog fragment synchronously to this fragment's child manager, under
        // the tag "shareDialog".
        getChildFragmentManager()
                .beginTransaction()
                .add(settingsFragment, "shareDialog")
                .commitNow();
    }

    private static boolean handleShareAction(WebPageSettingsFragment.WebPageSettingAction action) {

        // Returns false for every action the share dialog reports.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Does nothing when logged out, so the avatar keeps whatever was loaded in onCreateView. An
     * audit status of 2 shows the avatar under the review overlay; any other value shows it without.
     */
    private void updateAvatar(User user) {
        if (user == null) {
            return;
        }
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        if (user.getAuditStatus() == 2) {
            binding.headerView.setReviewingState(user.getAvatar());
        } else {
            binding.headerView.setEnabledState(user.getAvatar());
        }
    }

}
