/*
 * Names the ad layouts reported by native ad request, click and impression events.
 */
package com.lanvora.headlines.v2.ads.google

enum class GoogleAdLayoutType {
    MPU,
    BANNER,
    DOUBLE_CARD,
}
