/*
 * Shows an album's items in a two-column grid under a header that holds the album and a back
 * button, and loads pages through NewsAlbumViewModel using the album id from the fragment
 * arguments. setupViewModel runs once the view model is ready. It builds the header, hooks up
 * scroll tracking, installs grid spacing, observes albumData and starts the first load. Each
 * response replaces the list, fills the header and updates the empty view. Scrolling shows or
 * hides the host activity's progress indicator, and tapping an item opens it through
 * WhaleVideoDetailActivity.
 */
package com.lantarix.news.news.ui

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.lanjing.R
import com.lantarix.app.news.binding.AlbumDetailHeadBinding
import com.lantarix.news.model.Album
import com.lantarix.news.model.News
import com.lantarix.news.model.RespAlbumData
import com.lantarix.news.news.item.NewsAlbumViewModel
import com.lantarix.news.util.DensityUtils
import com.lantarix.news.util.DeviceUtils
import com.midenia.common.widget.recyclerview.HeaderAndFooterRecyclerView
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment

/**
 * The host activity must be WhaleVideoDetailActivity, because showAlbum casts to it without
 * checking and the cast throws for any other host.
 */
class AlbumDetailFragment : LJTwoWayDataBindingListBaseFragment<NewsAlbumViewModel, News>() {
    /**
     * Running vertical scroll position, built by adding each scroll delta. It starts at 0 for the
     * list's top.
     */
    private var scrollOffset: Int = 0
    /**
     * Set only by initHeader; setupViewModel calls that before anything can read it.
     */
    lateinit var headBinding: AlbumDetailHeadBinding
    override fun onViewModelReady(viewModel: NewsAlbumViewModel) {
        setupViewModel(viewModel)
    }

    override fun getViewModelClass(): Class<NewsAlbumViewModel> {
        return NewsAlbumViewModel::class.java
    }

    /**
     * Every row uses the same layout, whatever the view type.
     */
    override fun getItemLayoutRes(type: Int): Int {
        return R.layout.item_whale_video_relative
    }

    override fun areContentsTheSame(old: News, newly: News): Boolean {
        return isSameContent(old, newly)
    }

    override fun areItemsTheSame(old: News, newly: News): Boolean {
        return isSameItem(old, newly)
    }

    /**
     * Two columns. The spacing decoration in setupViewModel reads spanCount from this manager and
     * depends on it being a GridLayoutManager.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return GridLayoutManager(context, 2,RecyclerView.VERTICAL,false)
    }

    override fun onItemClick(item: News, position: Int) {
        openVideoDetail(item, position)
    }

    override fun showDivider(): Boolean {
        return false
    }

    /**
     * Does nothing until setupViewModel has read albumId from the arguments, or if no id was
     * passed.
     */
    override fun onRefresh() {
        if (albumId != null) {
            viewModel.loadAlbum(albumId!!, true)
        }
    }

    /**
     * Same call as refresh, but with false, which is the flag used for paging onward.
     */
    override fun onLoadMore() {
        if (albumId != null) {
            viewModel.loadAlbum(albumId!!, false)
        }
    }

    /**
     * The header is inflated without a parent and added through addHeaderView, so it becomes
     * adapter position 0 for the spacing decoration.
     */
    private fun initHeader(){
        headBinding = DataBindingUtil.inflate(layoutInflater,R.layout.layout_album_detail_head,null,false)
        headBinding.backButton.setOnClickListener {
            activity?.finish()
        }
        addHeaderView(headBinding.root)
    }

    /**
     * A null album leaves the header and title as they were.
     */
    private fun showAlbum(album: Album?){
        if (album != null){
            headBinding.album = album
            (activity as WhaleVideoDetailActivity).setTitleText(album.name)
        }
    }

    /**
     * Stays null until setupViewModel reads it. Refresh, load-more and the first load all skip the
     * request while it is null.
     */
    private var albumId: String? = null

