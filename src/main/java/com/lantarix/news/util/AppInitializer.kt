/*
 * Starts the app's SDKs in two stages. initBaseSdk sets up push and syncs the channel with no
 * precondition. initThirdSdk starts the startup SDK, push registration and third-party services,
 * and enables red dots, but only once the user has agreed to the terms.
 */
package com.lantarix.news.util

import android.app.Application
import com.lantarix.news.App
import com.lantarix.news.api.RedDotManager
import com.lantarix.news.push.PushManager
import com.lantarix.sdk.thirdparty.services.ThirdPartyServices
import com.lantarix.startup.StartupSdk

class AppInitializer {
    companion object {

        fun initBaseSdk(application: Application) {
            PushManager.init(application)
            StartupSdk.syncChannel(application)

        }

        fun initThirdSdk(application: Application) {
            if (SharedPrefs.isAgreedToTos()) {
                StartupSdk.init(App.getContext())

                PushManager.registerPush(App.getContext())

                ThirdPartyServices.setUp(application)
                ThirdPartyServices.start(application)

                RedDotManager.getInstance().dotEnabled.value = true
            }
        }

    }
}
