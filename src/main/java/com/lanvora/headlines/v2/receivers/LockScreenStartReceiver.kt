/*
 * Routes screen-on, screen-off and user-present broadcasts to lock-screen handling. When the
 * remote-config double-tap filter is on, screen on/off intents go through ScreenIntentFunnel with
 * the current keyguard lock state. Otherwise they go straight to LockScreenStartHandler and the
 * funnel is stopped. User-present always goes straight to the handler, and a null intent or null
 * action is logged as an error.
 */
package com.lanvora.headlines.v2.receivers

import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.UninitializedPropertyAccessException
import timber.log.Timber

@Singleton
@AndroidEntryPoint
class LockScreenStartReceiver @Inject constructor() : Hilt_LockScreenStartReceiver() {

    @Inject
    lateinit var intentFunnel: ScreenIntentFunnel

    @Inject
    lateinit var lockScreenStartHandler: LockScreenStartHandler

    @Inject
    lateinit var remoteConfig: HeadlinesRemoteConfig

    @Inject
    lateinit var deviceInfoUtil: DeviceInfoUtil

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        try {
            val action = intent?.action
            if (intent == null || action == null) {
                Timber.e(Exception("Unknown action received - ${intent?.action}"))
                return
            }
            when (action) {
                Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF ->
                    if (remoteConfig.isPowerButtonDoubleTapFilterEnabled) {
                        intentFunnel.addToFunnel(intent, deviceInfoUtil.isKeyguardLocked())
                    } else {
                        lockScreenStartHandler.handleIntent(intent, true)
                        intentFunnel.stop()
                    }
                Intent.ACTION_USER_PRESENT -> {
                    lockScreenStartHandler.handleIntent(intent, true)
                }
                else -> Timber.e(Exception("Unknown action received - ${intent.action}"))
            }
        } catch (e: UninitializedPropertyAccessException) {
            // Reached when an injected field is read before injection has set it; the error is
            // logged and not rethrown, so the broadcast is dropped.
            Timber.tag(LockScreenStartReceiver::class.java.name)
            Timber.e(e)
        }
    }
}
