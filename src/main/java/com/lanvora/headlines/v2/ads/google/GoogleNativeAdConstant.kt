package com.lanvora.headlines.v2.ads.google

/**
 * Singleton object [GoogleNativeAdConstant] holds common constants related to Google Native Ads.
 *
 * @property GOOGLE_NATIVE_AD_TAG the tag used to log events related to Google Native Ads.
 */
object GoogleNativeAdConstant {
    /**
     * Log tag for Google native ad events.
     */
    const val GOOGLE_NATIVE_AD_TAG = "GoogleNativeAd"
}
