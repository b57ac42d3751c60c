/*
 * Provides a user property set with the carrier name from TelephonyInfoUtil under the key
 * carrier_name, built as a new one-entry map on each call.
 */
package com.lanvora.headlines.v2.analytics.firebase

import javax.inject.Inject

import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil

import javax.inject.Singleton

@Singleton
class LockScreenUserPropertiesFactory @Inject constructor(
    private val telephonyInfoUtil: TelephonyInfoUtil
) : FirebaseUserPropertiesFactory {

    /**
     * The carrier name is never null.
     */
    override fun getProperties(): Map<String, String> {
        return mapOf(CARRIER_NAME to telephonyInfoUtil.getCarrierName())
    }

    companion object {
        const val CARRIER_NAME = "carrier_name"
    }
}
