package com.lanvora.headlines.v2.firebase.inappmessaging

import com.lanvora.analytics.backend.di.BackendAnalytics

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository

/** Sends the subscription's identifiers to the backend after a lifeline log call went through. */
class LifelineEventTracker @Inject constructor(
    private val telephonyAttributesRepository: TelephonyAttributesRepository,
    @BackendAnalytics private val backendAnalyticsStrategy: AnalyticsStrategy,
    private val androidVersionUtil: AndroidVersionUtil,
) {
    suspend fun trackSubscriptionInfo() {
        backendAnalyticsStrategy.track(
            AnalyticsEvent(
                EVENT_SUBSCRIPTION_INFO,
                mapOf(
                    "carrier" to (telephonyAttributesRepository.getCarrierName() ?: ""),
                    "imei" to telephonyAttributesRepository.getIMEI(),
                    "meid" to telephonyAttributesRepository.getMEID(),
                )
            )
        )
    }

    private companion object {
        const val EVENT_SUBSCRIPTION_INFO = "lifeline_subscription_info"
    }
}
