/*
 * Keeps the expand properties an ad has set and turns them into a JSON string of width and height
 * in dp, useCustomClose and isModal. A width or height still null falls back to the screen's
 * pixels converted to dp, and isModal is always true.
 */
package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context
import org.json.JSONObject

import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils

internal class MraidAdExpandController(
    val context: Context,
    val metricsUtils: MetricsUtils,
    val deviceInfoUtils: DeviceInfoUtils
) {

    var expanded: Boolean = false
    var expandHeight: Int? = null
    var expandWidth: Int? = null
    var useCustomClose: Boolean = false

    /** Expand properties in dp; a size not set by the ad is the screen's. */
    fun buildExpandedSize(): String = context.resources.displayMetrics.run {
        JSONObject()
            .put("width", expandWidth ?: metricsUtils.pxToDp(widthPixels))
            .put("height", expandHeight ?: metricsUtils.pxToDp(heightPixels))
            .put("useCustomClose", useCustomClose)
            .put("isModal", true)
            .toString()
    }

    companion object
}
