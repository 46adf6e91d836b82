/*
 * Lists users for six page kinds (contacts, contact search, author search, friends, friends search
 * and friend notices) using one row layout. For each kind it chooses which UserListViewModel call
 * loads the data, which empty layout is used and which screen a tap opens. The kind travels in the
 * fragment arguments. bindViewModel, called once the view model is ready, reads the kind and
 * subscribes to the users list and flags. It then either starts loading or, for the three search
 * kinds, seeds and observes searchKeyword so that every keyword change reloads. Row buttons drive
 * follow and friend actions through the view model, and a result returned from a user card updates
 * one row's friend status.
 */
package com.lantarix.news.workstation.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ItemUserListBinding;
import com.lantarix.news.model.User;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.search.ui.KeywordListener;
import com.lantarix.news.search.viewmodel.UserSearchViewModel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.CollectionUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.DialogManager;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.view.recyclerview.RecyclerDividerDecoration;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.lantarix.news.workstation.viewmodel.UserListViewModel;
import com.midenia.framework.util.ToastUtil;
import com.midenia.framework.viewmodel.BaseViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class UserListFragment extends TwoWayDataBindingListBaseFragment implements KeywordListener {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
    }

    private static final String TAG = "UserListFragment";
    public static final int PAGE_CONTACT = 0;
    public static final int PAGE_CONTACT_SEARCH = 1;
    public static final int PAGE_AUTHOR_SEARCH = 2;
    public static final int PAGE_FRIENDS = 3;
    public static final int PAGE_FRIENDS_SEARCH = 4;
    public static final int PAGE_FRIEND_NOTICE = 5;
    public static final String KEY_PAGE_TYPE = "pageType";
    public static final String KEY_KEYWORDS = "keywords";

    /**
     * Current search keyword; it starts empty, so PAGE_FRIENDS, which searches with it, loads with
     * an empty keyword unless updateKeyword has set one.
     */
    private String keyword = "";
    private int type;
    /**
     * Set by loadData for each page kind and returned by getDefaultEmptyLayoutRes; it stays 0
     * until the first load runs.
     */
    private int emptyViewLayoutId;
    /**
     * Only set on PAGE_AUTHOR_SEARCH, where follow changes are shared through the activity-scoped
     * UserSearchViewModel.
     */
    private UserSearchViewModel searchViewModel;

    public UserListFragment() {
    }

    @Override
    protected void onBindItem(Object item, int position, int type, ViewDataBinding binding) {
        onBindItem((User) item, position, type, binding);
    }

    @Override
    protected boolean areContentsTheSame(Object oldT, Object newT) {
        return isSameContent((User) oldT, (User) newT);
    }

    @Override
    protected boolean areItemsTheSame(Object oldT, Object newT) {
        return isSameItem((User) oldT, (User) newT);
    }

    @Override
    public int getItemViewType(int position, Object t) {
        return resolveViewType(position, (User) t);
    }

    @Override
    public void onItemClick(Object t, int layoutPosition) {
        openUserDetail((User) t, layoutPosition);
    }


    public static UserListFragment newInstance(int type) {
        return newInstance(type, null);
    }

    public static UserListFragment newInstance(@PageType int type, String keywrods) {
        UserListFragment f = new UserListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PAGE_TYPE, type);
        bundle.putString(KEY_KEYWORDS, keywrods);
        f.setArguments(bundle);
        // The field is also set directly, but bindViewModel reads the kind back from the
        // arguments, which survive recreation while the field does not.
        f.type = type;
        return f;
    }

    @Override
    public void refreshWithKeyword(String keyword) {
        // Empty keywords are ignored. A non-empty keyword is stored only when the view model
        // exists, and setting searchKeyword fires onKeywordChanged on search pages, which reloads.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (viewModel != null) {
            ((UserListViewModel) viewModel).searchKeyword.setValue(keyword);
            this.keyword = keyword;
        }
    }

    @Override
    public void updateKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Stores the keyword without loading; the next loadData uses it, and bindViewModel seeds
        // it into searchKeyword for author search.
        this.keyword = keyword;
    }

    @Override
    protected void onViewModelReady(BaseViewModel vm) {
        bindViewModel((UserListViewModel) vm);
    }

    @Override
    public Class<UserListViewModel> getViewModelClass() {
        return UserListViewModel.class;
    }

    private void addDividerDecoration() {
        addItemDecoration(new RecyclerDividerDecoration(requireActivity(), 12));
    }

    protected void bindViewModel(final UserListViewModel viewModel) {
        // The decoration is added before the activity check, so it is added even when binding
        // stops early.
        addDividerDecoration();
        FragmentActivity ac = getActivity();
        if (ac == null) {
            return;
        }
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        // A missing page type shows an error toast and leaves nothing observed or loaded.
        type = args.getInt(KEY_PAGE_TYPE, -1);
        if (type == -1) {
            ToastUtil.show(R.string.error_arg_invalid_argument);
            return;
        }
        if (type == PAGE_FRIENDS_SEARCH) {
            // Friends search turns off pull-to-refresh.
            disableRefresh();
        }
        viewModel.users.observe(getViewLifecycleOwner(), this::updateList);
        viewModel.initialFlag.observe(getViewLifecycleOwner(), this::onResultRefresh);
        if (type == PAGE_AUTHOR_SEARCH || type == PAGE_CONTACT_SEARCH || type == PAGE_FRIENDS_SEARCH) {
            if (type == PAGE_CONTACT_SEARCH || type == PAGE_FRIENDS_SEARCH) {
                // Contact search and friends search take the keyword from the arguments, which may
                // be null; author search keeps any keyword already given through updateKeyword or
                // refreshWithKeyword.
                keyword = args.getString(KEY_KEYWORDS);
            }
            if (type == PAGE_AUTHOR_SEARCH) {
                // Scoped to the activity, so follow changes published here reach updateFollowState
                // and any other observer of the same LiveData.
                searchViewModel = new ViewModelProvider(getActivity()).get(UserSearchViewModel.class);
                searchViewModel.getUserLiveData().observe(getViewLifecycleOwner(), this::updateFollowState);
            }
            // The value is set before the observer is added, so the observer receives it when the
            // view becomes active and onKeywordChanged performs the first load for search pages.
            viewModel.searchKeyword.setValue(keyword);
            viewModel.searchKeyword.observe(getViewLifecycleOwner(), this::onKeywordChanged);
        } else {
            // Non-search pages load at once.
            loadData(true);
        }
    }

    private void updateList(List list) {
        if (list == null) return;
        // An empty result is passed on as null rather than as an empty list.
        setData(list.size() == 0 ? null : list);
        if (getEmptyView() != null && type == PAGE_AUTHOR_SEARCH) {
            // Author search rewrites the empty view's text around the keyword, cut to 30
            // characters plus "...": a 40-character keyword shows its first 30 characters followed
            // by "...".
            StringBuilder sb = new StringBuilder("暂无“");
            sb.append(keyword.length() > 30 ? keyword.substring(0, 30) + "..." : keyword);
            sb.append("”相关内容");
            ((TextView) getEmptyView().findViewById(androidx.media.R.id.text)).setText(sb);
        }
    }

    private void onResultRefresh(Boolean update) {
        // Only true updates the footer, to state 2; false leaves it as it is.
        if (update) {
            setFooterState(2);
        }
    }

    /**
     * Copies a follow state published by the search view model into the matching row: the first
     * row with the same id is updated and redrawn only if its focus value differs, and the scan
     * then stops.
     */
    private void updateFollowState(User followUser) {
        if (followUser == null) return;
        List<User> data = getData();
        for (int i = 0; i < data.size(); i++) {
            User user = data.get(i);
            if (followUser.getId() != user.getId()) {
                continue;
            }
            if (followUser.getIsFocus() != user.getIsFocus()) {
                data.get(i).setIsFocus(followUser.getIsFocus());
                notifyItemChanged(i);
            }
            break;
        }
    }

    private void onKeywordChanged(String keyword) {
        this.keyword = keyword;
        loadData(true);
    }

    protected void onBindItem(User department, int position, int type, ViewDataBinding binding) {
        super.onBindItem(department, position, type, binding);
        // the friend status button is only shown for other users on contact pages and the friend notice page
        boolean hideStatus = (department.isMe() || this.type == PAGE_FRIENDS || this.type == PAGE_FRIENDS_SEARCH || this.type == PAGE_AUTHOR_SEARCH);
        // Binding variable 29 is true only on author search for users other than me.
        binding.setVariable(29, this.type == PAGE_AUTHOR_SEARCH && !department.isMe());
        // On rows of this binding type the description view acts as the follow toggle.
        if (binding instanceof ItemUserListBinding) {
            ((ItemUserListBinding) binding).description.setOnClickListener((v) -> onFollowClick(department, binding, v));
        }
        if (hideStatus) {
            return;
        }

        binding.setVariable(31, true);
        // Every case below sets text, colour, background, clickability and listener on this
        // button, so a recycled row keeps none of the previous user's values.
        TextView viewById = binding.getRoot().findViewById(R.id.btn_contact_operation);
        // Statuses 0 and 3 get a clickable button, 0 calling onAddFriendClick and 3 calling
        // onVerifyClick; 1, 2 and any other value are not clickable.
        switch (department.getFriendStatus()) {
            case 0:
                viewById.setText(ResourceUtil.getString(R.string.text_contact_relation_unfriend));
                viewById.setTextColor(ResourceUtil.getColor(R.color.white));
                viewById.setBackgroundResource(R.drawable.shape_bg_blue_round_2);
                viewById.setClickable(true);
                viewById.setFocusable(true);
                viewById.setOnClickListener((v) -> onAddFriendClick(department, v));
                break;
            case 1:
                viewById.setText(ResourceUtil.getString(R.string.text_contact_relation_waitting_for_peer_verify));
                viewById.setTextColor(ResourceUtil.getColor(R.color.white));
                viewById.setBackgroundResource(R.drawable.shape_bg_gray_round_2);
                viewById.setClickable(false);
                viewById.setFocusable(false);
                viewById.setOnClickListener(null);
                break;
            case 3:
                viewById.setText(ResourceUtil.getString(R.string.text_contact_relation_waitting_for_my_veriy));
                viewById.setTextColor(ResourceUtil.getColor(R.color.white));
                viewById.setBackgroundResource(R.drawable.shape_bg_blue_round_2);
                viewById.setClickable(true);
                viewById.setFocusable(true);
                viewById.setOnClickListener((v) -> onVerifyClick(department, v));
                break;
            case 2:
                viewById.setText(ResourceUtil.getString(R.string.text_contact_relation_friended));
                viewById.setTextColor(ResourceUtil.getColor(R.color.blue));
                viewById.setBackgroundResource(R.drawable.bg_border_blue_white);
                viewById.setClickable(false);
                viewById.setFocusable(false);
                viewById.setOnClickListener(null);
                break;
            default:
                viewById.setText(null);
                viewById.setTextColor(ResourceUtil.getColor(R.color.white));
                viewById.setBackgroundResource(R.drawable.shape_bg_gray_round_2);
                viewById.setBackgroundColor(ResourceUtil.getColor(R.color.globalTextTips));
                viewById.setClickable(false);
                viewById.setFocusable(false);
                viewById.setOnClickListener(null);
                break;
        }
    }

    /**
     * Sends the current focus value together with the user id; the callback, onFollowResult, flips
     * the value locally.
     */
    private void onFollowClick(User item, ViewDataBinding binding, View v) {
        ((UserListViewModel) viewModel).getLoadState().setAuthorFocus(FocusViewModel.TYPE_FOCUS_TWO, item.getId(), item.getIsFocus(),
                (ret) -> onFollowResult(item, binding, ret));
    }

    private void onFollowResult(User item, ViewDataBinding binding, Boolean ret) {
        // A null result leaves the row unchanged.
        if (ret == null) return;
        // A value that DeviceUtils.isValueFalse treats as false becomes 1, and any other value
        // becomes 0.
        item.setIsFocus(DeviceUtils.isValueFalse(item.getIsFocus()) ? 1 : 0);
        ((ItemUserListBinding) binding).setUser(item);
        if (searchViewModel != null) {
            // Publishing the updated user lets updateFollowState bring other observers of the same
            // user into line.
            searchViewModel.getUserLiveData().setValue(item);
        }
    }

    private void onAddFriendClick(User item, View v) {
        ((UserListViewModel) viewModel).requestRemoveUser(item);
        if (type == PAGE_CONTACT || type == PAGE_CONTACT_SEARCH) {
            UserAction.PERSON_ADD_FRIEND.commit();
        }
    }

    private void onVerifyClick(User u, View v) {
        FragmentActivity ac = getActivity();
        if (ac == null) {
            return;
        }
        // Accepting in the dialog calls onAcceptConfirmed, which calls removeUser; cancel has no
        // listener. The statistics event below is committed when the dialog is shown, before the
        // user chooses.
        DialogManager.getInstance().showResDialog(ac, R.string.msg_contact_add_friend_request, R.string.text_accept, R.string.cancel, (dialog, which) -> onAcceptConfirmed(u, dialog, which), null);

        if (type == PAGE_CONTACT || type == PAGE_CONTACT_SEARCH) {
            UserAction.PERSON_ADD_FRIEND.commit();
        }
    }

    private void onAcceptConfirmed(User item, DialogInterface dialog, int which) {
        ((UserListViewModel) viewModel).removeUser(item);
    }

    protected boolean isSameItem(User oldData, User newData) {
        // Rows match by id, and their contents are compared with User.equals.
        return oldData.getId() == newData.getId();
    }

    protected boolean isSameContent(User oldData, User newData) {
        return oldData.equals(newData);
    }

    @Override
    public void onRefresh() {
        // Author search has no refresh: a pull only hides the indicator, and isRefreshEnabled also
        // returns false for this kind.
        if (type == PAGE_AUTHOR_SEARCH) {
            hideRefreshing();
        } else {
            loadData(true);
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return type != PAGE_AUTHOR_SEARCH;
    }

    public void openUserDetail(User item, int position) {
        FragmentActivity ac = getActivity();
        if (ac == null) {
            return;
        }
        // Contact pages and friend pages both open the user card, each with its own fixed source
        // label; author search opens the column detail page, and other types do nothing.
        switch (type) {
            case UserListFragment.PAGE_CONTACT:
            case UserListFragment.PAGE_CONTACT_SEARCH:
                UserCardActivity.startForResultWithSource(ac, item.getId(), "工作站-用户通讯录");
                break;
            case UserListFragment.PAGE_AUTHOR_SEARCH:
                ColumnDetailActivity.startWithSource(ac, item.getId(), "搜索作者列表页");
                break;
            case UserListFragment.PAGE_FRIENDS:
            case UserListFragment.PAGE_FRIENDS_SEARCH:
            case UserListFragment.PAGE_FRIEND_NOTICE:
                UserCardActivity.startForResultWithSource(ac, item.getId(), "个人中心-好友列表页");
                break;

        }
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return emptyViewLayoutId;
    }

    /**
     * Every row uses view type 0 and the same item layout.
     */
    public int resolveViewType(int position, User u) {
        return 0;
    }

    @Override
    public int getItemLayoutRes(int type) {
        return R.layout.item_user_list;
    }

    @Override
    public boolean showDivider() {
        return false;
    }

    @Override
    public boolean isViewModelShared() {
        return true;
    }

    private void loadData(boolean isRefresh) {
        // Each kind picks its loading call and its empty layout. PAGE_FRIEND_NOTICE calls
        // fetchUsers and uses the notice empty layout, while both contact kinds call reload with
        // false and ignore the keyword. An unknown type loads nothing.
        switch (this.type) {
            case PAGE_FRIENDS:
                ((UserListViewModel) viewModel).searchUsers(isRefresh, keyword);
                emptyViewLayoutId = R.layout.empty_view_fried;
                break;
            case PAGE_AUTHOR_SEARCH:
                ((UserListViewModel) viewModel).loadUsers(isRefresh, keyword);
                emptyViewLayoutId = R.layout.empty_view_common;
                break;
            case PAGE_FRIENDS_SEARCH:
                ((UserListViewModel) viewModel).searchUsers(isRefresh, keyword);
                emptyViewLayoutId = R.layout.empty_view_common;
                break;
            case PAGE_FRIEND_NOTICE:
                ((UserListViewModel) viewModel).fetchUsers(isRefresh);
                emptyViewLayoutId = R.layout.empty_view_fried_notice;
                break;
            case PAGE_CONTACT:
            case PAGE_CONTACT_SEARCH:
                ((UserListViewModel) viewModel).reload(isRefresh, false);
                emptyViewLayoutId = R.layout.empty_view_common;
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more reuses the same call for the page kind, with isRefresh set to false.
        loadData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on results flagged with a friend status change. -1 marks a missing userId or
        // friendStatus. The first matching user in users is replaced by a changed copy, then the
        // list is refreshed.
        if (requestCode == 1002 && data != null &&
                data.getBooleanExtra("isFriendStatusChanged", false)) {
            final long userId = data.getLongExtra("userId", -1L);
            final int userStatus = data.getIntExtra("friendStatus", -1);
            if (userId != -1L && userStatus != -1) {
                UserListViewModel listViewModel = (UserListViewModel) viewModel;
                // getListValue reads the current users value; findFirst returns null when no user
                // has the id, and then nothing changes.
                User user = CollectionUtils.findFirst(listViewModel.getListValue(listViewModel.users), u -> isSameUserId(userId, u));
                if (user != null) {
                    // The row is replaced by a changed copy instead of being edited in place, so
                    // the old and new objects stay distinct for the list's equals-based content
                    // check.
                    User changed = listViewModel.copyOf(user);
                    changed.setFriendStatus(userStatus);
                    listViewModel.replaceUser(user, changed);
                }
            }
        }
    }

    /**
     * Null entries never match.
     */
    private static boolean isSameUserId(long userId, User user) {
        return user != null && user.getId() == userId;
    }
}
