/*
 * Chooses which request kind RemoteNativeDataSource builds when it loads a native ad.
 */
package com.lanvora.headlines.v2.ads.google

internal enum class GoogleNativeAdType {
    GAM,
    ADMOB
}
