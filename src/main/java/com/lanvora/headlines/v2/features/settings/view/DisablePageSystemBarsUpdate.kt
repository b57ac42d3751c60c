/*
 * Callback that asks the SystemBarsController to restyle both bars with the same colour, reading
 * isCustomSystemColorSupported from the view state at the moment it runs rather than when the
 * callback is built.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.utils.SystemBarsController
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState

internal class DisablePageSystemBarsUpdate(
    private val systemBarsController: SystemBarsController,
    private val viewState: State<DisablePageViewState>,
) : Function0<Unit> {
    public override fun invoke() {
        systemBarsController.updateBarAppearance(
            statusBar = Color.j(),
            navBar = Color.j(),
            isCustomStatusBarColorSupported = viewState.value.isCustomSystemColorSupported(),
        )
    }
}
