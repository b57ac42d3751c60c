package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context

import com.lanvora.sharedlibs.mraid.MraidEventSender
import com.lanvora.sharedlibs.mraid.model.MraidAdOrientation

internal class MraidAdOrientationController(
    val context: Context,
    val eventSender: MraidEventSender
) {

    var allowChange: Boolean = true
    /**
     * Defaults to NONE, and changes are allowed until told otherwise.
     */
    var orientation: MraidAdOrientation = MraidAdOrientation.NONE

    companion object
}
