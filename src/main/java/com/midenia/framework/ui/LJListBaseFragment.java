package com.midenia.framework.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midenia.common.widget.recyclerview.HeaderAndFooterRecyclerView;
import com.midenia.common.widget.recyclerview.LoadMoreFooter;
import com.midenia.framework.BR;
import com.midenia.framework.R;
import com.midenia.framework.util.ClickUtils;
import com.midenia.framework.view.TitleBar;
import com.midenia.framework.view.skeleton.PlaceholderFactory;
import com.midenia.framework.view.skeleton.ViewPlaceholder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 列表基类，负责基本的显示包括开启刷新,开启加载更多，数据绑定的情况
 */
public abstract class LJListBaseFragment<T> extends LJBaseFragment {


    /**
     * Created once per fragment instance and reused when the view is recreated, so the same
     * observer can be unregistered in onDestroyView.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver;

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * View placeholder of this fragment
     */
    private ViewPlaceholder skeletonScreen;

    private ViewStub emptyViewStub;

    /**
     * Custom header and footer recyclerView view
     */
    private HeaderAndFooterRecyclerView recyclerView;

    /**
     * Swipe to refresh layout
     */
    private SwipeRefreshLayout refreshLayout;

    private ListAdapter<T> adapter;

    public TitleBar getTitleBar() {
        return titleBar;
    }


    private TitleBar titleBar;


    /**
     * Final so every list screen gets the same skeleton layout. Refresh, list, footer and adapter
     * are set up in this order because the footer and adapter both need the RecyclerView.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_base, container, false);

        // The title bar stub is inflated here only when useTitleBar() is true. Otherwise it can
        // still be inflated later through getOrInflateTitleBar().
        if (useTitleBar()) {
            ViewStub viewStub = view.findViewById(R.id.titlebar);
            View root = viewStub.inflate();
            titleBar = root.findViewById(R.id.titlebar);
            titleBar.setCenterTitle(getTitle());
        }

        emptyViewStub = view.findViewById(R.id.view_fragment_list_base_empty);

        //初始化swipeRefreshLayout
        refreshLayout = view.findViewById(R.id.srl_fragment_list_base);

        // Refresh is wired only when both the overridable isRefreshEnabled() and the field agree.
        // An override returning false turns it off even if the field is true.
        if (isRefreshEnabled() && refreshEnabled) {
            refreshLayout.setOnRefreshListener(createRefreshListener());
        } else {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setEnabled(false);
        }

        recyclerView = view.findViewById(R.id.cv_fragment_list_base);
        recyclerView.setBackgroundResource(getBackgroundColorRes());

        // getLayoutManager() returns a new instance on each call, because a layout manager can
        // belong to only one RecyclerView and the view may be recreated.
        recyclerView.setLayoutManager(getLayoutManager());
        //根据adapter内容大小设置recyclerView的大小
        recyclerView.setHasFixedSize(hasFixedSize());

        // The default divider is added first, so it sits at decoration index 0; addItemDecoration
        // relies on this.
        if (showDivider()) {
            //设置默认的分隔线
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
            recyclerView.addItemDecoration(dividerItemDecoration);
        }

        // No footer exists when load more is off, so every footer state setter becomes a no-op.
        // The load threshold equals the page size, 20 by default.
        if (enableLoadMore()) {
            loadMoreFooter = new LoadMoreFooter(getActivity(), recyclerView, this::onLoadMore);
            loadMoreFooter.setLoadMoreThreshold(getPageSize());
            loadMoreFooter.setAutoLoadEnabled(shouldHideLoadMoreWhenEmpty());
        }

        // Item identity and content checks are forwarded to the fragment's abstract methods. The
        // change payload is forwarded to the fragment's getChangePayload.
        adapter = new ListAdapter<>(this::getItemViewType, this::createViewHolder, this::dispatchItemClick, new ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(T oldItem, T newItem) {
                return LJListBaseFragment.this.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return LJListBaseFragment.this.areContentsTheSame(oldItem, newItem);
            }

            @Nullable
            @Override
            public Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
                return LJListBaseFragment.this.getChangePayload(oldItem, newItem);
            }
        });

        if (this.adapterDataObserver == null) {
            this.adapterDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    // An insert at position 0, such as a refresh that adds items at the head,
                    // scrolls back to the top so the new items are visible.
                    if (positionStart == 0) {
                        LJListBaseFragment.this.scrollToPosition(0);
                    }
                }
            };
        }

        adapter.registerAdapterDataObserver(adapterDataObserver);

        // Change animations are off by default so items rebound after a diff are redrawn in place
        // rather than cross-faded.
        if (!keepChangeAnimations()) {
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                itemAnimator.setChangeDuration(0);
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }

        // The adapter is attached only after the observer is registered, so the first inserts
        // already trigger the scroll-to-top.
        recyclerView.setAdapter(adapter);
        return view;
    }

    private void dispatchItemClick(T item, int position) {
        LJListBaseFragment.this.onItemClick(item, position);
    }

    @Override
    public void onDestroyView() {
        // The adapter and observer are null if onCreateView never ran.
        if (this.adapter != null && adapterDataObserver != null) {
            this.adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        // Views of the destroyed layout are dropped so the next view inflates its own stubs.
        titleBar = null;
        emptyView = null;
        super.onDestroyView();
    }

    /**
     * Get the item at the specified position.
     *
     * @param position
     * @return Data bean of this fragment
     */
    protected final T getItem(int position) {
        // Reads the differ's current list; a position outside 0..getItemCount()-1 throws
        // IndexOutOfBoundsException.
        return adapter.getItem(position);
    }

