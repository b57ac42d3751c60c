/*
 * Serves callers that hold only a page view state. It takes the settings model from
 * pageViewState.model and delegates to the MainSectionView that receives the model explicitly,
 * passing on the same state and view model.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

@Composable
fun MainSectionView(
    modifier: Modifier,
    pageViewState: DisablePageViewState,
    viewModel: DisableSettingsViewModel,
    scrollState: ScrollState
) {
    MainSectionView(
        modifier = modifier,
        pageViewState.model,
        pageViewState,
        viewModel
    )
}
