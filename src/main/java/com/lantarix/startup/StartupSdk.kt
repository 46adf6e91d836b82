/*
 * Sets up ShareHelper: init fully and syncChannel as a pre-init, both with AppInfo's channel name.
 */
package com.lantarix.startup

import android.content.Context
import com.app.lanjing.lib.share.ShareHelper
import com.lantarix.news.util.AppInfo

class StartupSdk {

    companion object Initializer {
        fun init(context: Context) {
            // Shadowing the parameter means ShareHelper never receives the caller's Activity
            // context.
            val context = context.getApplicationContext()

            ShareHelper.init(context, false, AppInfo.getInstance().channelName)
        }

        fun syncChannel(context: Context) {
            val context = context.applicationContext
            ShareHelper.preInit(context, AppInfo.getInstance().channelName)
        }
    }
}
