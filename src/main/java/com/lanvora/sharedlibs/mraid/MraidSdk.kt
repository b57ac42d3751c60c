/*
 * Singleton that loads MRAID ads into web views and relays app lifecycle changes to the current
 * ad. initialize stores app info in the shared config holder, and loadAd refuses to run until that
 * info is complete. It then builds a JavaScript-enabled web view, adds it to the container,
 * creates a controller through the factory and exposes that controller to the page's script. Only
 * the latest load's controller is kept, so pause, resume and size changes go to the most recently
 * loaded ad.
 */
package com.lanvora.sharedlibs.mraid

import javax.inject.Inject

import android.content.Context
import android.view.ViewGroup
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBaseListener
import com.lanvora.sharedlibs.mraid.bridge.MraidJsInterface
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import com.lanvora.sharedlibs.mraid.client.MraidJsWebChromeClient
import com.lanvora.sharedlibs.mraid.client.MraidJsWebViewClient
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import com.lanvora.sharedlibs.mraid.controllers.MraidAdController
import com.lanvora.sharedlibs.mraid.factory.MraidAdControllerFactory
import com.lanvora.sharedlibs.mraid.model.AppInfo
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil
import javax.inject.Singleton

@Singleton
class MraidSdk @Inject constructor(
    private val appConfigHolder: MraidAppConfigHolder,
    private val adControllerFactory: MraidAdControllerFactory,
) {
    /**
     * Replaced on every successful loadAd. It is null until the first one, and while null
     * reportResume and reportPause do nothing.
     */
    internal var adController: MraidAdController? = null
        private set

    fun initialize(appInfo: AppInfo) {
        appConfigHolder.appInfo = appInfo
    }

    /** The app came back to the foreground: the ad is exposed again as it was last measured. */
    fun reportResume() {
        adController?.exposureController?.run { sendExposureChange(getLastPercent()) }
    }

    /** The app went to the background: the ad is no longer exposed. */
    fun reportPause() {
        adController?.exposureController?.sendExposureChange(0)
    }

    fun loadAd(
        context: Context,
        ad: MraidAd,
        adContainer: ViewGroup,
        listener: ValuationEngineBaseListener,
        omidSessionUtil: OmidSessionUtil
    ) {
        val appInfo = appConfigHolder.appInfo
        // Every app info value has to be set before an ad can be loaded
        if (appInfo == null ||
            appInfo.component1().isBlank() ||
            appInfo.component2().isBlank() ||
            appInfo.component3().isBlank()
        ) {
            // The failure goes to the listener instead of being thrown, and no web view is created
            // or added.
            listener(MraidSdkEvent.AdLoadFailed(IllegalStateException("Mraid SDK was not initialized")))
            return
        }

        val mraidWebView = MraidWebView(context).apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            webViewClient = MraidJsWebViewClient(context, listener, ad, omidSessionUtil)
            webChromeClient = MraidJsWebChromeClient(listener)
            // The callback keeps the SDK, not this load's controller, so each layout reports
            // through whichever controller is current at that moment.
            setOnSizeChangeCallback(SizeChangeCallback(this@MraidSdk))
        }

        adContainer.addView(mraidWebView)
        // Events from the controller reach the caller's listener through MraidSdkCallbackSender.
        val controller = adControllerFactory.create(mraidWebView, context, MraidSdkCallbackSender(listener))
        adController = controller
        // Registered before the posted loadAd runs, since WebView only exposes added interfaces to
        // pages loaded afterwards.
        mraidWebView.addJavascriptInterface(MraidJsInterface(controller), "MraidJsInterface")

        // Deferred to a later main-thread message, after the view is in the container.
        mraidWebView.post {
            controller.loadAd(context, ad)
        }
    }
}
