/*
 * Lists the likes the user has received, loading them through PraiseViewModel and drawing each
 * Praises in one of two layouts picked by its getViewType value. onViewModelReady adds the row
 * spacing, observes the praises LiveData and starts the first load, and every later value replaces
 * the adapter data through setData. Rows of view type 0 get their post text built by
 * bindPostContent with RichTextBuilder. Taps on the like text, the header, a forwarded user's name
 * or the post body open detail, user-card or web screens from the hosting activity.
 */
package com.lantarix.news.my.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.model.Praises;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.my.viewmodel.PraiseViewModel;
import com.lantarix.news.sns.ui.SNSDetailsActivity;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.RichTextBuilder;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;

import java.util.List;
import java.util.Objects;

public class LikeListFragment extends LJTwoWayDataBindingListBaseFragment<PraiseViewModel, Praises> {
    /**
     * Label passed as the source page every time this fragment opens UserCardActivity, whether
     * from the header, a forwarded user's name or a content author.
     */
    private final String sourcePage = "消息中心-点赞列表页";

    public static LikeListFragment newInstance() {
        LikeListFragment fragment = new LikeListFragment();
        return fragment;
    }

    @Override
    public Class<PraiseViewModel> getViewModelClass() {
        return PraiseViewModel.class;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // View type 0 uses the forward layout, which is the only one whose tv_content is filled in
        // onBindItem; 1 and any unknown value use the no-forward layout because default shares its
        // case.
        switch (viewType) {
            case 0: {
                return R.layout.item_like_forward;
            }
            default:
            case 1: {
                return R.layout.item_like_no_forward;
            }
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isViewModelShared() {
        return false;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_like;
    }

    @Override
    public int getItemViewType(int position, Praises item) {
        return viewTypeOf(position, item);
    }

    public int viewTypeOf(int position, Praises item) {
        return item.getViewType();
    }

    @Override
    protected boolean areItemsTheSame(Praises oldItem, Praises newItem) {
        return isSameLike(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(Praises oldItem, Praises newItem) {
        return isSameContent(oldItem, newItem);
    }

    protected boolean isSameLike(Praises oldItem, Praises newItem) {
        // Rows are matched across updates by like id; TextUtils.equals counts two null ids as
        // equal, so all items without an id would be treated as the same row.
        return TextUtils.equals(oldItem.getLikeId(), newItem.getLikeId());
    }

    protected boolean isSameContent(Praises oldItem, Praises newItem) {
        // Content equality falls to Praises.equals through Objects.equals, which also returns true
        // when both items are null.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    protected void onViewModelReady(PraiseViewModel viewModel) {
        addItemDecoration(new RecyclerView.ItemDecoration() {
            // Computed once when the decoration is created, by converting 20 dp to pixels with
            // DensityUtils.
            int offset = DensityUtils.dip2px(App.getContext(), 20);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets the gap above it, and only the row at itemCount - 1 also gets it
                // below; in a list of 3 items, position 2 has space on both sides, so the list
                // ends with a margin.
                outRect.top = offset;
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                int position = parent.getChildAdapterPosition(view);
                if (null != adapter && position == adapter.getItemCount() - 1) {
                    outRect.bottom = offset;
                }
            }
        });
        // Each value posted to praises becomes the new list data through setData.
        viewModel.praises.observe(this, this::setData);
        // true here and in onRefresh, false only in onLoadMore.
        viewModel.loadPraises(true);
    }

    @Override
    protected void onBindItem(final Praises item, int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, position, viewType, binding);
        View root = binding.getRoot();
        // Listeners are set again on every bind, so a recycled view always acts on the item it
        // currently shows and not the one it was first bound to.
        root.findViewById(R.id.tv_like).setOnClickListener(v -> onLikeClick(item, v));
        root.findViewById(R.id.header).setOnClickListener(v -> onHeaderClick(item, v));
        // Only view type 0 has post text to build; bindPostContent also returns early when the
        // layout has no tv_content view.
        if (viewType == 0) {
            bindPostContent(binding.getRoot().findViewById(R.id.tv_content), item.getPost());
        }

    }

    private void onLikeClick(Praises item, View v) {
        // Opens the post details for the tid of the post's content, started for a result from the
        // hosting activity.
        SNSDetailsActivity.launchForResult(requireActivity(), item.getPost().getContent().getTid());
    }

    private void onHeaderClick(Praises item, View v) {
        // Opens the card of the user returned by the item's getUserInfo.
        UserCardActivity.startWithSource(requireActivity(), item.getUserInfo().getId(), sourcePage);
    }


    private void bindPostContent(TextView contentView, Post post) {
        if (contentView == null) return;
        RichTextBuilder rb = RichTextBuilder.create(contentView);
        // Expand label for ordinary posts; it is swapped only for a post that is not forwarded and
        // whose content is news.
        int buttonLabel = R.string.read_more_more_post_list;
        if (post.isForward()) {
            List<Post.ForwardContent> forwardContentList = post.getContent().getForwardContentList();
            if (!forwardContentList.isEmpty()) {
                for (int i = 0; i < forwardContentList.size(); i++) {
                    Post.ForwardContent forwardContent = forwardContentList.get(i);
                    // The first forward gets an @ prefix and later ones //@, so entries for users
                    // A and B read @A：textA//@B：textB, with each name in blue and opening that
                    // user's card.
                    String name = i == 0 ? "@" + forwardContent.getUserNickname() + "：" : "//@" + forwardContent.getUserNickname() + "：";
                    rb.addText(new RichText(name, R.color.blue, text -> openForwardUser(forwardContent, text)));
                    rb.addText(new RichText(forwardContent.getContent()));
                }
            } else {
                // A forwarded post whose chain is empty shows only the generic forwarded-post
                // title.
                rb.addText(new RichText(getResources().getString(R.string.title_forward_post)));
            }
        } else {
            if (post.getContent().isNews()) {
                buttonLabel = R.string.read_more_more_news_detail;
            }
            rb.addText(new RichText(post.getContent().getContent()));
        }
        // Every branch ends here: the text is clipped to 3 lines with an expand label, and tapping
        // it goes to onPostClick, which chooses news or post details from the same post.
        rb.setMaxLines(3).setExpandable(true).setExpandLabel(getString(buttonLabel)).setTextClickListener(v -> onPostClick(post, v)).build();

    }

    private void openForwardUser(Post.ForwardContent forwardContent, RichText richText) {
        UserCardActivity.startWithSource(requireActivity(), forwardContent.getUserId(), sourcePage);
    }

    private void onPostClick(Post post, View view) {
        // News posts open the web page for the news id turned into a string; every other post
        // opens its details by post id.
        if (post.getContent().isNews()) {
            Navigator.openWebPage(requireActivity(), String.valueOf(post.getContent().getNewsId()));
        } else {
            SNSDetailsActivity.launchForResult(requireActivity(), post.getId());

        }
    }

    /**
     * Older layout for a single content item: the author's real name in blue, then title and
     * content joined with no separator, and for news an extra blue read-more link; both the text
     * click and the external click handlers open the content's tid or news id.
     */
    @Deprecated
    private void bindOldContent(TextView contentView, Post.Content content) {
        if (contentView == null) return;
        RichTextBuilder rb = RichTextBuilder.create(contentView);
        int buttonLabel = R.string.read_more_more_post_list;
        RichText text = new RichText();
        text.setText("@" + content.getUser().getRealName() + "：");
        text.setColor(R.color.blue);
        text.setOnClickListener((v) -> openContentUser(content, v));
        rb.addText(text);

        if (!TextUtils.isEmpty(content.getTitle())) {
            rb.addText(new RichText(content.getTitle() + content.getContent()));
        } else {
            rb.addText(new RichText(content.getContent()));
        }

        if (content.isNews()) {
            buttonLabel = R.string.read_more_more_news_detail;

            rb.addText(new RichText("... "));
            RichText readMore = new RichText(ResourceUtil.getString(R.string.read_more_more_news_detail), R.color.blue);
            readMore.setOnClickListener((v) -> openContentNews(content, v));
            rb.addText(readMore);
        }

        rb.setExpandable(true).setMaxLines(3).setExpandLabel(getString(buttonLabel));
        rb.setTextClickListener((v) -> openContentPost(content, v)).setExternalClickListener((v) -> onContentClick(content, v));
        rb.build();
    }

    private void openContentUser(Post.Content content, RichText richText) {
        UserCardActivity.startWithSource(requireActivity(), content.getUser().getId(), sourcePage);
    }


    private void openContentNews(Post.Content content, RichText text) {
        Navigator.openWebPage(requireActivity(), String.valueOf(content.getNewsId()));
    }

    private void openContentPost(Post.Content content, View view) {
        SNSDetailsActivity.launchForResult(requireActivity(), content.getTid());
    }

    private void onContentClick(Post.Content content, View view) {
        if (content.isNews()) {
            Navigator.openWebPage(requireActivity(), String.valueOf(content.getNewsId()));
        } else {
            SNSDetailsActivity.launchForResult(requireActivity(), content.getTid());
        }
    }

    @Override
    public void onRefresh() {
        // Same call as the first load in onViewModelReady; onLoadMore differs only by passing
        // false.
        viewModel.loadPraises(true);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadPraises(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(Praises item, int position) {
        onPraiseClick(item, position);

    }

    public void onPraiseClick(Praises item, int position) {
    }

}
