/*
 * Logs each impression that Firebase In-App Messaging reports and records it through the event
 * tracker, launched in the injected IO scope so the callback returns without waiting.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging.listeners

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.getCampaignName

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class InAppMsgImpressionEventListener @Inject constructor(private val inAppMsgEventTracker: InAppMsgEventTracker, @CoroutineScopeIo private val coroutineScopeIo: CoroutineScope) :
    FirebaseInAppMessagingImpressionListener {

    override fun impressionDetected(appMessage: InAppMessage) {
        Timber.d("In App Message Impression  ${appMessage.getCampaignName()}")
        // Launches into one shared injected scope instead of building a new one per call, and only
        // tracks the impression, with no campaign handling afterwards.
        coroutineScopeIo.launch { inAppMsgEventTracker.trackImpression(appMessage) }
    }
}
