// Stand-in for the Nimbus ads SDK (com.adsbynimbus, not served): it initialises, keeps its settings,
// and answers every ad request with no bid.
package com.adsbynimbus

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.adsbynimbus.render.AdController
import com.adsbynimbus.request.NimbusRequest
import com.adsbynimbus.request.NimbusResponse

object Nimbus {
    var publisherKey: String = ""
        private set
    var sessionId: String = ""
    var testMode: Boolean = false
    var usPrivacyString: String? = null

    @JvmStatic
    fun initialize(context: Context, publisherKey: String, apiKey: String, extensions: Set<Any>) {
        this.publisherKey = publisherKey
    }
}

object ViewabilityProvider {
    @JvmStatic
    var thirdPartyViewabilityEnabled: Boolean = false
}

class NimbusError(val errorType: ErrorType, override val message: String) : Exception(message) {
    enum class ErrorType { NO_BID }
}

class NimbusAdManager {
    interface Listener {
        fun onAdResponse(nimbusResponse: NimbusResponse) {}
        fun onAdRendered(controller: AdController)
        fun onError(error: NimbusError)
    }

    /** No auction runs here: the listener hears no bid. */
    fun showAd(request: NimbusRequest, viewGroup: ViewGroup, listener: Listener) = showAd(request, 0, viewGroup, listener)

    fun showAd(request: NimbusRequest, refreshIntervalInSeconds: Int, viewGroup: ViewGroup, listener: Listener) {
        Handler(Looper.getMainLooper()).post {
            listener.onError(NimbusError(NimbusError.ErrorType.NO_BID, "No bid for ${request.position}"))
        }
    }
}
