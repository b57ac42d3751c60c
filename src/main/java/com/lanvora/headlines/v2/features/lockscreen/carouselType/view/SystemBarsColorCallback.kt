/*
 * Resets the system bars to a transparent appearance with useColor false, then makes the status
 * bar transparent; these are the same steps the feedback dialog's dismissal lambda performs.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.utils.SystemBarsController

class SystemBarsColorCallback(private val systemBarsController: SystemBarsController) :
    () -> Unit {
    override fun invoke() {
        systemBarsController.updateBarAppearance(
            color = Color.Transparent,
            useColor = false
        )
        systemBarsController.applyStatusBarColor(Color.Transparent)
    }
}
