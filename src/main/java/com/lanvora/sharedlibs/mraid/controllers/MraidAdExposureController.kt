/*
 * Sends exposureChange events for the web view, which counts as fully visible on each pre-draw and
 * hidden on detach. Attaching adds a pre-draw listener and detaching removes it, and both update
 * lastPercent and pass the old and new percentages to dispatchExposure. Once an event goes out
 * while the state is DEFAULT, pre-draws stop sending and only a detach can report a change.
 */
package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver

import com.lanvora.sharedlibs.mraid.MraidEventSender
import com.lanvora.sharedlibs.mraid.MraidWebView
import com.lanvora.sharedlibs.mraid.R
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.model.MraidAdStateType
import com.lanvora.sharedlibs.mraid.model.MraidEvent
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

internal class MraidAdExposureController(
    view: MraidWebView,
    val context: Context,
    val metricsUtils: MetricsUtils,
    val eventSender: MraidEventSender,
    val stateController: MraidAdStateController,
    val sdkCallbackSender: MraidSdkCallbackSender
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {

    private val viewRef = WeakReference(view)
    /**
     * Set only when an exposure is sent while the state is DEFAULT; from then on pre-draws send
     * nothing.
     */
    private var reported = false
    private var lastPercent: Int = 0
    private var lastVisiblePercent: Int? = null

    private val attached = AtomicBoolean(false)

    /**
     * The attach listener fires only on later attaches, so a view already in a window is hooked up
     * here directly.
     */
    init {
        view.addOnAttachStateChangeListener(this)
        if (view.isAttachedToWindow) {
            onViewAttachedToWindow(view)
        }
    }

    fun getLastPercent(): Int = lastPercent

    /**
     * Zero sends no rectangle; any other value sends one at 0,0 sized to the view in dp, with null
     * sizes if the view is gone.
     */
    fun sendExposureChange(percent: Int) {
        if (percent == 0) {
            eventSender.sendEvent(MraidEvent.createExposureChange(percent, null))
            return
        }

        eventSender.sendEvent(
            MraidEvent.createExposureChange(
                value = percent,
                rectParam = context.getString(
                    R.string.mraid_position_json,
                    0,
                    0,
                    viewRef.get()?.width?.run { metricsUtils.pxToDp(pixels = this) },
                    viewRef.get()?.height?.run { metricsUtils.pxToDp(pixels = this) }
                )
            )
        )
    }

    /**
     * Runs later on the view's message queue, and only while the view is still referenced. After
     * reporting, only changes from 0 to visible or from visible to 0 are sent; for example, detach
     * with (100, 0) sends 0.
     */
    private fun dispatchExposure(percentBefore: Int, percentAfter: Int) {
        viewRef.get()?.post {
            if (reported) {
                if (percentBefore == 0 && percentAfter >= 0) {
                    sendExposureChange(percentAfter)
                } else if (percentBefore > 0 && percentAfter <= 0) {
                    sendExposureChange(0)
                }
            } else {
                lastVisiblePercent = if (percentAfter >= 0) {
                    sendExposureChange(percentAfter)
                    if (stateController.state.type == MraidAdStateType.DEFAULT) {
                        reported = true
                    }
                    null
                } else {
                    // NOTE: this case should never happen, but if this happens, we
                    // store the last visible percentage until visible area
                    // will be reported.
                    percentAfter
                }
            }
        }
    }

    /**
     * Until a post runs in the DEFAULT state, every pre-draw sends 100 again; returning true lets
     * the draw go on.
     */
    override fun onPreDraw(): Boolean {
        if (!reported) {
            val percentBefore = lastPercent
            lastPercent = 100
            dispatchExposure(percentBefore, 100)
        }
        return true
    }

    override fun onViewAttachedToWindow(view: View) {
        Timber.v("onViewAttachedToWindow()")
        view.viewTreeObserver?.addOnPreDrawListener(this)
    }

    override fun onViewDetachedFromWindow(view: View) {
        Timber.v("onViewDetachedFromWindow()")
        view.viewTreeObserver?.removeOnPreDrawListener(this)
        val percentBefore = lastPercent
        lastPercent = 0
        dispatchExposure(percentBefore, 0)
    }

    companion object
}
