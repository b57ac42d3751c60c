/*
 * Opens the notification panel by reflection: it looks up the statusbar system service and invokes
 * expandNotificationsPanel on it.
 */
package com.lanvora.headlines.v2.core.extensions

import android.content.Context

fun Context.expandStatusBar() {
    val statusBarService = getSystemService("statusbar")
    // A null service makes the call do nothing.
    if (statusBarService != null) {
        val statusBarManager = Class.forName("android.app.StatusBarManager")
        statusBarManager.getMethod("expandNotificationsPanel").invoke(statusBarService)
    }
}
