package com.lanvora.headlines.v2.firebase.inappmessaging

import javax.inject.Inject

import android.app.Activity
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener

/** Attaches the campaign listeners to in-app messaging while the main activity is shown. */
class InAppMsgListener @Inject constructor(
    private val clickListener: InAppMsgClickEventListener,
    private val dismissListener: InAppMsgDismissEventListener,
    private val impressionListener: InAppMsgImpressionEventListener,
) {
    fun registerListeners(activity: Activity) {
        FirebaseInAppMessaging.getInstance().apply {
            addClickListener(clickListener)
            addDismissListener(dismissListener)
            addImpressionListener(impressionListener)
        }
    }

    fun unregisterListeners() {
        FirebaseInAppMessaging.getInstance().apply {
            removeClickListener(clickListener)
            removeDismissListener(dismissListener)
            removeImpressionListener(impressionListener)
        }
    }
}
