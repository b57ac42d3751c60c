/*
 * Reads the device advertising ID and its limit-ad-tracking flag through Google Play services'
 * AdvertisingIdClient.
 */
package com.lanvora.headlines.v2.data.network.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil

class AdvertisingInfoUtilImpl(private val context: Context) : AdvertisingInfoUtil {

    /**
     * Any exception from the lookup gives an empty string rather than propagating.
     */
    override fun getAdvertisingId(): String = runCatching {
        AdvertisingIdClient.getAdvertisingIdInfo(context)
    }.getOrNull()?.id ?: ""

    /**
     * This does its own lookup, so it may not match the one behind getAdvertisingId.
     */
    override fun isLimitAdTrackingEnabled(): Boolean = runCatching {
        AdvertisingIdClient.getAdvertisingIdInfo(context)
    }.getOrNull()?.isLimitAdTrackingEnabled ?: false

}