    /**
     * Get the item count of the data
     */
    protected final int getItemCount() {
        return adapter.getItemCount();
    }


    /**
     * get the layout manager of Recyclerview
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * get the {@link RecyclerView} instance
     */
    protected final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The skeleton covers the refresh layout until the first setData call hides it.
        if (useSkeleton()) {
            skeletonScreen = PlaceholderFactory.create(refreshLayout).setLayoutId(getSkeletonLayoutRes()).build();
        }
    }

    /**
     * Get the title bar, inflating it from its stub when it is not shown yet
     */
    protected final TitleBar getOrInflateTitleBar() {
        // The cached field keeps the stub from being inflated twice, since a ViewStub can inflate
        // only once.
        if (titleBar != null) {
            return titleBar;
        }
        View view = getView();
        // Returns null when the fragment has no view yet, for example before onCreateView.
        if (view == null) {
            return null;
        }
        ViewStub viewStub = view.findViewById(R.id.titlebar);
        View root = viewStub.inflate();
        titleBar = root.findViewById(R.id.titlebar);
        titleBar.setCenterTitle(getTitle());
        return titleBar;
    }

    protected final void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }


    /**
     * Get skeleton layout resource id
     *
     * @return skeleton layout id
     */
    @LayoutRes
    public int getSkeletonLayoutRes() {
        return R.layout.layout_skeleton_default;
    }

    /**
     * Set the empty layout resource id
     *
     * @param emptyLayoutRes the empty layout resource id
     */
    public void setEmptyLayoutRes(int emptyLayoutRes) {
        this.emptyLayoutRes = emptyLayoutRes;
    }

    /**
     * The empty view is inflated lazily and at most once. Changing emptyLayoutRes after inflation
     * has no effect.
     */
    private void updateEmptyState() {

        if (isEmpty()) {

            if (emptyView == null) {

                // -1 means no layout was set, so the overridable default is used. That default is
                // 0, which means no empty view at all.
                if (emptyLayoutRes == -1) {
                    emptyLayoutRes = getDefaultEmptyLayoutRes();
                }

                if (emptyLayoutRes > 0) {
                    emptyViewStub.setLayoutResource(emptyLayoutRes);
                    emptyView = emptyViewStub.inflate();
                    View emptyButton = emptyView.findViewById(R.id.btn_operation);
                    if (emptyButton != null) {
                        emptyButton.setOnClickListener(this::onEmptyButtonClick);
                    }
                }
            }

            // The list is hidden only when an empty view actually exists, so with no empty layout
            // an empty list simply stays visible.
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);

                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
            }

        } else {

            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);

                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void onEmptyButtonClick(View view) {
        onEmptyAction();
    }

    /**
     * Set data of the fragment to the adapter, then it will be
     * refreshed to show
     */
    public final void setData(List<T> data) {

        // A null list clears the data. A non-null list is copied, so later changes to the caller's
        // list do not reach the adapter.
        // The empty state is decided once the differ has committed the list.
        adapter.submitList(data, this::updateEmptyState);

        hideRefreshing();

        // The skeleton is hidden on every setData call, including an empty result.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * Only true changes the footer, moving it to the loading state 2; false leaves it as it is.
     */
    public final void setLoadMoreLoading(boolean loading) {
        if (loading) {
            setFooterState(2);
        }
    }

    public void onEmptyAction() {
        // override for custom empty action
    }

    @LayoutRes
    public int getDefaultEmptyLayoutRes() {
        return 0;
    }

    @Deprecated
    protected final void appendItem(T item) {
        if (item == null) {
            return;
        }

        // A new list is built because the differ's current list is read-only. Appending submits
        // the whole list again, so a diff runs over all items.
        List<T> src = adapter.mDiffer.getCurrentList();

        List<T> dest = new ArrayList<>(src);
        dest.add(item);

        adapter.submitList(dest, () -> {
            updateFooterState();
            updateEmptyState();
        });
    }


    @Deprecated
    protected final void appendItems(List<T> item) {

        // A null or empty batch is ignored, and the footer is left untouched.
        if (item == null || item.isEmpty()) {
            return;
        }

        List<T> src = adapter.mDiffer.getCurrentList();

        List<T> dest = new ArrayList<>(src);
        dest.addAll(item);

        adapter.submitList(dest, () -> {
            updateFooterState();
            updateEmptyState();
        });
    }

    /**
     * Footer rule: an empty list gets 0, the idle state. A footer already loading (2) keeps that
     * state, and everything else becomes 3, the finished state.
     */
    private void updateFooterState() {

        if (isEmpty()) {
            setFooterState(0);
        } else {
            if (loadMoreFooter != null) {
                int loadMoreFooterState = loadMoreFooter.getState();

                if (loadMoreFooterState == 2) {
                    //如果是正在加载中，则不做变化继续保持
                    setFooterState(loadMoreFooterState);
                } else {
                    setFooterState(3);
                }
            } else {
                //其他情况全部设置为END状态
                setFooterState(3);
            }
        }
    }


    /**
     * Show the refresh loading progress of swipe to refresh view, must be used
     * with {@link SwipeRefreshLayout#setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener)}
     * for callback.
     */
    public final void showRefreshing() {

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    /**
     * hide the refresh loading progress, must be used with
     * {@link SwipeRefreshLayout#setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener)} for callback.
     */
    public final void hideRefreshing() {

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Add an item decoration, replacing the default divider when it is shown
     */
    public final void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        // When the divider is shown, index 0 is removed before adding. A second call therefore
        // replaces the decoration added by the first call, not the divider.
        if (recyclerView != null) {
            if (showDivider()) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * Holds no list of its own; all item data comes from the AsyncListDiffer, which runs diffs off
     * the main thread and then notifies this adapter.
     */
    private static class ListAdapter<T> extends RecyclerView.Adapter {

        private final String TAG = "ListBaseAdapter";

        private final ItemViewTypeProvider<T> itemViewTypeProvider;

        private final ViewHolderFactory<T> viewHolderFactory;
        private final OnItemClickListener<T> itemClickListener;

        private final ItemCallback<T> itemCallbackDelegate;

        private final DiffUtil.ItemCallback<T> itemCallback = new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return itemCallbackDelegate.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return itemCallbackDelegate.areContentsTheSame(oldItem, newItem);
            }

            @Nullable
            @Override
            public Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
                return itemCallbackDelegate.getChangePayload(oldItem, newItem);
            }
        };

        private final AsyncListDiffer<T> mDiffer = new AsyncListDiffer<>(this, itemCallback);

        ListAdapter(ItemViewTypeProvider<T> itemViewTypeProvider,
                    ViewHolderFactory<T> viewHolderFactory,
                    OnItemClickListener<T> itemClickListener,
                    ItemCallback<T> itemCallbackDelegate) {

            this.itemViewTypeProvider = itemViewTypeProvider;
            this.viewHolderFactory = viewHolderFactory;
            this.itemClickListener = itemClickListener;
            this.itemCallbackDelegate = itemCallbackDelegate;
        }

        @Override
        public int getItemViewType(int position) {
            return itemViewTypeProvider.getItemViewType(position, getItem(position));
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        public BaseViewHolder<T> createItemViewHolder(ViewGroup parent, int viewType) {
            return viewHolderFactory.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((BaseViewHolder) holder, position);
        }

        void submitList(List<T> data, Runnable committed) {
            // Copying the list keeps the background diff from seeing changes the caller makes
            // after submitting.
            if (data == null) {
                mDiffer.submitList(null, committed);
            } else {
                mDiffer.submitList(new ArrayList<>(data), committed);
            }
        }

        public void bindItemViewHolder(BaseViewHolder<T> holder, int position) {
            final T item = getItem(position);
            holder.bind(item, position, itemClickListener);
        }

        T getItem(int position) {
            return mDiffer.getCurrentList().get(position);
        }

        @Override
        public int getItemCount() {
            return mDiffer.getCurrentList().size();
        }

        public boolean isEmpty() {
            return mDiffer.getCurrentList().isEmpty();
        }
    }

    protected boolean isEmpty() {
        return adapter.isEmpty();
    }

    /**
     * Built either from a data binding or from a layout id. Only the layout and View constructors
     * call onViewInit; the binding constructor does not.
     */
    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        public static BaseViewHolder<String> create(ViewGroup parent, int viewType, int layoutId) {
            return new BaseViewHolder<String>(parent, viewType, layoutId) {

                @Override
                public void onViewInit(View itemView) {
                    super.onViewInit(itemView);
                }

                @Override
                public void bind(String item, int position, OnItemClickListener<String> itemClickListener) {
                    super.bind(item, position, itemClickListener);
                }
            };
        }

        public final ViewDataBinding getBinding() {
            return binding;
        }

        private ViewDataBinding binding;

        public BaseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * construct new instance
         *
         * @param parent   the parent view group
         * @param layoutId the id of the layout for this holder
         */
        public BaseViewHolder(ViewGroup parent, int viewType, int layoutId) {
            this(parent.getContext(), parent, viewType, layoutId);
        }

        /**
         * construct new instance
         *
         * @param context  the specific context
         * @param parent   the parent view group
         * @param layoutId the id of the layout for this holder
         */
        public BaseViewHolder(Context context, ViewGroup parent, int viewType, int layoutId) {
            // viewType can only be assigned after this(...) returns, so onViewInit, which runs
            // inside that call, still sees 0.
            this(LayoutInflater.from(context).inflate(layoutId, parent, false));
            this.viewType = viewType;
        }

        /**
         * use this when the inflating process is finished manually
         *
         * @param itemView the {@link View} instance
         */
        public BaseViewHolder(View itemView) {
            // onViewInit runs inside the constructor, before any subclass field initializers, so
            // subclass fields are still at their defaults there.
            super(itemView);
            onViewInit(itemView);
        }

        /**
         * Binding data to this item view like : {@code Glide.with(view).load("url").into(holder.image)}
         *
         * @param item           data of item
         * @param position       position of data item in adapter
         * @param itemClickListener click listener
         */
        @CallSuper
        public void bind(final T item, int position, OnItemClickListener<T> itemClickListener) {

            // The click listener is reset on every bind, so a recycled view reports the item and
            // position it was last bound to.
            itemView.setOnClickListener(view -> dispatchClick(itemClickListener, item, position, view));

            //set component to bind parameter
            if (binding != null) {
                binding.setVariable(BR.model, item);
                // Bindings are run immediately so the row shows the new item before RecyclerView
                // measures and draws it.
                binding.executePendingBindings();
            }
        }

        /**
         * Get the view instance from specific id
         *
         * @param id the id of current view
         * @return View instance
         */
        protected final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        /**
         * ClickUtils.isFastClick filters repeated taps on the same view, so a double tap opens an
         * item only once.
         */
        private static void dispatchClick(OnItemClickListener onItemClickListener, Object item, int position, View view) {

            if (ClickUtils.isFastClick(view)) {
                return;
            }

            //dispatch single click
            onItemClickListener.onItemClick(item, position);
        }

        /**
         * the initializing method when this view holder construct, do butterKnife
         * bind or  findViewById here.
         *
         * @param itemView current item view
         */
        public void onViewInit(View itemView) {
            // override for using
        }

        private int viewType;
    }

    /**
     * Create the view holder for the given view type
     */
    public abstract BaseViewHolder<T> createViewHolder(ViewGroup parent, int viewType);

    /**
     * Every item gets view type 0 unless this is overridden.
     */
    public int getItemViewType(int position, T item) {
        return 0;
    }

    private interface ViewHolderFactory<T> {

        BaseViewHolder<T> createViewHolder(ViewGroup parent, int viewType);
    }

    private interface ItemViewTypeProvider<T> {

        int DEFAULT_VIEW_TYPE = 0;

        int getItemViewType(int position, T item);
    }

    private interface ItemCallback<T> {

        boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

        boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);

        @Nullable
        default Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
            return null;
        }
    }

    public interface OnItemClickListener<T> {

        /**
         * item click callback method
         *
         * @param item     the data item
         * @param position the item position
         */
        void onItemClick(T item, int position);
    }

    /**
     * 开启刷新能力
     */
    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }


    private boolean refreshEnabled = true;

    /**
     * 开启刷新能力
     */
    public void setRefreshEnabled(boolean enable) {
        // Called before the view exists, this only stores the flag, and onCreateView applies it.
        // Unlike onCreateView, it does not consult isRefreshEnabled().
        this.refreshEnabled = enable;

        if (refreshLayout == null) {
            return;
        }

        if (this.refreshEnabled) {
            refreshLayout.setOnRefreshListener(createRefreshListener());
            refreshLayout.setEnabled(true);

        } else {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * 开启刷新能力
     */
    public final void enableRefresh() {
        setRefreshEnabled(true);
    }

    /**
     * 禁用刷新
     */
    public final void disableRefresh() {
        setRefreshEnabled(false);
    }

    /*加载更多*/
    private LoadMoreFooter loadMoreFooter;

    public final void setLoadMoreFinished() {

        if (loadMoreFooter != null) {
            loadMoreFooter.setState(3);
        }
    }

    public final void setLoadMoreIdle() {

        if (loadMoreFooter != null) {
            loadMoreFooter.setState(0);
        }
    }

    public final void setFooterState(int state) {

        if (loadMoreFooter != null) {
            loadMoreFooter.setState(state);
        }
    }

    /**
     * -1 marks "not set"; 0 means no empty view; a positive value is inflated as the empty layout.
     */
    @LayoutRes
    private int emptyLayoutRes = -1;

    /**
     * The empty view inflated from its stub
     */
    private View emptyView;


    public boolean isHeaderView(View view) {
        return recyclerView != null && recyclerView.isHeaderView(view);
    }

    public boolean isFooterView(View view) {
        return recyclerView != null && recyclerView.isFooterView(view);
    }

    /**
     * Add a header view to the adapter
     *
     * @param view the header view
     */
    public final void addHeaderView(View view) {
        if (recyclerView != null) {
            recyclerView.addHeaderView(view);
        }
    }

    /**
     * add a header view at specific position
     *
     * @param view
     * @param index
     */
    public final void addHeaderViewAt(View view, int index) {
        if (recyclerView != null) {
            recyclerView.addHeaderViewAt(view, index);
        }
    }

    /**
     * Remove a header view from adapter
     *
     * @param view the header view
     */
    public final void removeHeaderView(View view) {
        if (recyclerView != null) {
            recyclerView.removeHeaderView(view);
        }
    }

    /**
     * Add a footer view to the adapter
     *
     * @param view the footer view
     */
    public final void addFooterView(View view) {
        if (recyclerView != null) {
            recyclerView.addFooterView(view);
        }
    }

    /**
     * add a footer view at specific position
     *
     * @param view
     * @param index
     */
    public final void addFooterViewAt(View view, int index) {
        if (recyclerView != null) {
            recyclerView.addFooterViewAt(view, index);
        }
    }

    /**
     * remove a view from footer
     *
     * @param view
     */
    public final void removeFooterView(View view) {
        if (recyclerView != null) {
            recyclerView.removeFooterView(view);
        }
    }

    /**
     * Scroll to specific position quickly
     *
     * @param position position of the item view
     */
    public final void scrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Get the data attached to this fragment
     *
     * @return List of generic type
     */
    public List<T> getData() {
        // This is the differ's read-only current list; to change items, use setData.
        return adapter.mDiffer.getCurrentList();
    }

    private SwipeRefreshLayout.OnRefreshListener createRefreshListener() {
        return this::onRefreshRequested;
    }

    /**
     * Pull-to-refresh puts the footer into state 3 before asking the subclass to reload.
     */
    private void onRefreshRequested() {
        /**
         * 下拉刷新的时候，上拉的状态恢复
         */
        setFooterState(3);
        onRefresh();
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    protected boolean keepChangeAnimations() {
        return false;
    }

    @Nullable
    protected Object getChangePayload(T oldItem, T newItem) {
        return null;
    }

    /**
     * Whether the default divider is shown
     */
    public boolean showDivider() {
        return true;
    }

    public boolean enableLoadMore() {
        return true;
    }

    public @ColorRes
    int getBackgroundColorRes() {
        return android.R.color.white;
    }

    public boolean shouldHideLoadMoreWhenEmpty() {
        return false;
    }

    protected int getPageSize() {
        return 20;
    }

    public boolean useSkeleton() {
        return true;
    }

    protected String getTitle() {
        return "";
    }

    protected boolean useTitleBar() {
        return false;
    }

    protected boolean hasFixedSize() {
        return false;
    }


    public abstract void onRefresh();

    public abstract void onLoadMore();

    public abstract void onItemClick(T item, int position);
}
