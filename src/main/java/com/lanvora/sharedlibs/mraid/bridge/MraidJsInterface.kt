/*
 * Lets an ad's JavaScript drive the native side through @JavascriptInterface methods, each of
 * which works on the sub-controllers of one MraidAdController. State transitions all go through
 * stateController, which is read first and then set, so the current state decides whether a call
 * has any effect. Query calls build their answers from the position, expand, orientation, resize,
 * exposure and support controllers. setProperty writes parsed JSON fields back into those same
 * controllers. Click calls are passed on to the SDK listener as MraidSdkEvent values, and every
 * call is logged through Timber.
 */
package com.lanvora.sharedlibs.mraid.bridge

import android.view.ViewGroup
import android.webkit.JavascriptInterface
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import com.lanvora.sharedlibs.mraid.controllers.MraidAdController
import com.lanvora.sharedlibs.mraid.model.MraidAdOrientation
import com.lanvora.sharedlibs.mraid.model.MraidAdStateType
import com.lanvora.sharedlibs.mraid.model.MraidEvent
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

internal class MraidJsInterface(private val adController: MraidAdController) {

    @JavascriptInterface
    fun close() {
        log("close()")
        val stateController = adController.stateController
        val currentState = stateController.state.type
        // Only EXPANDED or RESIZED return to DEFAULT, so calling close in DEFAULT or HIDDEN leaves
        // the state as it is.
        when (currentState) {
            MraidAdStateType.EXPANDED, MraidAdStateType.RESIZED -> stateController.setState(
                MraidAdStateType.DEFAULT
            )

            // Other states need no action
            else -> {}
        }
    }

    @JavascriptInterface
    fun expand(uri: String) {
        // The uri is only logged; expand changes the state to EXPANDED from DEFAULT or RESIZED and
        // never loads the uri.
        log("expand('$uri')")
        val stateController = adController.stateController
        val currentState = stateController.state.type
        when (currentState) {
            MraidAdStateType.DEFAULT, MraidAdStateType.RESIZED -> stateController.setState(
                MraidAdStateType.EXPANDED
            )

            // Other states need no action
            else -> {}
        }
    }

    @JavascriptInterface
    fun getProperty(propertyName: String): String? {
        // currentPosition and defaultPosition share one builder, so both return the same JSON;
        // names not listed here return an empty string.
        val result = when (propertyName) {
            "screenSize" -> adController.positionController.buildScreenSizeJson()
            "state" -> adController.stateController.state.type.stateName()
            "maxSize" -> adController.positionController.buildMaxSizeJson()
            "currentPosition" -> adController.positionController.buildPositionJson()
            "defaultPosition" -> adController.positionController.buildPositionJson()
            "expandProperties" -> adController.expandController.buildExpandedSize()
            "placementType" -> "inline"
            "orientationProperties" -> adController.orientationController.buildOrientationJson()
            "currentAppOrientation" -> adController.orientationController.buildCurrentOrientationJson()
            "resizeProperties" -> adController.resizeController.buildResizeSize()
            // Location is not available
            "location" -> "-1"
            else -> ""
        }
        log("getProperty('$propertyName') -> $result")
        return result
    }

    @JavascriptInterface
    fun isViewable(): Boolean {
        // Uses the last stored exposure rather than measuring again, so 0 gives false and any
        // positive percent, even 1, gives true.
        val isViewable = adController.exposureController.getLastPercent() > 0
        log("isViewable() -> $isViewable")
        return isViewable
    }

    @JavascriptInterface
    fun onMraidReady() {
        log("onMraidReady()")
        // The state is set to DEFAULT before the ready event with no arguments is sent, so a
        // script reading "state" on ready sees DEFAULT.
        adController.stateController.setState(MraidAdStateType.DEFAULT)
        adController.eventSender.sendEvent(MraidEvent("ready", emptyList()))
    }

    @JavascriptInterface
    fun open(uri: String) {
        log("open('$uri')")
        // open reports a Picture click and playVideo reports a Video click with the same uri;
        // neither changes the ad state.
        adController.sdkCallbackSender
            .eventListener
            .invoke(MraidSdkEvent.AdClicked.Picture(uri))
    }

    @JavascriptInterface
    fun playVideo(uri: String) {
        log("playVideo('$uri')")
        adController.sdkCallbackSender
            .eventListener
            .invoke(MraidSdkEvent.AdClicked.Video(uri))
    }

    @JavascriptInterface
    fun resize() {
        log("resize()")
        val stateController = adController.stateController
        val currentState = stateController.state.type
        // Only DEFAULT moves to RESIZED; from EXPANDED the script gets an error event tagged
        // "resize" and the state stays EXPANDED.
        when (currentState) {
            MraidAdStateType.DEFAULT -> stateController.setState(MraidAdStateType.RESIZED)
            MraidAdStateType.EXPANDED -> {
                stateController.eventSender.sendEvent(
                    MraidEvent.createError(
                        "Cannot resize ad when it is expanded",
                        "resize"
                    )
                )
            }

            // Other states need no action
            else -> {}
        }
    }

