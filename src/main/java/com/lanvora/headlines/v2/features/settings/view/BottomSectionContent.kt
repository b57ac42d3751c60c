/*
 * Composable lambda that renders the bottom section by handing its captured modifier, view state
 * and view model to BottomSectionView.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

internal class BottomSectionContent(
    private val modifier: Modifier,
    private val viewState: DisablePageViewState,
    private val viewModel: DisableSettingsViewModel,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is ignored; the captured changed value, with its lowest bit
        // set, goes through updateChangedFlags and is passed down instead.
        BottomSectionView(modifier, viewState, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
    }
}
