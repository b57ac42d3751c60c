package com.lanvora.headlines.v2.features.common.utils

import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The window of the activity hosting this composition, or null outside an activity. */
@Composable
fun currentWindow(): Window? {
    var context = LocalView.current.context
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    return (context as? Activity)?.window
}

/** A controller for the bars of the window hosting this composition. */
@Composable
fun rememberSystemBarsController(): SystemBarsController {
    val window = currentWindow()
    val view = LocalView.current
    return remember(view, window) { SystemBarsController(view, window) }
}

/** This size in sp undone from the user's font scale, so text keeps its size whatever the setting. */
@Composable
fun TextUnit.getNonScaledSp(): TextUnit = (value / LocalDensity.current.fontScale).sp
