/*
 * Sets an Intent's data to uri and replaces any existing flags with only FLAG_ACTIVITY_NEW_TASK.
 */
package com.lanvora.sharedlibs.mraid.controllers

import android.content.Intent
import android.net.Uri

internal class OpenUriIntentConfigurer : (Intent) -> Unit {

    var uri: Uri? = null

    override fun invoke(intent: Intent) {
        intent.apply {
            data = uri
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
