/*
 * Delivers MRAID events to the ad's page. It builds a JavaScript call from a string resource
 * filled with the event's label and argument text, then runs it in the web view reached through
 * MraidJsEvaluator's weak reference.
 */
package com.lanvora.sharedlibs.mraid

import android.content.Context
import com.lanvora.sharedlibs.mraid.executor.MainThreadExecutor
import com.lanvora.sharedlibs.mraid.model.MraidEvent
import timber.log.Timber

class MraidEventSender(private val jsEvaluator: MraidJsEvaluator, private val context: Context) {
    fun sendEvent(event: MraidEvent) {
        Timber.tag(MraidConstants.MRAID_TAG).d("Sending event: $event")
        val sendEventJs = context.getString(R.string.mraid_send_event_js_function, event.label, event.argumentsText)
        // Once the web view has been garbage collected, the event is dropped without error.
        val view = jsEvaluator.webViewRef.get() ?: return
        // Posted to the view's handler so the script runs on the main thread
        MainThreadExecutor(view).execute {
            view.evaluateJavascript(sendEventJs, null)
        }
    }
}
