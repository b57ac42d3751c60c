/*
 * Turns outcomes of the Wi-Fi toggle flow into analytics events sent through the injected
 * AnalyticsStrategy. Each method builds an attribute map from the current connection type, the
 * keyguard lock state, and the message's campaign name and id, then tracks one event named for its
 * outcome. Error and failure events carry the "failure" type and an error text; the sync event
 * carries "success" and no error. Device state is read when an outcome is reported, not when the
 * flow began.
 */
package com.lanvora.headlines.v2.wifi.toggle

import javax.inject.Inject

import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.firebase.inappmessaging.getCampaignId
import com.lanvora.headlines.v2.firebase.inappmessaging.getCampaignName

class WifiToggleTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val deviceInfoUtil: DeviceInfoUtil
) {
    /**
     * A null errorMessage becomes an empty string, so the "error" key is always present with a
     * String value.
     */
    fun trackNonUseChurnError(appMessage: InAppMessage, errorMessage: String?) {
        val eventAttributes = mapOf(
            PARAM_CONNECTION_TYPE to connectionTypeUtil.connectionType.name,
            PARAM_DEVICE_LOCKED to deviceInfoUtil.isKeyguardLocked().toString(),
            "source" to appMessage.getCampaignName(),
            "id" to appMessage.getCampaignId(),
            "type" to FAILURE,
            "error" to (errorMessage ?: "")
        )

        // Only the event name separates this from trackNonUseChurnFailure, since both set type to
        // "failure".
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                NON_USE_CHURN_SYNC_EVENT_ERROR,
                eventAttributes
            )
        )
    }

    /**
     * Takes a non-null errorMessage. WifiToggle calls it when the link never became cellular, when
     * a server Failure is returned, or when monitoring runs out of passes.
     */
    fun trackNonUseChurnFailure(appMessage: InAppMessage, errorMessage: String) {
        val eventAttributes = mapOf(
            PARAM_CONNECTION_TYPE to connectionTypeUtil.connectionType.name,
            PARAM_DEVICE_LOCKED to deviceInfoUtil.isKeyguardLocked().toString(),
            "source" to appMessage.getCampaignName(),
            "id" to appMessage.getCampaignId(),
            "type" to FAILURE,
            "error" to errorMessage
        )

        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                NON_USE_CHURN_SYNC_FAIL,
                eventAttributes
            )
        )
    }

    /**
     * The only success event; its map has no "error" key.
     */
    fun trackNonUseChurnSync(appMessage: InAppMessage) {
        val eventAttributes = mapOf(
            PARAM_CONNECTION_TYPE to connectionTypeUtil.connectionType.name,
            PARAM_DEVICE_LOCKED to deviceInfoUtil.isKeyguardLocked().toString(),
            "source" to appMessage.getCampaignName(),
            "id" to appMessage.getCampaignId(),
            "type" to SUCCESS
        )

        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                NON_USE_CHURN_SYNC_EVENT,
                eventAttributes
            )
        )
    }

    /**
     * Event names and some attribute keys are public constants, while "source", "id", "type" and
     * "error" are written inline in each map.
     */
    companion object {
        const val NON_USE_CHURN_SYNC_EVENT = "c_nonuse_churn_sync"
        const val NON_USE_CHURN_SYNC_FAIL = "c_nonuse_churn_fail"
        const val NON_USE_CHURN_SYNC_EVENT_ERROR = "c_nonuse_churn_error"
        const val PARAM_CONNECTION_TYPE = "connection_type"
        const val PARAM_DEVICE_LOCKED = "device_locked"
        const val FAILURE = "failure"
        const val SUCCESS = "success"
    }
}
