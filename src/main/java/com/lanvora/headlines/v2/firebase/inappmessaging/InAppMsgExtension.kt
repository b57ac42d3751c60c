/*
 * Null-safe getters over Firebase in-app messages. Id and name come from campaign metadata, while
 * type and message number come from the custom data map under the tracker's parameter keys. Any
 * null along the way yields an empty string.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker.Companion.PARAM_CAMPAIGN_TYPE
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker.Companion.PARAM_MESSAGE_NUMBER

fun InAppMessage.getCampaignId(): String = campaignMetadata?.campaignId ?: ""

fun InAppMessage.getCampaignName(): String = campaignMetadata?.campaignName ?: ""

fun InAppMessage.getCampaignType(): String = data?.get(PARAM_CAMPAIGN_TYPE) ?: ""

fun InAppMessage.getMessageNumber(): String =
    data?.get(PARAM_MESSAGE_NUMBER) ?: ""

fun Action.getActionTitle(): String = button?.text?.text ?: ""
