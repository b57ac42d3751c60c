package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.utils.SystemBarsController

/**
 * Controller that updates the system bars appearance on the
 * [SystemBarsController]. This class applies non-dark bar styling
 * with a white navigation bar colour.
 *
 * @param systemBarsController The [SystemBarsController] instance used to update
 * system bar appearance when this controller is invoked.
 */
internal class SystemBarsResetAction(
    private val systemBarsController: SystemBarsController,
) : () -> Unit {

    /**
     * Sets light (non-dark) bar styling with a white navigation bar, matching the white background
     * used by the landing column. Calling it repeatedly applies the same values each time.
     */
    override fun invoke() {
        systemBarsController
            .updateBarAppearance(
                color = Color.White,
                useColor = true
            )
    }
}
