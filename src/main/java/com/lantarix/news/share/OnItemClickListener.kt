/*
 * Callback that receives the share platform a user picked from a share menu.
 */
package com.lantarix.news.share

import com.app.lanjing.lib.share.ShareInfo.SharePlatform

interface OnItemClickListener {
    fun onItemClick(sharePlatform: SharePlatform)
}
