// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging, not served):
// keeps the registered listeners and delivers each shown, clicked or dismissed message to them.
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

fun interface FirebaseInAppMessagingClickListener {
    fun messageClicked(inAppMessage: InAppMessage, action: Action)
}

fun interface FirebaseInAppMessagingDismissListener {
    fun messageDismissed(inAppMessage: InAppMessage)
}

fun interface FirebaseInAppMessagingImpressionListener {
    fun impressionDetected(inAppMessage: InAppMessage)
}

class FirebaseInAppMessaging private constructor() {
    private val clickListeners = mutableSetOf<FirebaseInAppMessagingClickListener>()
    private val dismissListeners = mutableSetOf<FirebaseInAppMessagingDismissListener>()
    private val impressionListeners = mutableSetOf<FirebaseInAppMessagingImpressionListener>()

    fun addClickListener(listener: FirebaseInAppMessagingClickListener) { clickListeners += listener }
    fun addDismissListener(listener: FirebaseInAppMessagingDismissListener) { dismissListeners += listener }
    fun addImpressionListener(listener: FirebaseInAppMessagingImpressionListener) { impressionListeners += listener }
    fun removeClickListener(listener: FirebaseInAppMessagingClickListener) { clickListeners -= listener }
    fun removeDismissListener(listener: FirebaseInAppMessagingDismissListener) { dismissListeners -= listener }
    fun removeImpressionListener(listener: FirebaseInAppMessagingImpressionListener) { impressionListeners -= listener }

    /** What the message display does: shows the message, then reports the user's click or dismissal. */
    fun display(message: InAppMessage, clicked: Action?) {
        impressionListeners.toList().forEach { it.impressionDetected(message) }
        if (clicked != null) clickListeners.toList().forEach { it.messageClicked(message, clicked) }
        else dismissListeners.toList().forEach { it.messageDismissed(message) }
    }

    companion object {
        private val messaging by lazy { FirebaseInAppMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = messaging
    }
}
