// Stand-in for the AdMob mediation adapter class of Google Mobile Ads (play-services-ads, not served):
// only its class names the network extras bundle.
package com.google.ads.mediation.admob

class AdMobAdapter
