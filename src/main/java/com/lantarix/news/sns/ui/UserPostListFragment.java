/*
 * Lists one user's posts in a list base class, mapping each Post to a row layout by its view type,
 * comparing rows by id and by equals, and drawing year dividers between them. bindViewModel fixes
 * the user id, from the fragment argument or else the session user, then observes the view model's
 * posts and starts the first load. Refresh, load-more and a successful result for request 1001 all
 * call loadPosts with that id, passing true for a reload and false for the next page.
 */
package com.lantarix.news.sns.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.sns.viewmodel.PostListViewModel2;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.view.recyclerview.GroupDividerDecoration;
import com.midenia.framework.viewmodel.BaseViewModel;

/**
 * sns个人帖子列表
 */
public class UserPostListFragment extends TwoWayDataBindingListBaseFragment {

    /**
     * Set in bindViewModel; onRefresh, onLoadMore and onActivityResult all rely on it, so they
     * must only run after the view model is ready.
     */
    private long userId;


    @Override
    protected void onViewModelReady(BaseViewModel baseViewModel) {
        bindViewModel((PostListViewModel2) baseViewModel);
    }

    @Override
    protected void onBindItem(Object obj, int position, int viewType, ViewDataBinding binding) {
        bindPost((Post) obj, position, viewType, binding);
    }

    @Override
    protected boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isSameContent((Post) oldItem,(Post) newItem);
    }

    @Override
    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSamePost((Post) oldItem,(Post) newItem);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // Several view types share a layout: 1, 4 and 20 use the text-image row, 5 the text-only
        // forward row, 6 and 9 the text-image forward row, and any other value, e.g. 7, falls to
        // the plain text row.
        switch (viewType) {
            case 1:
            case 4:
            case 20:
                return R.layout.item_user_sns_text_image;
            case 5:
                return R.layout.item_user_sns_only_text_forward;
            case 6:
            case 9:
                return R.layout.item_user_sns_text_image_forward;
            default:
                return R.layout.item_user_sns_only_text;
        }
    }

    @Override
    public int getItemViewType(int position,Object object) {
        return getPostViewType(position,(Post) object);
    }

    @Override
    public void onItemClick(Object obj, int position) {
        onPostClick((Post) obj,position);
    }

    @Override
    public boolean showDivider() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() { return true;}

    @Override
    public Class<PostListViewModel2> getViewModelClass() {
        return PostListViewModel2.class;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_sns_list;
    }

    protected void bindViewModel(PostListViewModel2 viewModel) {
        // group the posts by publish year
        GroupDividerDecoration sectionDecoration = GroupDividerDecoration.Builder.create(getContext())
                .setGroupNameProvider(new GroupDividerDecoration.GroupNameProvider() {
                    @Override
                    public int getGroupCount() {
                        // Each list item counts as one group position, so the decoration asks for
                        // a name for every item position.
                        return UserPostListFragment.this.getItemCount();
                    }

                    @Nullable
                    @Override
                    public String getGroupName(final int groupPosition) {
                        // Out-of-range positions give null instead of reading past the list, e.g.
                        // -1 or getItemCount() itself.
                        if (groupPosition >= getGroupCount() || groupPosition < 0){
                            return null;
                        }
                        Post post = (Post) getItem(groupPosition);
                        return post.getPublishYear();
                    }
                })
                .setDividerColor(R.color.divider)
                .build();
        getRecyclerView().addItemDecoration(sectionDecoration);

        // An argument bundle without the key gives 0 from getLong, not the session id; the session
        // id is used only when there are no arguments at all.
        if (getArguments() != null){
            userId =  getArguments().getLong(UserPostListActivity.userUidKey);
        }else {
            userId =  SessionManager.getInstance().getUserId();
        }

        // The observer is tied to the fragment lifecycle. The observer is registered before the
        // first load, so the first result is delivered through setData.
        viewModel.posts.observe(this, this::setData);
        viewModel.loadPosts(true,userId);
    }

    public int getPostViewType(int position, Post post) {
        return post.getViewType();
    }

    protected void bindPost(Post post, int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(post, position, viewType, binding);
    }

    protected boolean isSamePost(Post oldItem,Post newItem) {
        // Rows match by post id alone. Whether an existing row needs rebinding is then decided by
        // equals in isSameContent.
        return oldItem.getId() == newItem.getId();
    }

    protected boolean isSameContent(Post oldItem,Post newItem) {
        return oldItem.equals(newItem);
    }

    public void onPostClick(Post post, int position) {
        // Opens the post by its id, with the activity as the launch context.
        SNSDetailsActivity.launchForResult(requireActivity(), post.getId());
    }

    @Override
    public void onRefresh() {
        ((PostListViewModel2) viewModel).loadPosts(true,userId);
    }

    @Override
    public void onLoadMore() {
        ((PostListViewModel2) viewModel).loadPosts(false,userId);;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK triggers a full reload of this user's posts.
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK){
            ((PostListViewModel2) viewModel).loadPosts(true,userId);
        }
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public boolean isViewModelShared() {
        return true;
    }
}
