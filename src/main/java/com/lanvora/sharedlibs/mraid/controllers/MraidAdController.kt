package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context
import com.iab.omid.library.sliide.ScriptInjector
import com.lanvora.sharedlibs.mraid.MraidConstants
import com.lanvora.sharedlibs.mraid.R
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.mraid.model.MraidAdState
import com.lanvora.sharedlibs.mraid.model.MraidAdStateType
import com.lanvora.sharedlibs.omsdk.OpenMeasurementSdk
import timber.log.Timber
import java.io.IOException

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
 * Besides loading the ad into the view, this class does not have any logic.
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
        jsEvaluator = eventEvaluator,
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

    /**
     * Puts the ad in the LOADING state and loads its HTML into the view: the OMID script goes into
     * non-image ads (and the verification script before the closing body tag when enabled), then
     * window.MRAID_ENV right after the opening head tag, or in front of the content.
     */
    fun loadAd(context: Context, mraidAd: MraidAd) {
        stateController.state = MraidAdState(MraidAdStateType.LOADING)
        Timber.d("html content - " + mraidAd.content)
        var adContent = mraidAd.content
        // Image ads are passed through without the OMID script
        if (!adContent.contains("<img")) {
            adContent = ScriptInjector.injectScriptContentIntoHtml(context.readRaw(R.raw.omsdk_v1), adContent)
        } else {
            Timber.e(Exception("LanvoraOmSdk: Skipping OMID JS script to html as the content received is $adContent"))
        }
        val omSdkScriptBuilder = StringBuilder(adContent)
        if (OpenMeasurementSdk.verificationScriptEnabled) {
            val bodyEndIndex = omSdkScriptBuilder.lastIndexOf("</body>")
            if (bodyEndIndex >= 0) {
                val verificationJs = context.readRaw(R.raw.omid_validation_verification_script_v1)
                omSdkScriptBuilder.insert(bodyEndIndex, "<script>$verificationJs</script>")
            }
        }
        val adHtml = omSdkScriptBuilder.toString()
        val envInjector = adLoader.mraidEnvInjector
        val headIndex = adHtml.indexOf("<head>")
        val appInfo = envInjector.mraidAppConfigHolder.appInfo
        val mraidEnv = envInjector.context.getString(
            R.string.mraid_env, MraidConstants.mraidVersion, appInfo.appName, appInfo.appVersion, appInfo.appPackageName
        )
        Timber.i("Injecting MRAID_ENV: '$mraidEnv'")
        val adHtmlWithEnv =
            if (headIndex >= 0) StringBuilder(adHtml).insert(headIndex + 6, mraidEnv).toString() else mraidEnv + adHtml
        Timber.tag("LanvoraMraid").d("Loading ad content in WebView url: ${mraidAd.baseUrl}, ad content: $adHtmlWithEnv")
        adLoader.webViewReference.get()
            ?.loadDataWithBaseURL(mraidAd.baseUrl, adHtmlWithEnv, "text/html", MraidConstants.defaultCharsetName, null)
    }

    private fun Context.readRaw(id: Int): String = try {
        resources.openRawResource(id).use { String(it.readBytes(), Charsets.UTF_8) }
    } catch (e: IOException) {
        throw UnsupportedOperationException("Omid resource not found", e)
    }
}
