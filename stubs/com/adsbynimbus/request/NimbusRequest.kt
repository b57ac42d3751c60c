// Stand-in for Nimbus's request types (com.adsbynimbus, not served).
package com.adsbynimbus.request

import com.adsbynimbus.openrtb.request.App
import com.adsbynimbus.openrtb.request.Format

class NimbusRequest(val position: String, val format: Format) {
    companion object {
        @JvmStatic
        fun forBannerAd(position: String, format: Format, adPosition: Int) = NimbusRequest(position, format)
    }
}

class NimbusResponse(val auctionId: String)

object RequestManager {
    var app: App? = null
}
