package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context

import com.lanvora.sharedlibs.mraid.MraidEventSender
import com.lanvora.sharedlibs.mraid.MraidWebView
import com.lanvora.sharedlibs.mraid.R
import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils

import java.lang.ref.WeakReference

internal class MraidAdPositionController(
    view: MraidWebView,
    val context: Context,
    val metricsUtils: MetricsUtils,
    val deviceInfoUtils: DeviceInfoUtils,
    val eventSender: MraidEventSender
) {

    private val viewRef = WeakReference(view)

    /**
     * Returns null when the view is gone; left, top, width and height are turned from pixels to
     * dp.
     */
    fun buildPositionJson(): String? =
        viewRef.get()?.run {
            this@MraidAdPositionController.context.getString(
                R.string.mraid_position_json,
                viewRef.get()?.left?.run { metricsUtils.pxToDp(pixels = this) },
                viewRef.get()?.top?.run { metricsUtils.pxToDp(pixels = this) },
                metricsUtils.pxToDp(width),
                metricsUtils.pxToDp(height)
            )
        }
}
