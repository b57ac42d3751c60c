package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context
import org.json.JSONObject

internal class MraidAdResizeController(
    val context: Context
) {

    /**
     * Null until the ad asks for a resize, and offscreen placement is off by default.
     */
    var resizeWidth: Int? = null
    var resizeHeight: Int? = null
    var offsetX: Int? = null
    var offsetY: Int? = null
    var allowOffscreen: Boolean = false

    /** Resize properties as set by the ad; the values it has not set are left out. */
    fun buildResizeSize(): String = JSONObject()
        .put("width", resizeWidth)
        .put("height", resizeHeight)
        .put("offsetX", offsetX)
        .put("offsetY", offsetY)
        .put("allowOffscreen", allowOffscreen)
        .toString()
}
