/*
 * Reacts to a tapped or dismissed in-app message according to the campaign type in its data.
 * Lifeline campaigns make the lifeline log call and, on OK, toggle Wi-Fi. Instruction campaigns,
 * on OK, open Wi-Fi controls and then watch for the user to toggle Wi-Fi by hand. Any other
 * non-blank type only makes the log call. Subscription info is tracked only when the repository
 * reports success.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.extensions.expandStatusBar
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle
import timber.log.Timber

class InAppCampaignManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val keyguardManager: KeyguardManager,
    private val wifiToggle: WifiToggle,
    private val lifelineLogRepository: LifelineLogRepository,
    private val lifelineEventTracker: LifelineEventTracker
) {
    suspend fun handleCampaign(inAppMessage: InAppMessage, actionType: InAppMsgActionType) {
        when (inAppMessage.getCampaignType()) {
            LIFELINE_CAMPAIGN -> {
                makeLifeLineLogCall()
                if (actionType == InAppMsgActionType.OK)
                    wifiToggle.wifiToggleAndSendPayloadIfToggled(inAppMessage)
            }
            LIFELINE_INSTRUCTIONS -> {
                if (actionType == InAppMsgActionType.OK) {
                    // The Wi-Fi settings panel action exists only from API 29 (Q), so on older
                    // devices or a locked screen the status bar is expanded instead.
                    if (!keyguardManager.isKeyguardLocked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val intent = Intent(Settings.Panel.ACTION_WIFI).apply {
                            // NEW_TASK is required because the activity is started from the
                            // application context rather than from an activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } else {
                        context.expandStatusBar()
                    }
                    wifiToggle.monitorManualWifiToggleAndSendPayloadIfToggled(inAppMessage)
                }
            }
            else -> {
                // A blank type, such as when the message data has no campaign type entry, triggers
                // nothing.
                if (inAppMessage.getCampaignType().isNotBlank())
                    makeLifeLineLogCall()
            }
        }
    }

    suspend fun makeLifeLineLogCall() {
        when (lifelineLogRepository.getDomainResult()) {
            is DomainResult.Success -> {
                Timber.d("Successfully made lifeline Log call")
                lifelineEventTracker.trackSubscriptionInfo()
            }
            is DomainResult.Failure -> Timber.d("Failed to make lifeline Log call")
        }
    }

    companion object {
        const val LIFELINE_CAMPAIGN = "lifeline_campaign"
        const val LIFELINE_INSTRUCTIONS = "lifeline_instructions"
    }
}
