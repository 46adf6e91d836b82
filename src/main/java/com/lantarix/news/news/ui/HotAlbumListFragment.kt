/*
 * Shows albums from a TopicViewModel in a list provided by the data-binding list base fragment,
 * using one row layout for every position. Once the base class reports the view model ready,
 * bindViewModel adds grid spacing, feeds albumsLiveData into setData and requests the first page.
 * Pull-to-refresh calls loadAlbums with true and load-more calls it with false. Rows are diffed as
 * Album objects, and a tap opens the album's detail screen by id.
 */
package com.lantarix.news.news.ui

import androidx.lifecycle.Observer
import com.app.lanjing.R
import com.lantarix.news.model.Album
import com.lantarix.news.news.item.TopicViewModel
import com.lantarix.news.view.recyclerview.GridSpacingDecoration
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment

class HotAlbumListFragment : LJTwoWayDataBindingListBaseFragment<TopicViewModel, Any>() {

    override fun isViewModelShared(): Boolean {
        return true
    }

    /**
     * Both items are cast to Album, so only Album objects may be handed to setData; content
     * equality relies on Album's equals.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        return isSameAlbumContent(oldItem as Album, newItem as Album)
    }

    /**
     * Rows count as the same item when their ids match, so an album whose fields change is rebound
     * in place rather than removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        return isSameAlbum(oldItem as Album, newItem as Album)
    }

    override fun onItemClick(item: Any?, position: Int) {
        openAlbumDetail(item as Album, position)
    }

    override fun onRefresh() {
        viewModel?.loadAlbums(true)
    }

    override fun onLoadMore() {
        viewModel?.loadAlbums(false)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.include_item_news_video_flag
    }

    override fun showDivider(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<TopicViewModel> {
        return TopicViewModel::class.java
    }

    override fun onViewModelReady(viewModel: TopicViewModel) {
        bindViewModel(viewModel)
    }

    protected fun bindViewModel(viewModel: TopicViewModel) {
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                20,
                10
            )
        )
        viewModel.albumsLiveData.observe(this, object : Observer<List<Album>> {
            override fun onChanged(it: List<Album>?) {
                updateData(it)
            }

            // A null emission is ignored, so the list keeps whatever it last showed.
            private fun updateData(it: List<Album>?) {
                if (it == null) {
                    return
                }
                this@HotAlbumListFragment.setData(it)
            }
        })
        // The first load uses the same true flag as onRefresh.
        viewModel.loadAlbums(true)
    }

    protected fun isSameAlbum(oldAlbum: Album, newAlbum: Album): Boolean {
        return oldAlbum.id == newAlbum.id
    }

    protected fun isSameAlbumContent(oldAlbum: Album, newAlbum: Album): Boolean {
        return oldAlbum == newAlbum
    }

    fun openAlbumDetail(album: Album, position: Int) {
        // position is not used; only the album id is passed on.
        WhaleVideoDetailActivity.startAlbum(requireActivity(), album.id)
    }

    companion object
}
