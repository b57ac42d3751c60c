/*
 * Builds JSON strings about the ad view's geometry in dp: its position and size, the screen size,
 * and the largest size available. Every size goes through metricsUtils.pxToDp, and the view is
 * held weakly, so these return null or fall back once it has been collected.
 */
package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context
import org.json.JSONObject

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
     * Null once the view is collected; left and top are the view's offsets within its parent, not
     * within the screen.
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

    /** The screen in dp, e.g. {"width":360,"height":640}. */
    fun buildScreenSizeJson(): String = context.resources.displayMetrics.run {
        sizeJson(widthPixels, heightPixels)
    }

    /** The most the ad can take: its window's root view, or the screen before it is attached. */
    fun buildMaxSizeJson(): String =
        viewRef.get()?.rootView?.takeIf { it.width > 0 }?.run { sizeJson(width, height) } ?: buildScreenSizeJson()

    /**
     * Screen and root-view sizes share this, so both come out in the same dp units as the
     * position.
     */
    private fun sizeJson(width: Int, height: Int): String =
        JSONObject().put("width", metricsUtils.pxToDp(width)).put("height", metricsUtils.pxToDp(height)).toString()
}
