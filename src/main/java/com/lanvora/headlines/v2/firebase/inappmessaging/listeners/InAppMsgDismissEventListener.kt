/*
 * Reacts when Firebase In-App Messaging reports a dismissed message. It logs the campaign name,
 * then, off the calling thread, records the dismissal and passes the message to the campaign
 * manager tagged with the DISMISS action.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging.listeners

import com.lanvora.analytics.core.di.IoDispatcher

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgActionType
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.getCampaignName

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class InAppMsgDismissEventListener @Inject constructor(
    private val inAppMsgEventTracker: InAppMsgEventTracker,
    private val inAppCampaignManager: InAppCampaignManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FirebaseInAppMessagingDismissListener {

    /**
     * Returns at once. The tracking and campaign work run in a coroutine on the injected IO
     * dispatcher, inside a scope built fresh for each call.
     */
    override fun messageDismissed(appMessage: InAppMessage) {
        Timber.d("In App Message Dismissed  ${appMessage.getCampaignName()}")
        CoroutineScope(ioDispatcher).launch {
            inAppMsgEventTracker.trackDismiss(appMessage)
            // Runs only after trackDismiss returns in the same coroutine, so an exception thrown
            // there skips campaign handling.
            inAppCampaignManager.handleCampaign(appMessage, InAppMsgActionType.DISMISS)
        }
    }
}
