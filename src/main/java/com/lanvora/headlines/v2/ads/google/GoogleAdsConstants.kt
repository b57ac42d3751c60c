/*
 * Holds the extras key under which addIabPrivacyString passes the consent string.
 */
package com.lanvora.headlines.v2.ads.google

object GoogleAdsConstants {
    const val IAB_PRIVACY_STRING = "IABUSPrivacy_String"
}
