package com.lanvora.sharedlibs.omsdk.utils

import com.iab.omid.library.sliide.adsession.AdEvents
import com.iab.omid.library.sliide.adsession.AdSession
import com.iab.omid.library.sliide.adsession.AdSessionConfiguration
import com.iab.omid.library.sliide.adsession.CreativeType
import com.iab.omid.library.sliide.adsession.ImpressionType
import com.iab.omid.library.sliide.adsession.Owner
import com.iab.omid.library.sliide.utils.g

import timber.log.Timber

class OmidSessionUtil(
    creativeType: CreativeType = CreativeType.HTML_DISPLAY,
    impressionType: ImpressionType = ImpressionType.BEGIN_TO_RENDER,
    impressionOwner: Owner = Owner.NATIVE,
    mediaEventsOwner: Owner = Owner.NONE,
) {

    var adEvents: AdEvents? = null
    val adSessionConfiguration: AdSessionConfiguration

    var adSession: AdSession? = null

    init {
        g.a(creativeType, "CreativeType is null")
        g.a(impressionType, "ImpressionType is null")
        g.a(impressionOwner, "Impression owner is null")
        // A NONE impression owner is rejected here; the default owner is NATIVE.
        if (impressionOwner == Owner.NONE) {
            throw IllegalArgumentException("Impression owner is none")
        }

        // DEFINED_BY_JAVASCRIPT is rejected for both creative and impression type regardless of
        // owner, so only natively defined sessions are built.
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT) {
            throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
        }

        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) {
            throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
        }

        // Assigned only after every check passes, so a rejected combination throws from the
        // constructor and no configuration exists.
        adSessionConfiguration =
            AdSessionConfiguration(
                creativeType,
                impressionType,
                impressionOwner,
                mediaEventsOwner,
            )
    }


    /**
     * Skips the session call when adSession is null; adEvents is cleared either way.
     */
    fun destroy() {
        adSession?.a()
        adEvents = null
        Timber.a("LanvoraOmSdk: AdSession destroyed")
    }
}
