/*
 * Builds a restart lambda that re-runs SettingsScreenView with the same captured arguments
 * whenever Compose asks for this scope to recompose.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

@Suppress("OPT_IN_USAGE")
private class RecomposeSettingsScreenView(
    private val shouldFinishActivityOnBack: Boolean,
    private val appSettingsNavigation: AppSettingsNavigation,
    private val viewModel: SettingsViewModel,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The incoming force value is ignored. The captured changed flags get their lowest bit
        // set, pass through updateChangedFlags, and default is forwarded unchanged.
        SettingsScreenView(
            shouldFinishActivityOnBack,
            appSettingsNavigation,
            viewModel,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