    @JavascriptInterface
    fun sendExposureChangeEvent() {
        log("sendExposureChangeEvent()")
        val exposureController = adController.exposureController
        // Re-sends the last known percent so the script can ask for the current exposure without
        // waiting for a change.
        exposureController.sendExposureChange(exposureController.getLastPercent())
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    fun setProperty(jsonString: String) {
        log("setProperty('$jsonString')")
        // Malformed JSON makes this constructor throw JSONException, which goes back to the caller
        // as declared by @Throws.
        val jsonObject = JSONObject(jsonString)
        val propertyName = jsonObject.optString("propertyName")
        if (propertyName != null) {
            // A propertyName that matches no branch, or is missing, changes nothing.
            when (propertyName) {
                "resizeProperties" -> {
                    val resizeController = adController.resizeController
                    // has() is checked so any sent offset, including 0 or a negative value, is
                    // applied while absent keys leave the current offset untouched.
                    val offsetX = jsonObject.optInt("offsetX", -1)
                    if (jsonObject.has("offsetX")) resizeController.offsetX = offsetX
                    val offsetY = jsonObject.optInt("offsetY", -1)
                    if (jsonObject.has("offsetY")) resizeController.offsetY = offsetY
                    // optInt yields 0 for a missing key, so only positive sizes are applied; for
                    // example width -5 or an absent width keeps the current resizeWidth.
                    val width = jsonObject.optInt("width")
                    if (width > 0) resizeController.resizeWidth = width
                    val height = jsonObject.optInt("height")
                    if (height > 0) resizeController.resizeHeight = height
                    // Checked with has() because optBoolean would otherwise turn a missing key
                    // into false.
                    if (jsonObject.has("allowOffscreen")) resizeController.allowOffscreen =
                        jsonObject.optBoolean("allowOffscreen")
                }

                "expandProperties" -> {
                    val expandController = adController.expandController
                    val width = jsonObject.optInt("width")
                    if (width > 0) expandController.expandWidth = width
                    val height = jsonObject.optInt("height")
                    if (height > 0) expandController.expandHeight = height
                    // As with allowOffscreen, useCustomClose is only overwritten when the key is
                    // actually sent.
                    if (jsonObject.has("useCustomClose")) expandController.useCustomClose =
                        jsonObject.optBoolean(
                            "useCustomClose"
                        )
                }

                "orientationProperties" -> {
                    val orientationController = adController.orientationController
                    if (jsonObject.has("allowOrientationChange")) orientationController.allowChange =
                        jsonObject.optBoolean("allowOrientationChange")
                    // The value is uppercased and matched to a MraidAdOrientation constant name. A
                    // value that matches none, including an absent key, goes to the catch block,
                    // so the orientation stays unchanged and an error event is sent.
                    val forcedOrientation = jsonObject.optString("forceOrientation")
                    try {
                        orientationController.orientation =
                            MraidAdOrientation.valueOf(forcedOrientation.uppercase())
                    } catch (e: Exception) {
                        val msg = "Incorrect value passed to 'forceOrientation' property: $forcedOrientation"
                        Timber.e(e, msg)
                        orientationController.eventSender.sendEvent(
                            MraidEvent.createError(
                                msg,
                                "setOrientationProperties"
                            )
                        )
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun supports(feature: String): Boolean {
        val supportController = adController.supportController
        val supported = when (feature) {
            "inlineVideo" -> {
                // The view is held weakly through viewRef, so once it is gone inlineVideo is
                // reported as unsupported; every other feature is always false.
                val view = supportController.viewRef.get()
                view != null && view.isHardwareAccelerated
            }

            else -> false
        }
        log("supports('$feature') -> $supported")
        return supported
    }

    @JavascriptInterface
    fun unload() {
        log("unload()")
        val stateController = adController.stateController
        // JavascriptInterface calls run off the UI thread, so the view is removed in a Runnable
        // posted to it. viewRef is read again inside the post in case the view was released in the
        // meantime. A view without a ViewGroup parent is left in place.
        stateController.setState(MraidAdStateType.HIDDEN)
        val view = stateController.viewRef.get()
        view?.post {
            stateController.viewRef.get()?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }
    }

    @JavascriptInterface
    fun getVersion(): String {
        // The reported version is fixed and does not depend on the controller.
        val version = "3.0"
        log("getVersion() -> $version")
        return version
    }

    companion object {
        private fun log(message: String) {
            // Timber.tag applies only to the next log call, so it is set again before each
            // message.
            Timber.tag("ExampleMraid")
            Timber.d("JS_INTERFACE -> $message")
        }
    }
}