    /**
     * Order matters here. The header must exist before the observer can call showAlbum, and
     * albumId must be read before the initial loadAlbum.
     */
    protected fun setupViewModel(viewModel: NewsAlbumViewModel) {
        initHeader()
        initScrollListener()
        albumId = arguments?.getString(ARG_ALBUM_ID)
                // Spacing for the two-column grid. Inner gaps use 8dp horizontally and 10dp
                // vertically, and outer edges get twice the 10dp edge value.
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
                    private val horizontal = DensityUtils.dip2px(context, 8f)
                    private val vertical = DensityUtils.dip2px(context, 10f)
                    private val edge = DensityUtils.dip2px(context, 10f)
                    fun horizontalSpacing(): Int{
                        return horizontal
                    }
                    fun verticalSpacing(): Int{
                        return vertical
                    }
                    fun edgeSpacing(): Int{
                        return edge
                    }
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position: Int = parent.getChildAdapterPosition(view)
                        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                        // The cast assumes the list is a HeaderAndFooterRecyclerView. The count
                        // decides whether adapter positions are shifted by a header.
                        val count = (parent as HeaderAndFooterRecyclerView).headerViewCount
                        if (count > 0){
                            // Position 0 is the header: no side or top inset, only a bottom gap
                            // before the grid.
                            if (position == 0){
                                outRect.bottom = verticalSpacing()
                                outRect.top = 0
                                outRect.left = 0
                                outRect.right = 0
                            }else{
                                // With one header, items start at position 1. With 2 spans,
                                // position 1 gives mod 1 (left column: 2×edge on the left), and
                                // position 2 gives mod 0 (right column: 2×edge on the right).
                                val mod = position % spanCount
                                outRect.left = if(mod == spanCount-1) 2*edgeSpacing() else horizontalSpacing()
                                outRect.right = if (mod != 0) horizontalSpacing() else 2*edgeSpacing()
                                outRect.top = verticalSpacing()
                                outRect.bottom = verticalSpacing()
                            }
                        }else{
                            // Without a header, position 0 is the left column. Mod 0 gets the wide
                            // left edge, and mod spanCount-1 gets the wide right edge.
                            val mod = position % spanCount
                            outRect.left = if (mod == 0) 2*edgeSpacing() else horizontalSpacing()
                            outRect.right = if (mod != spanCount-1) horizontalSpacing() else 2*edgeSpacing()
                            // The first row (positions below spanCount) gets a double top gap,
                            // because there is no header above it.
                            outRect.top = if (position < spanCount) 2*verticalSpacing() else verticalSpacing()
                            outRect.bottom = verticalSpacing()
                        }
                    }
                })
        // Responses without an album are ignored entirely, so the list, header and empty state
        // keep their previous values.
        viewModel.albumData.observe(this, Observer<RespAlbumData> { albums ->
            if (albums != null && albums.album != null) {
                setData(albums.list)
                showAlbum(albums.album)
                // Inside this branch the album is non-null, so the album counts as invalid only
                // when isValid() returns false. Emptiness is checked on the adapter data after
                // setData.
                updateEmptyState(albums.album == null || albums.album?.isValid() == false,DeviceUtils.isCollectionEmpty(data))
            }
        })
        if (albumId != null) {
            viewModel.loadAlbum(albumId!!, true)
        }
        // Pull-to-refresh is wired only when the list sits directly inside a SwipeRefreshLayout.
        if (recyclerView.parent is SwipeRefreshLayout) {
            (recyclerView.parent as SwipeRefreshLayout).setOnRefreshListener { onRefresh() }
        }
    }

    private fun initScrollListener() {
        // On API 23 and above, the delta is the list's computed offset minus the stored offset, so
        // scrollOffset ends up equal to computeVerticalScrollOffset. Older versions add the dy
        // that onScrolled reports.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener {v,scrollX,scrollY,oldScrollX,oldScrollY ->
                val dy = recyclerView.computeVerticalScrollOffset() - scrollOffset
                scrollOffset += (dy)
                // Downward movement hides the progress only when the running offset is exactly 0.
                // Upward or zero movement shows it once the offset's magnitude reaches 200 pixels.
                if (dy > 0) {
                    if (scrollOffset == 0 && activity is WhaleVideoDetailActivity){
                        (activity as WhaleVideoDetailActivity).setProgressVisible(false)
                    }
                } else {
                    if (Math.abs(scrollOffset) >= 200 && activity is WhaleVideoDetailActivity){//显示
                        (activity as WhaleVideoDetailActivity).setProgressVisible(true)
                    }
                }
            }
        } else {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollOffset += (dy)
                    if (dy > 0) {
                        if (scrollOffset == 0 && activity is WhaleVideoDetailActivity){
                            (activity as WhaleVideoDetailActivity).setProgressVisible(false)
                        }
                    } else {
                        if (Math.abs(scrollOffset) >= 200 && activity is WhaleVideoDetailActivity){//显示
                            (activity as WhaleVideoDetailActivity).setProgressVisible(true)
                        }
                    }
                }
            })
        }
    }

    /**
     * Handles empty lists only; when there is data, the empty view is left untouched. An invalid
     * album with no items shows go_back, which finishes the activity.
     */
    private fun updateEmptyState(invalidAlbum: Boolean,empty: Boolean){
        if (empty && invalidAlbum){
            emptyView?.findViewById<View?>(R.id.go_back)?.visibility = View.VISIBLE
            emptyView?.findViewById<View?>(R.id.go_back)?.setOnClickListener {
                activity?.finish()
            }
        }else if (empty && !invalidAlbum){
            emptyView?.findViewById<View?>(R.id.go_back)?.visibility = View.GONE
            emptyView?.findViewById<View?>(R.id.go_back)?.setOnClickListener { }
            // The margin change below applies only when the empty view sits in a ConstraintLayout;
            // otherwise the method returns after hiding go_back.
            val lp2 = emptyView?.getLayoutParams()
            if (lp2 !is ConstraintLayout.LayoutParams) return
            // Keeps the list, and with it the header, visible. The empty view is pushed 204dp
            // down, below the header.
            recyclerView.visibility = View.VISIBLE
            val layoutParams = (emptyView?.getLayoutParams() as ConstraintLayout.LayoutParams)
            layoutParams.topMargin = DensityUtils.dip2px(context,204f)
        }
    }

    /**
     * Items match by id, so a changed item with the same id is updated in place rather than
     * removed and re-added.
     */
    protected fun isSameItem(oldItem: News, newItem: News): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Content equality relies on News's equals.
     */
    protected fun isSameContent(oldItem: News, newItem: News): Boolean {
        return oldItem == newItem
    }

    /**
     * The position is not used; only the item is passed on.
     */
    fun openVideoDetail(news: News, position: Int){
        WhaleVideoDetailActivity.startVideo(context,news)
    }



    companion object {
        const val ARG_ALBUM_ID = "albumId"

        /**
         * The id is stored in the arguments, so it survives fragment recreation and is read back
         * in setupViewModel.
         */
        fun newInstance(id: String): AlbumDetailFragment {
            val fragment = AlbumDetailFragment()
            val args = Bundle()
            args.putString(ARG_ALBUM_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDefaultEmptyLayoutRes(): Int {
        return R.layout.empty_whale_video
    }

    /**
     * Each instance gets its own NewsAlbumViewModel.
     */
    override fun isViewModelShared(): Boolean {
        return false
    }
}
