/*
 * Sends impression, click and dismiss analytics events for in-app messages through the injected
 * analytics strategy. Each event is a map of string parameters built from the message's campaign
 * metadata and custom data. Each map also holds the current connection type and keyguard lock
 * state, read at the moment of tracking. All three events share the campaign type, connection,
 * lock and message number keys. Only the click event carries the action's path and host, while
 * impression and dismiss put the message's action URL under "title". Nullable texts fall back to
 * empty strings.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import javax.inject.Inject

import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.analytics.ClickEventType
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.firebase.inappmessaging.extensions.getActionUrl
import com.lanvora.headlines.v2.firebase.inappmessaging.extensions.getButtonText
import com.lanvora.headlines.v2.firebase.inappmessaging.extensions.getTitleText

class InAppMsgEventTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val uriUtil: UriUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val connectionTypeUtil: ConnectionTypeUtil
) {

    /**
     * Both "title" and "button" hold the tapped action's button text, because getActionTitle reads
     * the same field. "path" and "host" are split from the action URL, and an empty string is
     * passed when the action has none.
     */
    fun trackClick(appMessage: InAppMessage, action: Action) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                IN_APP_MSG_CLICK_EVENT,
                mapOf(
                    "screen" to appMessage.getCampaignName(),
                    "title" to action.getActionTitle(),
                    "button" to (action.button?.text?.text ?: ""),
                    "message" to (appMessage.getTitleText() ?: ""),
                    "type" to ClickEventType.Button.title,
                    "id" to appMessage.getCampaignId(),
                    "path" to uriUtil.getPathAndQuery(action.actionUrl ?: ""),
                    "host" to uriUtil.getSchemeAndHost(action.actionUrl ?: ""),
                    PARAM_CAMPAIGN_TYPE to appMessage.getCampaignType(),
                    PARAM_CONNECTION_TYPE to connectionTypeUtil.connectionType.name,
                    PARAM_DEVICE_LOCKED to deviceInfoUtil.isKeyguardLocked().toString(),
                    PARAM_MESSAGE_NUMBER to appMessage.getMessageNumber()
                )
            )
        )
    }

    /**
     * Dismiss differs from impression only in its "type" entry, which is set to the close click
     * type. URL, button and title are read from the message itself rather than from an action.
     */
    fun trackDismiss(appMessage: InAppMessage) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                IN_APP_MSG_DISMISS_EVENT,
                mapOf(
                    "title" to (appMessage.getActionUrl() ?: ""),
                    "type" to ClickEventType.Close.title,
                    "id" to appMessage.getCampaignId(),
                    "screen" to appMessage.getCampaignName(),
                    "button" to (appMessage.getButtonText() ?: ""),
                    "message" to (appMessage.getTitleText() ?: ""),
                    PARAM_CAMPAIGN_TYPE to appMessage.getCampaignType(),
                    PARAM_CONNECTION_TYPE to connectionTypeUtil.connectionType.name,
                    PARAM_DEVICE_LOCKED to deviceInfoUtil.isKeyguardLocked().toString(),
                    PARAM_MESSAGE_NUMBER to appMessage.getMessageNumber()
                )
            )
        )
    }

    /**
     * Impression has no "type" entry. The remaining values follow the same rules as dismiss, so
     * both events report the same fields for the same message.
     */
    fun trackImpression(appMessage: InAppMessage) {
        firebaseAnalyticsStrategy.track(
            AnalyticsEvent(
                IN_APP_MSG_IMPRESSION_EVENT,
                mapOf(
                    "title" to (appMessage.getActionUrl() ?: ""),
                    "screen" to appMessage.getCampaignName(),
                    "id" to appMessage.getCampaignId(),
                    "button" to (appMessage.getButtonText() ?: ""),
                    "message" to (appMessage.getTitleText() ?: ""),
                    PARAM_CAMPAIGN_TYPE to appMessage.getCampaignType(),
                    PARAM_CONNECTION_TYPE to connectionTypeUtil.connectionType.name,
                    PARAM_DEVICE_LOCKED to deviceInfoUtil.isKeyguardLocked().toString(),
                    PARAM_MESSAGE_NUMBER to appMessage.getMessageNumber()
                )
            )
        )
    }

    /**
     * The campaign type and message number keys also serve as the keys the extension getters look
     * up in the message's data map. Renaming either one changes both the lookup and the reported
     * parameter name.
     */
    companion object {
        const val IN_APP_MSG_IMPRESSION_EVENT = "c_inapp_message_view"
        const val IN_APP_MSG_CLICK_EVENT = "c_inapp_message_click"
        const val IN_APP_MSG_DISMISS_EVENT = "c_inapp_message_dismiss"
        const val PARAM_CAMPAIGN_TYPE = "campaign_type"
        const val PARAM_CONNECTION_TYPE = "connection_type"
        const val PARAM_DEVICE_LOCKED = "device_locked"
        const val PARAM_MESSAGE_NUMBER = "message_number"
    }
}
