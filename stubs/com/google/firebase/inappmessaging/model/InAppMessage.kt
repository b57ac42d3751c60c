// Stand-in for Firebase In-App Messaging's com.google.firebase.inappmessaging.model types (not served).
package com.google.firebase.inappmessaging.model

class Text(val text: String?)

class Button(val text: Text?)

class Action(val actionUrl: String?, val button: Button?)

class CampaignMetadata(val campaignId: String, val campaignName: String)

class InAppMessage(
    val campaignMetadata: CampaignMetadata?,
    val data: Map<String, String>?,
    val title: Text? = null,
    val action: Action? = null,
)
