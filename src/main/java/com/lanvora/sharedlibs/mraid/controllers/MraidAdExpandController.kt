package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context

import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils

internal class MraidAdExpandController(
    val context: Context,
    val metricsUtils: MetricsUtils,
    val deviceInfoUtils: DeviceInfoUtils
) {

    /**
     * Expand size stays null until set.
     */
    var expanded: Boolean = false
    var expandHeight: Int? = null
    var expandWidth: Int? = null

    companion object
}
