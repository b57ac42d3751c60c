/*
 * Holds only a weak reference to the ad's web view, which may clear.
 */
package com.lanvora.sharedlibs.mraid.controllers

import com.lanvora.sharedlibs.mraid.MraidWebView

import java.lang.ref.WeakReference

internal class MraidAdSupportController(
    view: MraidWebView
) {

    val viewRef = WeakReference(view)

    companion object
}
