/*
 * Process-wide registry of banner views, native ad views and native ads, which disposeAll destroys
 * in one pass. Entries are held weakly, so objects already collected are skipped and the registry
 * never keeps an ad alive. The lists are emptied only by disposeAll.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.lang.ref.WeakReference

object AdsHolder {

    private val adsList = mutableListOf<WeakReference<BaseAdView?>>()
    private val nativeAdViewsList = mutableListOf<WeakReference<NativeAdView>>()
    private val nativeAdList = mutableListOf<WeakReference<NativeAd>>()

    fun addAd(ad: BaseAdView?) {
        adsList.add(WeakReference(ad))
    }

    fun addNativeAd(nativeAd: NativeAd) {
        nativeAdList.add(WeakReference(nativeAd))
    }

    fun addNativeAdView(nativeAdView: NativeAdView) {
        nativeAdViewsList.add(WeakReference(nativeAdView))
    }

    /**
     * Destroys each object that is still reachable, then empties every list so later registrations
     * start fresh.
     */
    fun disposeAll() {
        adsList.forEach {
            it.get()?.destroy()
            it.clear()
        }
        adsList.clear()
        nativeAdViewsList.forEach {
            it.get()?.destroy()
            it.clear()
        }
        nativeAdViewsList.clear()
        nativeAdList.forEach {
            it.get()?.destroy()
            it.clear()
        }
        nativeAdList.clear()
    }
}
