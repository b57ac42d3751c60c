/*
 * Adapts Play Core's IntentSenderForResultStarter callback to a Compose activity-result launcher.
 * The update flow's IntentSender is then launched through the launcher, and its result goes to the
 * launcher's callback.
 */
package com.lanvora.headlines.v2.inappupdate.view

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.common.IntentSenderForResultStarter
import timber.log.Timber

/**
 * Wrapper for in-app update flow that uses Compose's ActivityResultLauncher
 */
class LauncherIntentSenderStarter(
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) : IntentSenderForResultStarter {
    override fun startIntentSenderForResult(
        intent: IntentSender, requestCode: Int, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle?
    ) {
        try {
            // Only the IntentSender is forwarded. The requestCode, fill-in intent, flag values and
            // options passed in are ignored, and the request carries no fill-in intent and zero
            // flags.
            val intentSenderRequest =
                IntentSenderRequest.Builder(intent)
                    .setFillInIntent(null)
                    .setFlags(0, 0)
                    .build()

            launcher.launch(intentSenderRequest)
        } catch (e: Exception) {
            // A launch exception is logged and not rethrown, so the caller gets no error and no
            // result callback runs.
            Timber.tag(TAG).d(e, "Error launching update flow")
        }
    }
}
