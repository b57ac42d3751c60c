/*
 * Process-wide Open Measurement state: init activates the SDK, registers the partner and sets
 * enabled from the SDK's own active check, logging any failure instead of throwing it.
 */
package com.lanvora.sharedlibs.omsdk

import android.content.Context
import com.iab.omid.library.sliide.Omid
import com.iab.omid.library.sliide.adsession.Partner
import timber.log.Timber

object OpenMeasurementSdk {
    var enabled = false
    /**
     * Stays unassigned if activation throws first, so reading it then fails.
     */
    lateinit var partner: Partner

    var verificationScriptEnabled = false

    fun init(context: Context, appVersion: String) {
        runCatching {
            Omid.activate(context)
            partner = Partner.createPartner("Lanvora", appVersion)
            enabled = Omid.isActive()
        }.onFailure { Timber.e(it, "LanvoraOmSdk: activation failed") }
    }
}
