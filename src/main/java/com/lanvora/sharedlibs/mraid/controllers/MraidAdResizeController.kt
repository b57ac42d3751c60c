package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context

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
}
