/*
 * Function object that, each time it is invoked, calls the injected SystemBarsController's
 * updateBarAppearance.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.utils.SystemBarsController

internal class InAppUpdateDialogBarsAction(
    private val systemBarsController: SystemBarsController,
) : () -> Unit {
    override fun invoke() {
        // The color is Color.Transparent, and useColor is true so that this color is applied.
        systemBarsController.updateBarAppearance(
            color = Color.Transparent,
            useColor = true,
        )
    }
}
