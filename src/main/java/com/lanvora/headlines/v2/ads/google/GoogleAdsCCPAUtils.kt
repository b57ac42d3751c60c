package com.lanvora.headlines.v2.ads.google

import androidx.core.os.bundleOf
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

/**
 * Adds the IAB US privacy string to the request as a network extras bundle.
 *
 * @param consentString User's string for their IAB privacy preferences.
 */
fun AdRequest.Builder.addIabPrivacyString(consentString: String?): AdRequest.Builder = addNetworkExtrasBundle(
    AdMobAdapter::class.java,
    bundleOf(
        GoogleAdsConstants.IAB_PRIVACY_STRING to consentString,
    ),
)
