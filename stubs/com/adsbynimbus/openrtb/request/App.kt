// Stand-in for Nimbus's OpenRTB request types (com.adsbynimbus, not served).
package com.adsbynimbus.openrtb.request

class App {
    var name: String? = null
    var bundle: String? = null
    var storeurl: String? = null
    var domain: String? = null
    var ver: String? = null
}

class Format(val w: Int, val h: Int) {
    companion object {
        @JvmField val BANNER_320_50 = Format(320, 50)
        @JvmField val LETTERBOX = Format(300, 250)
        @JvmField val INTERSTITIAL_PORT = Format(320, 480)
    }
}

class BidRequest(val imp: Array<Impression>)

class Impression {
    var instl = 0
    var banner: Banner? = null
    var video: Video? = null
}

class Banner(val w: Int, val h: Int, val pos: Int, val api: ByteArray) {
    var format: Array<Format> = arrayOf(Format(w, h))
}

class Video(
    val minduration: Int,
    val maxduration: Int,
    val protocols: ByteArray,
    val pos: Int,
    val api: ByteArray,
    val ext: MutableMap<String, Any>,
)
