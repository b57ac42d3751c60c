// Stand-in for Nimbus's request types (com.adsbynimbus, not served).
package com.adsbynimbus.request

import com.adsbynimbus.openrtb.request.App
import com.adsbynimbus.openrtb.request.BidRequest
import com.adsbynimbus.openrtb.request.Format
import com.adsbynimbus.openrtb.request.Impression
import com.adsbynimbus.render.CompanionAd

class NimbusRequest(val position: String, val format: Format? = null) {
    val request = BidRequest(arrayOf(Impression()))
    private var companionAds: List<CompanionAd> = emptyList()
    private var orientation = 0

    fun setCompanionAds(vararg ads: CompanionAd) {
        companionAds = ads.toList()
    }

    fun setInterstitialOrientation(orientation: Int) {
        this.orientation = orientation
    }

    companion object {
        @JvmField val defaultApis = byteArrayOf(3, 5, 6, 7)
        @JvmField val defaultProtocols = byteArrayOf(2, 3, 5, 6)

        @JvmStatic
        fun forBannerAd(position: String, format: Format, adPosition: Int) = NimbusRequest(position, format)
    }
}

class NimbusResponse(val auctionId: String)

object RequestManager {
    var app: App? = null
}
