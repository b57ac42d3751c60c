package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context

import com.lanvora.sharedlibs.mraid.MraidAdLoader
import com.lanvora.sharedlibs.mraid.MraidEventSender
import com.lanvora.sharedlibs.mraid.MraidJsEvaluator
import com.lanvora.sharedlibs.mraid.MraidWebView
import com.lanvora.sharedlibs.mraid.bridge.MraidEnvInjector
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils

import java.lang.ref.WeakReference

/**
 * Holds all controllers responsible for processing MRAID logic.
 *
 * These are small independent and isolated pieces of logic.
 * This is just a container to hold all of them together.
 * This class does not have any logic.
 */
internal class MraidAdController(
    context: Context,
    view: MraidWebView,
    metricsUtils: MetricsUtils,
    deviceInfoUtils: DeviceInfoUtils,
    mraidEnvInjector: MraidEnvInjector,
    val sdkCallbackSender: MraidSdkCallbackSender
) {

    /**
     * The evaluator holds the view weakly, so it never keeps a destroyed WebView alive.
     */
    private val eventEvaluator = MraidJsEvaluator(WeakReference(view))

    /**
     * Declaration order matters: later controllers take eventSender and stateController, and
     * properties initialise top to bottom.
     */
    val eventSender = MraidEventSender(
        eventEvaluator = eventEvaluator,
        context = context
    )

    val adLoader = MraidAdLoader(
        view = view,
        mraidEnvInjector = mraidEnvInjector
    )

    val stateController = MraidAdStateController(
        view = view,
        eventSender = eventSender,
        sdkCallbackSender = sdkCallbackSender
    )

    val positionController = MraidAdPositionController(
        view = view,
        context = context,
        metricsUtils = metricsUtils,
        deviceInfoUtils = deviceInfoUtils,
        eventSender = eventSender
    )

    val expandController = MraidAdExpandController(
        context = context,
        metricsUtils = metricsUtils,
        deviceInfoUtils = deviceInfoUtils
    )

    val resizeController = MraidAdResizeController(
        context = context
    )

    val orientationController = MraidAdOrientationController(
        context = context,
        eventSender = eventSender
    )

    val supportController = MraidAdSupportController(
        view = view
    )

    /**
     * Must stay last because it needs stateController, and its init registers listeners on the
     * view right away.
     */
    val exposureController = MraidAdExposureController(
        view = view,
        context = context,
        metricsUtils = metricsUtils,
        eventSender = eventSender,
        stateController = stateController,
        sdkCallbackSender = sdkCallbackSender
    )
}
