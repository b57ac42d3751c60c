// Stand-in for Nimbus's render types (com.adsbynimbus, not served). With no bid no ad renders, so
// the controller only keeps its listeners.
package com.adsbynimbus.render

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.adsbynimbus.NimbusError

enum class AdEvent { LOADED, IMPRESSION, CLICKED, PAUSED, RESUMED, DESTROYED }

abstract class AdController {
    val listeners = mutableListOf<Listener>()
    open val view: View? = null

    abstract fun destroy()

    interface Listener {
        fun onAdEvent(adEvent: AdEvent)
        fun onError(error: NimbusError)
    }
}

class NimbusAdView(context: Context) : FrameLayout(context) {
    private var clickProtection = true

    fun setClickProtectionDisabled(disabled: Boolean) {
        clickProtection = !disabled
    }
}

class CompanionAd(val width: Int, val height: Int)
