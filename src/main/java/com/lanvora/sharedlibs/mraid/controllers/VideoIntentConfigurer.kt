/*
 * Sets an Intent's data to uri with the video MIME wildcard, leaving its flags unchanged.
 */
package com.lanvora.sharedlibs.mraid.controllers

import android.content.Intent
import android.net.Uri

internal class VideoIntentConfigurer : (Intent) -> Unit {

    var uri: Uri? = null

    override fun invoke(intent: Intent) {
        intent.apply {
            setDataAndType(uri, "video/*")
        }
    }
}
