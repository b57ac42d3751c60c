/*
 * Builds one ad session configuration at construction from the given creative, impression and
 * owner settings, and holds an ad session and ad events that callers assign later. destroy
 * finishes the session if one is set and clears the events but keeps the session reference, so a
 * later destroy calls finish on it again.
 */
package com.lanvora.sharedlibs.omsdk.utils

import com.iab.omid.library.sliide.adsession.AdEvents
import com.iab.omid.library.sliide.adsession.AdSession
import com.iab.omid.library.sliide.adsession.AdSessionConfiguration
import com.iab.omid.library.sliide.adsession.CreativeType
import com.iab.omid.library.sliide.adsession.ImpressionType
import com.iab.omid.library.sliide.adsession.Owner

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
        // The trailing false is passed as the configuration's final flag, and the configuration is
        // fixed once built.
        adSessionConfiguration =
            AdSessionConfiguration.createAdSessionConfiguration(
                creativeType,
                impressionType,
                impressionOwner,
                mediaEventsOwner,
                false,
            )
    }

    fun destroy() {
        adSession?.finish()
        adEvents = null
        Timber.d("LanvoraOmSdk: AdSession destroyed")
    }
}
