/*
 * Holds native ads and their views strongly, keyed by id, until disposeAll destroys every entry
 * and empties both maps.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdsHolder {

    private val nativeAdViews = hashMapOf<String, NativeAdView>()
    private val nativeAds = hashMapOf<String, NativeAd>()

    fun addNativeAds(nativeAdView: NativeAdView, nativeAd: NativeAd, id: String) {
        // putIfAbsent keeps the first object per id, so later ones with that id are ignored and
        // this holder never destroys them.
        nativeAdViews.putIfAbsent(id, nativeAdView)
        nativeAds.putIfAbsent(id, nativeAd)
    }

    fun disposeAll() {
        nativeAdViews.entries.forEach {
            it.value.destroy()
        }
        nativeAds.entries.forEach {
            it.value.destroy()
        }
        nativeAdViews.clear()
        nativeAds.clear()
    }
}
