package com.lanvora.headlines.v2.firebase.inappmessaging.listeners

import dagger.hilt.android.qualifiers.ApplicationContext

import com.lanvora.analytics.core.di.IoDispatcher

import javax.inject.Inject

import android.content.Context
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgActionType
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.getCampaignName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class InAppMsgClickEventListener @Inject constructor(
    private val inAppMsgEventTracker: InAppMsgEventTracker,
    private val inAppCampaignManager: InAppCampaignManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val deviceUnlocker: DeviceUnlocker,
    @ApplicationContext private val appContext: Context,
    private val sessionDataSource: CacheSessionDataSource,
) : FirebaseInAppMessagingClickListener {

    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        Timber.d("In App Message Clicked  ${inAppMessage.getCampaignName()}")
        CoroutineScope(ioDispatcher).launch {
            inAppMsgEventTracker.trackClick(inAppMessage, action)
            inAppCampaignManager.handleCampaign(inAppMessage, InAppMsgActionType.OK)
        }
    }
}
