/*
 * Holds loaded native ads per layout type and string key. A key mapped to null marks a reserved
 * slot that has no ad yet. Ads leave the cache in two ways: removeAd drops the reference without
 * destroying the ad, while destroyAd and clearAll call destroy before dropping it.
 */
package com.lanvora.headlines.v2.ads.google.datasource

import javax.inject.Inject

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.ads.google.GoogleAdLayoutType
import timber.log.Timber

internal class CacheNativeDataSource @Inject constructor() {

    private fun createEmptyAdMap(): Map<GoogleAdLayoutType, HashMap<String, NativeAd?>> {
        return mapOf(
            GoogleAdLayoutType.MPU to HashMap<String, NativeAd?>(),
            GoogleAdLayoutType.BANNER to HashMap<String, NativeAd?>(),
            GoogleAdLayoutType.DOUBLE_CARD to HashMap<String, NativeAd?>()
        )
    }

    private var nativeAds = createEmptyAdMap()

    fun clearAll() {

        nativeAds.forEach { entry ->
            entry.value.values.forEach { it?.destroy() }
        }
        // Swapping in fresh maps after destroying keeps getAd from returning an ad that has
        // already been destroyed.
        nativeAds = createEmptyAdMap()
    }

    fun removeAd(layoutType: GoogleAdLayoutType, key: String) {
        Timber.d("clearing ad with headline : ${nativeAds[layoutType]?.get(key)?.headline}")
        // The ad is not destroyed here, so whoever holds it must release it.
        nativeAds[layoutType]?.remove(key)
    }


    fun destroyAd(layoutType: GoogleAdLayoutType, key: String) {
        Timber.d("destroying ad with headline : ${nativeAds[layoutType]?.get(key)?.headline}")
        nativeAds[layoutType]?.get(key)?.destroy()
        nativeAds[layoutType]?.remove(key)
    }

    fun getAd(layoutType: GoogleAdLayoutType, key: String) =
        nativeAds[layoutType]?.get(key)

    /**
     * Returns true both for a missing key and for a reserved null slot, so it cannot tell them
     * apart. containsAd is its exact negation.
     */
    fun isAbsent(layoutType: GoogleAdLayoutType, key: String) =
        nativeAds[layoutType]?.get(key) == null

    fun containsAd(layoutType: GoogleAdLayoutType, key: String) =
        nativeAds[layoutType]?.get(key) != null

    fun reserveSlot(layoutType: GoogleAdLayoutType, key: String) {
        // After this call the key is present with a null value, so getAd still returns null and
        // isAbsent stays true until cacheAd fills the slot.
        nativeAds[layoutType]?.set(key, null)
    }

    fun cacheAd(key: String, ad: NativeAd, layoutType: GoogleAdLayoutType) {
        Timber.d("setting cached ad ${ad.headline}")
        nativeAds[layoutType]?.set(key, ad)
    }
}
