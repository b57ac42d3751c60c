// Stand-in for Google Mobile Ads' initialization types (play-services-ads, not served).
package com.google.android.gms.ads.initialization

class InitializationStatus(val adapterStatusMap: Map<String, Any>) {
    override fun toString() = "InitializationStatus(adapters=${adapterStatusMap.keys})"
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
