/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and forwards both to injected
 * handlers on an IO coroutine scope. A push must carry a notification_type entry, and only the
 * retargeting type is accepted; its campaign fields are packed into a payload model for the
 * onboarding handler. A new token is wrapped and sent to the token exchange repository, whose
 * Success or Failure result is only logged. Both callbacks wrap their work in runCatching, so a
 * malformed message ends up in the error log instead of crashing the service.
 */
package com.lanvora.headlines.v2.services

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import com.google.firebase.messaging.RemoteMessage
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.data.network.datasource.notification.FcmToken
import com.lanvora.headlines.v2.features.onboarding.model.OnboardNotificationHandler
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignPayloadModel
import com.lanvora.headlines.v2.model.repository.FCMTokenExchangeRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HeadlinesMessagingService : Hilt_HeadlinesMessagingService() {
    @Inject
    @field:CoroutineScopeIo lateinit var coroutineScope: CoroutineScope

    @Inject
    internal lateinit var onboardNotificationHandler: OnboardNotificationHandler

    @Inject
    lateinit var fcmTokenExchangeRepository: FCMTokenExchangeRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag(TAG).d("Message Received ${remoteMessage.data}")

        runCatching {
            // getValue throws NoSuchElementException when the key is absent, so a push with no
            // type goes straight to onFailure.
            val type = remoteMessage.data.getValue(NOTIFICATION_TYPE)

            when (type) {
                // Any other type value falls to the else branch, which throws and is logged with
                // that type in the message.
                RETARGET_CAMPAIGN ->
                    coroutineScope.launch {
                        // Run id, campaign id and data use the nullable index operator, so a
                        // missing entry becomes null in the payload instead of failing.
                        onboardNotificationHandler.handleCampaign(
                            OnboardingCampaignPayloadModel(
                                runId = remoteMessage.data[CAMPAIGN_RUN_ID],
                                campaignId = remoteMessage.data[CAMPAIGN_ID],
                                campaignData = remoteMessage.data[CAMPAIGN_DATA],
                                analyticsMetadata =
                                    if (remoteMessage.data.containsKey(ANALYTICS_METADATA)) {
                                        remoteMessage.data[ANALYTICS_METADATA]
                                    } else {
                                        null
                                    },
                            ),
                        )
                    }

                else -> throw IllegalArgumentException("Unknown campaign type $type")
            }
        }.onFailure {
            Timber.tag(TAG).e(it, "Error handling notification message")
        }
    }

    override fun onNewToken(token: String) {
        Timber.tag(TAG).d("Cloud Messaging Token received")

        runCatching {
            // runCatching only covers starting the coroutine; a failed exchange is reported
            // through the DomainResult branches below.
            coroutineScope.launch {
                val fcmToken = FcmToken(token = token)

                when (val result = fcmTokenExchangeRepository.getDomainResult(fcmToken)) {
                    is DomainResult.Success -> Timber.tag(TAG).d("FCM Token Exchanged Successfully")

                    is DomainResult.Failure ->
                        Timber.tag(TAG)
                            .e(result.failureReason.error, "Failed to exchange FCM Token")
                }
            }
        }.onFailure {
            Timber.tag(TAG).e(it, "Error exchanging FCM Token")
        }
    }

    companion object {
        const val TAG = "HeadlinesMessagingService"

        const val NOTIFICATION_TYPE = "notification_type"
        const val CAMPAIGN_ID = "campaign_id"
        const val CAMPAIGN_RUN_ID = "run_id"
        const val CAMPAIGN_DATA = "campaign_data"
        const val ANALYTICS_METADATA = "analytics_metadata"

        const val RETARGET_CAMPAIGN = "retargeting"
    }
}
