// Stand-in for Nimbus's render types (com.adsbynimbus, not served). With no bid no ad renders, so
// the controller only keeps its listeners.
package com.adsbynimbus.render

import com.adsbynimbus.NimbusError

enum class AdEvent { LOADED, IMPRESSION, CLICKED, PAUSED, RESUMED, DESTROYED }

abstract class AdController {
    val listeners = mutableListOf<Listener>()

    abstract fun destroy()

    interface Listener {
        fun onAdEvent(adEvent: AdEvent)
        fun onError(error: NimbusError)
    }
}
