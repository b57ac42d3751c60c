/*
 * Holds a modifier, a view state and two click callbacks, and when invoked inside composition
 * passes them to InfoItemRow.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

private class InfoItemRowContent(
    private val modifier: Modifier,
    private val viewState: SettingsViewState,
    private val onUserIdClick: () -> Unit,
    private val onVersionClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // onUserIdClick is passed to InfoItemRow under the parameter name onProfileIdClick.
        InfoItemRow(
            modifier = modifier,
            state = viewState,
            onProfileIdClick = onUserIdClick,
            onVersionClick = onVersionClick,
        )
    }
}
