/*
 * Static front door to the Hilt-managed MraidSdk for callers that cannot be injected. Both
 * initialize and loadAd fetch the entry point once, look up the singleton SDK, and report any
 * exception instead of letting it escape. loadAd does not set app info, so initialize must have
 * succeeded first or the SDK rejects the load.
 */
package com.lanvora.sharedlibs.mraid

import android.content.Context
import android.view.ViewGroup
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBaseListener
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import com.lanvora.sharedlibs.mraid.model.AppInfo
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.mraid.utils.SdkStatus
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil
import dagger.hilt.EntryPoints

object MraidSdkManager {
    private lateinit var mraidSdk: MraidSdk
    private lateinit var entryPoint: MraidEntryPoint

    /**
     * Null until initialize or loadAd has assigned the SDK at least once.
     */
    fun getMraidSdk(): MraidSdk? = if (::mraidSdk.isInitialized) mraidSdk else null

    /** Hands the app's details to the SDK; ads load only once they are set. */
    fun initialize(context: Context, appInfo: AppInfo, callback: (SdkStatus) -> Unit) {
        runCatching {
            if (!::entryPoint.isInitialized) {
                entryPoint = EntryPoints.get(context.applicationContext, MraidEntryPoint::class.java)
            }
            // Hilt's singleton scope returns the same instance on each call, so repeated
            // initialize calls just overwrite the app info.
            mraidSdk = entryPoint.mraidSdk()
            mraidSdk.initialize(appInfo)
        }.onSuccess { callback(SdkStatus.SUCCESS) }.onFailure { callback(SdkStatus.FAILED(it)) }
    }

    fun loadAd(
        context: Context,
        ad: MraidAd,
        adContainer: ViewGroup,
        listener: ValuationEngineBaseListener,
        omidSessionUtil: OmidSessionUtil
    ) {
        runCatching {
            if (!::entryPoint.isInitialized) {
                entryPoint = EntryPoints.get(context, MraidEntryPoint::class.java)
            }

            mraidSdk = entryPoint.mraidSdk()
            // The SDK, and the web view it builds, get the application context rather than the
            // caller's.
            val app = context.applicationContext
            mraidSdk.loadAd(app, ad, adContainer, listener, omidSessionUtil)
        }.onFailure { error ->
            listener(MraidSdkEvent.AdLoadFailed(error))
        }
    }
}
