/*
 * Creates one MraidAdController per call, combining the view, context and callback sender passed
 * in with the three helpers injected into the factory, so every controller from one factory shares
 * the same helper instances.
 */
package com.lanvora.sharedlibs.mraid.factory

import javax.inject.Inject

import android.content.Context
import com.lanvora.sharedlibs.mraid.MraidWebView
import com.lanvora.sharedlibs.mraid.bridge.MraidEnvInjector
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.controllers.MraidAdController
import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils

/**
 * Builds each ad's controller from the metrics, device-info and environment-injector helpers.
 */
class MraidAdControllerFactory @Inject constructor(
    private val metricsUtils: MetricsUtils,
    private val deviceInfoUtils: DeviceInfoUtils,
    private val mraidEnvInjector: MraidEnvInjector
) {
    /**
     * Internal, so only code in this module can build controllers; each call returns a new
     * controller.
     */
    internal fun create(view: MraidWebView, context: Context, sdkCallbackSender: MraidSdkCallbackSender) =
        MraidAdController(context, view, metricsUtils, deviceInfoUtils, mraidEnvInjector, sdkCallbackSender)
}
