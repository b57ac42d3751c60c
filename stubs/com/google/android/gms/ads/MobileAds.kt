// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, whose public API artifact is
// not served here): the SDK starts, reports its adapters ready, and every ad request gets no fill.
package com.google.android.gms.ads

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

object MobileAds {
    private val main = Handler(Looper.getMainLooper())
    private val webViews = mutableListOf<WebView>()

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        main.post { listener.onInitializationComplete(InitializationStatus(emptyMap())) }
    }

    @JvmStatic
    fun registerWebView(webView: WebView) {
        webViews += webView
    }

    @JvmStatic
    fun openAdInspector(context: Context, listener: OnAdInspectorClosedListener) {
        main.post { listener.onAdInspectorClosed(null) }
    }

    internal fun noFill(listener: AdListener?) {
        main.post { listener?.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")) }
    }
}

fun interface OnAdInspectorClosedListener {
    fun onAdInspectorClosed(error: AdError?)
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
}

open class AdRequest protected constructor(val networkExtras: Map<Class<*>, Bundle>) {
    open class Builder {
        protected val extras = mutableMapOf<Class<*>, Bundle>()
        fun addNetworkExtrasBundle(adapterClass: Class<*>, bundle: Bundle) = apply { extras[adapterClass] = bundle }
        open fun build() = AdRequest(extras.toMap())
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)

        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

open class BaseAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adSize: AdSize? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) = MobileAds.noFill(adListener)

    fun destroy() {
        adListener = null
        removeAllViews()
    }
}

class AdView(context: Context) : BaseAdView(context)

class AdLoader private constructor(private val listener: AdListener?) {
    fun loadAd(request: AdRequest) = MobileAds.noFill(listener)

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null
        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(listener)
    }
}
