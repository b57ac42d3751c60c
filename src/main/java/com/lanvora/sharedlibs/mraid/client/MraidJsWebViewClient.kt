package com.lanvora.sharedlibs.mraid.client

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.iab.omid.library.sliide.Omid
import com.iab.omid.library.sliide.adsession.AdEvents
import com.iab.omid.library.sliide.adsession.AdSessionContext
import com.iab.omid.library.sliide.adsession.AdSession
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBaseListener
import com.lanvora.sharedlibs.mraid.MraidConstants
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.omsdk.OpenMeasurementSdk
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil
import java.util.Locale
import timber.log.Timber

/**
 * MraidJsWebViewClient is used to handle the events on the webview and the requests loaded
 *
 * shouldInterceptRequest return the response for the specific requested url. This method is
 * used to replace the original files (mraid.js) file with our customised mraid.js
 */
internal class MraidJsWebViewClient(
    private val context: Context,
    private val eventListener: ValuationEngineBaseListener,
    private val ad: MraidAd,
    private val omidSessionUtil: OmidSessionUtil
) : WebViewClient() {

    //==============================================================================================
    // Fields
    //==============================================================================================

    /**
     * mraidAvailable is used to check if the mraid.js is already available, if yes it avoid to
     * return our customised mraid.js in shouldInterceptRequest
     */
    private var mraidAvailable = false

    /**
     * hasLoadError is used to check if there were some loading errors on the webview while
     * rendering the ad, to skip the work done in onPageFinished
     */
    private var hasLoadError = false

    //==============================================================================================
    // WebViewClient API
    //==============================================================================================

    /**
     * onPageStarted is used to send the event to eventListener to notify that the loading has started
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.tag("LanvoraMraid").d("WEB VIEW: onPageStarted")
        // Resets the flag for each new page so that page's first mraid.js request is served again
        // and the impression check in onPageFinished applies per page.
        mraidAvailable = false
        eventListener(MraidSdkEvent.AdLoadStarted(url))
    }

    /**
     * onPageFinished activates the OMID SDK if needed, then creates the OmSdk Session
     * and its adEvents. The loaded and impression events are then tracked and the eventListener
     * is notified that the loading has been finished. If mraid.js was not requested, an
     * impression event is also sent to the eventListener.
     *
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // Once any load, HTTP or SSL error has been reported, no session, loaded or impression
        // tracking and no AdLoadFinished are sent for this client.
        if (!hasLoadError) {
            val baseUrl = ad.baseUrl

            // If activation does not succeed, no session or adEvents are built here, so the adEvents
            // calls below do nothing unless adEvents was set earlier.
            if (!Omid.isActive()) {
                Omid.activate(context)
            }
            if (Omid.isActive()) {
                val adSessionConfig = omidSessionUtil.adSessionConfiguration

                // AdSessionContext is created using the partner, web view and base url
                val context: AdSessionContext =
                    AdSessionContext.createHtmlAdSessionContext(OpenMeasurementSdk.partner, view!!, baseUrl, null)

                // Create an ad session for tracking.
                val adSession = AdSession.createAdSession(adSessionConfig, context)
                omidSessionUtil.adSession = adSession

                // Register the ad session with our web view:
                adSession.registerAdView(view)

                adSession.start()

                // AdSession established. Now observe events.
                Timber.d("LanvoraOmSdk: AdSession created: Session Id: ${omidSessionUtil.adSession?.adSessionId}")

                omidSessionUtil.adEvents = AdEvents.createAdEvents(adSession)
            }

            // Track the loaded and impression events
            omidSessionUtil.adEvents?.loaded()
            Timber.d("LanvoraOmSdk: AdEvent loaded")

            omidSessionUtil.adEvents?.impressionOccurred()
            Timber.d("LanvoraOmSdk: AdEvent impressionOccurred")
            Timber.d("WEB VIEW: onPageFinished")
            eventListener(MraidSdkEvent.AdLoadFinished(url))


            // When the page itself requested mraid.js, AdImpression is not sent here.
            if (!mraidAvailable) {
                // No 'mraid.js' file was requested, so the impression is reported here
                Timber.tag("LanvoraMraid").d("mRaid: impression send c_ad_view -> mraid.js available -> $mraidAvailable")
                eventListener(MraidSdkEvent.AdImpression)
            }
        }
    }

    /**
     * shouldOverrideUrlLoading is used to send the event to eventListener to open the landing page
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Every navigation the WebView offers here is reported as a picture click, and returning
        // true keeps the WebView from loading it. A null request gives the url string "null".
        eventListener(MraidSdkEvent.AdClicked.Picture(request?.url.toString()))
        return true
    }

    /**
     * shouldInterceptRequest is used to replace the original mraid.js file with our customised
     * mraid.js file
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        Timber.tag("LanvoraMraid")
            .d("> Requested: ${request?.url}, method: ${request?.method}")
        Timber.tag("LanvoraMraid")
            .d("> Request headers: ${request?.requestHeaders}")

        // The last path segment is lowercased with Locale.ROOT, so "MRAID.JS" or "/x/Mraid.js?v=1"
        // still match regardless of the device locale.
        val fileName = request?.url?.lastPathSegment?.lowercase(Locale.ROOT)

        when (fileName) {
            "mraid.js" -> {
                // Only the first request per page gets the bundled asset. Later requests get an
                // empty script, so the bundled code is not loaded a second time.
                if (!mraidAvailable) {
                    Timber.tag("LanvoraMraid").d("mraid.js file requested - returning mraid.js")
                    mraidAvailable = true
                    // The stream is handed to the WebView in the response and is not closed here.
                    val stream = context.assets.open("mraid.js")
                    return WebResourceResponse("text/javascript", MraidConstants.defaultCharsetName, stream)
                } else {
                    Timber.tag("LanvoraMraid").d("mraid.js file requested more than once - ignoring")
                    return WebResourceResponse(
                        "text/javascript",
                        MraidConstants.defaultCharsetName,
                        "".byteInputStream()
                    )
                }
            }
        }

        // Returning null lets the WebView fetch every other request over the network as usual.
        return null
    }

    /**
     * onReceivedError is used to send ad-load error events to the eventListener
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Marks the load as failed so onPageFinished skips its tracking. AdLoadFailed is sent for
        // every reported error, so one page can produce several.
        hasLoadError = true
        val exception = Exception("Mraid onReceivedError errorCode: ${error?.errorCode}, description: ${error?.description}")
        eventListener(MraidSdkEvent.AdLoadFailed(exception))
        Timber.tag("LanvoraMraid").d("WEB VIEW: onReceivedError - error on page load")
    }

    /**
     * onReceivedHttpError is used to send ad-load error events to the eventListener
     *
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, response)
        hasLoadError = true
        val exception = Exception(
            "Mraid onReceivedError status-code: ${response?.statusCode}, " +
                    "url: ${request?.url}, " +
                    "response: ${response?.data}"
        )
        eventListener(MraidSdkEvent.AdLoadFailed(exception))
        Timber.tag("LanvoraMraid").d("WEB VIEW: onReceivedHttpError - error on page load")
    }

    /**
     * OnReceivedSslError is used to cancel the loading in case of Ssl Error
     *
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The default WebViewClient handler cancels the request, so the SSL error stops the load.
        // No AdLoadFailed event is sent for it.
        super.onReceivedSslError(view, handler, error)
        hasLoadError = true
        Timber.tag("LanvoraMraid").d("WEB VIEW: onReceivedSslError - error on page load")
    }

    //==============================================================================================
    // Inner Types
    //==============================================================================================

    companion object {

    }
}
