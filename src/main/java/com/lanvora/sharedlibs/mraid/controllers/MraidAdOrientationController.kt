/*
 * Holds the orientation properties an ad has set and turns them into JSON: the set values with the
 * orientation name in lower case, and the device's current orientation, where anything not
 * landscape counts as portrait and locked is the opposite of allowChange.
 */
package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context
import android.content.res.Configuration
import org.json.JSONObject

import com.lanvora.sharedlibs.mraid.MraidEventSender
import com.lanvora.sharedlibs.mraid.model.MraidAdOrientation

internal class MraidAdOrientationController(
    val context: Context,
    val eventSender: MraidEventSender
) {

    var allowChange: Boolean = true
    var orientation: MraidAdOrientation = MraidAdOrientation.NONE

    fun buildOrientationJson(): String = JSONObject()
        .put("allowOrientationChange", allowChange)
        .put("forceOrientation", orientation.name.lowercase())
        .toString()

    fun buildCurrentOrientationJson(): String = JSONObject()
        .put("orientation", if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait")
        .put("locked", !allowChange)
        .toString()

    companion object
}
