package com.lanvora.sharedlibs.mraid.factory

import com.lanvora.sharedlibs.mraid.bridge.MraidEnvInjector
import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils

/**
 * Holds the metrics, device-info and environment-injector helpers it is constructed with.
 */
class MraidAdControllerFactory(
    private val metricsUtils: MetricsUtils,
    private val deviceInfoUtils: DeviceInfoUtils,
    private val mraidEnvInjector: MraidEnvInjector
)
