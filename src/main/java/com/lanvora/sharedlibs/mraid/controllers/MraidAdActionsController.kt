/*
 * Holds the callback sender, event sender and Context, all lateinit, so each must be assigned
 * before it is read.
 */
package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context

import com.lanvora.sharedlibs.mraid.MraidEventSender
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender

internal class MraidAdActionsController {

    lateinit var sdkCallbackSender: MraidSdkCallbackSender
    lateinit var eventSender: MraidEventSender
    lateinit var context: Context

    companion object
}
