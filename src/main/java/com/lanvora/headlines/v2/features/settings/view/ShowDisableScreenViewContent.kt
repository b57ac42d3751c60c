/*
 * Wraps ShowDisableScreenView with a fixed model, so it can be passed wherever a composable lambda
 * is expected.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel

internal class ShowDisableScreenViewContent(
    private val disableSettingsModel: DisableSettingsModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        ShowDisableScreenView(disableSettingsModel)
    }

}
