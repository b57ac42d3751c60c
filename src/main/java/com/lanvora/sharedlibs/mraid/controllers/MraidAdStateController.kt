/*
 * Keeps the ad's current MRAID state and tells the ad's JavaScript when it changes. The state
 * holds only a type; setState replaces it and sends a stateChange event whose single string
 * argument is the type's state name.
 */
package com.lanvora.sharedlibs.mraid.controllers

import com.lanvora.sharedlibs.mraid.MraidEventSender
import com.lanvora.sharedlibs.mraid.MraidWebView
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.model.EventArgument
import com.lanvora.sharedlibs.mraid.model.EventArgumentType
import com.lanvora.sharedlibs.mraid.model.MraidAdState
import com.lanvora.sharedlibs.mraid.model.MraidAdStateType
import com.lanvora.sharedlibs.mraid.model.MraidEvent

import java.lang.ref.WeakReference

internal class MraidAdStateController(
    view: MraidWebView,
    val eventSender: MraidEventSender,
    val sdkCallbackSender: MraidSdkCallbackSender
) {

    val viewRef = WeakReference(view)
    /**
     * Starts in LOADING; setState changes it and sends the stateChange event (loading an ad resets it
     * to LOADING without one).
     */
    var state: MraidAdState = MraidAdState(MraidAdStateType.LOADING)

    /**
     * Sends the event even when the type is unchanged, so setting the same state twice notifies
     * the ad twice.
     */
    fun setState(newStateType: MraidAdStateType) {
        state = MraidAdState(type = newStateType)
        eventSender.sendEvent(
            MraidEvent(
                name = "stateChange",
                arguments = listOf(
                    EventArgument(
                        value = newStateType.stateName(),
                        type = EventArgumentType.STRING
                    )
                )
            )
        )
    }

    companion object
}
