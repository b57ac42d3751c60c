package com.lanvora.sharedlibs.omsdk

import com.iab.omid.library.sliide.adsession.Partner

object OpenMeasurementSdk {
    var enabled = false
    /**
     * Must be assigned before it is first read, or lateinit access throws.
     */
    lateinit var partner: Partner
}
