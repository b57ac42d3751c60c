package com.lanvora.headlines.v2.features.common.webview

import android.app.Activity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Shows or hides the navigation bars of this activity's window. */
fun Activity.applyBottomNavBarVisibility(isVisible: Boolean) {
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    if (isVisible) controller.show(WindowInsetsCompat.Type.navigationBars())
    else controller.hide(WindowInsetsCompat.Type.navigationBars())
}
