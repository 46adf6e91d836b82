/*
 * Shows the share targets as a row or a grid and hands the chosen one to the listener once storage
 * permission is granted. newInstance creates the fragment and sets its options. onViewCreated then
 * calls buildPlatforms, which adds the save and poster entries first and after them each social
 * app the share SDK reports as installed. The number of entries picks the layout. A click goes
 * from the adapter through a permission request before it reaches the listener.
 */
package com.lantarix.news.share

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.lanjing.R
import com.app.lanjing.lib.share.ShareInfo.SharePlatform
import com.lantarix.app.news.binding.ShareMenuBinding
import com.lantarix.news.callback.ValueCallback2
import com.lantarix.news.ui.BaseFragment
import com.lantarix.news.util.PermissionRequest
import com.lantarix.news.view.recyclerview.GridSpacingDecoration
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareMenuFragment(private val listener: OnItemClickListener? = null) : BaseFragment() {
    /**
     * Null until newInstance assigns it. buildPlatforms dereferences it with !!, so the fragment
     * must be created through newInstance; one that the system rebuilds after a restart has none
     * and shows nothing, as its parent puts a new menu in its place.
     */
    private var setting: ShareMenuOptions.ShareMenuOptionsImpl? = null

    private lateinit var binding: ShareMenuBinding

    companion object ShareMenuOptions {

        @JvmStatic
        fun newInstance(listener: OnItemClickListener, setting: ShareMenuOptions.ShareMenuOptionsImpl): ShareMenuFragment {
            return ShareMenuFragment(listener).apply {
                // The options are assigned after construction, before the fragment is attached, so
                // they are present by the time onViewCreated reads them.
                this.setting = setting
            }
        }

        class ShareMenuOptionsImpl {
            var savePic = false
            var sharePoster = false
            var showAll = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_menu, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves the inflated layout with no layout manager and no adapter.
        if (setting == null) return
        val data = buildPlatforms()
        val gridCount = data.size
        val adapter = SharePlatformAdapter(requireActivity(), object : SharePlatformAdapter.OnPlatformClickListener {
            override fun onItemClick(platform: SharePlatform) {
                // every platform needs storage access before the item is handed on
                PermissionRequest.create(requireActivity())
                        .setMessageRes(R.string.tips_permission_write_storage)
                        .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setCallback(ValueCallback2<Boolean> {
                            // The listener is called only when the permission is granted, so a
                            // denial drops the click.
                            if (it) {
                                listener?.onItemClick(platform)
                            }
                        })
                        .request()
            }
        }, data)
        // A GridLayoutManager needs a span count of at least 1, and so 0, 1 or 2 entries use a
        // horizontal list with spacing instead. For example, 3 entries give one grid row of 3
        // columns, and 5 entries give one row of 5.
        if (gridCount < 3) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(12, 0, true, 20))
        } else {
            binding.recyclerView.layoutManager = GridLayoutManager(context, gridCount)
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * The order of the checks sets the order on screen: save, poster, WeChat, Moments, Weibo, QQ.
     */
    private fun buildPlatforms(): MutableList<SharePlatform> {
        val platforms: MutableList<SharePlatform> = ArrayList()
        if (setting!!.savePic) {
            platforms.add(SharePlatform.SAVE_PIC)
        }
        if (setting!!.sharePoster) {
            platforms.add(SharePlatform.SHARE_POSTER)
        }
        // WeChat chat and Moments share one install check, so either both appear or neither does.
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            platforms.add(SharePlatform.WECHAT)
            platforms.add(SharePlatform.WECHAT_MOMENT)
        }
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.SINA)) {
            platforms.add(SharePlatform.WEIBO)
        }
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
            platforms.add(SharePlatform.QQ)
        }
        return platforms
    }
}
