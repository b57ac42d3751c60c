/*
 * Receives the broadcast sent when this app's package is replaced and passes it to
 * AppUpdateHandler, which runs the update check asynchronously.
 */
package com.lanvora.headlines.v2.receivers

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AppUpdateReceiver : Hilt_AppUpdateReceiver() {

    @Inject
    lateinit var appUpdateHandler: AppUpdateHandler

    companion object {
        private const val TAG = "AppUpdateReceiver"
        /**
         * This is the same string as the platform's MY_PACKAGE_REPLACED action, which is delivered
         * only for this app's own package.
         */
        private const val PACKAGE_REPLACED = "android.intent.action.MY_PACKAGE_REPLACED"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Timber.d(TAG, "App has been updated.")

        if (intent == null) return

        when (intent.action) {
            PACKAGE_REPLACED -> {
                Timber.d(TAG, "Package replaced")
                // verifyAndTrackInUpdateCompletion only launches a coroutine and returns, so this
                // catches failures in the launch itself, not errors thrown later by the repository
                // or tracker.
                runCatching {
                    appUpdateHandler.verifyAndTrackInUpdateCompletion()
                }.onFailure {
                    Timber.d(it, "Error in verify update status")
                }
            }

            else -> Timber.d(TAG, "Unknown action ${intent.action}")
        }
    }
}
