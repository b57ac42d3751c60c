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
