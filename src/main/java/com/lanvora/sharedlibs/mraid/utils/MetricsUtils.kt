/*
 * Converts pixel counts to density-independent units using the application context's display
 * density.
 */
package com.lanvora.sharedlibs.mraid.utils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import kotlin.math.roundToInt

class MetricsUtils @Inject constructor(@ApplicationContext private val context: Context) {

    @Suppress("UnnecessaryVariable")
    fun pxToDp(pixels: Int): Int {
        val density = context.resources.displayMetrics.density
        // Float division, then rounding: 150 px at density 2.0 gives 75; 100 px at 1.5 gives
        // 66.67, rounded to 67.
        val dp = pixels / density
        return dp.roundToInt()
    }
}
