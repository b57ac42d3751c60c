package com.lanvora.headlines.v2.cmp

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics

/** Consent events, each with its source screen and the resulting US privacy string. */
class CMPEventsTrackerImpl(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val cmpCore: CMPCore,
) : CMPEventsTracker {

    override fun trackEvent(name: String) {
        firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_CONSENT_RESET, mapOf(PARAM_SOURCE to name)))
    }

    override fun trackConsent(name: String, response: UserCentrics.ConsentResponse) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(EVENT_CONSENT, mapOf(PARAM_SOURCE to name, PARAM_RESPONSE to response.name.lowercase()))
        )
    }

    override suspend fun sendConsent(name: String, response: UserCentrics.ConsentResponse) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                EVENT_CONSENT,
                mapOf(
                    PARAM_SOURCE to name,
                    PARAM_RESPONSE to response.name.lowercase(),
                    PARAM_IAB_STRING to cmpCore.getIABString(),
                )
            )
        )
    }

    private companion object {
        const val EVENT_CONSENT = "c_cmp_consent"
        const val EVENT_CONSENT_RESET = "c_cmp_consent_reset"
        const val PARAM_SOURCE = "source"
        const val PARAM_RESPONSE = "response"
        const val PARAM_IAB_STRING = "iab_string"
    }
}
