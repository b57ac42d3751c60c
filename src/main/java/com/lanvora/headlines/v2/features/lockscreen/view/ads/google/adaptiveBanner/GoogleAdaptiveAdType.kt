package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner

/**
 * Which Google SDK serves an adaptive banner: AdMob (AdView) or Ad Manager (AdManagerAdView).
 */
enum class GoogleAdaptiveAdType { AdMob, AdManager }
