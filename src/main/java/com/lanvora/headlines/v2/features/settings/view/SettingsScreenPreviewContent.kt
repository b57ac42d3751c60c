/*
 * Builds a fixed sample settings screen for previewing. String resources and literal values fill a
 * SettingsModel, which is wrapped in a SettingsViewState and rendered by SettingsView, with
 * actions sent to PreviewActionHandler. stringResource is composable, so every resource lookup
 * happens during composition inside invoke, not when the object is created. The sample keeps
 * dialog navigation at Nothing, the headlines toggle disabled and background images unsupported.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

/**
 * The constructor takes no arguments; everything the preview shows comes from resources and
 * literals inside invoke.
 */
private class SettingsScreenPreviewContent {
    @Composable
    operator fun invoke() {
        // Set once here and never changed within this preview, so the preview always shows the
        // state for Nothing.
        val dialogNavigation = DialogNavigation.Nothing
        // Four title and link pairs, in display order: contact, privacy policy, terms of use, news
        // licensing; they become settingsItemList.
        val data = arrayOf(
            SettingsItem(
                title = stringResource(id = R.string.settings_contact_us),
                url = stringResource(id = R.string.settings_contact_us_link),
            ),
            SettingsItem(
                title = stringResource(id = R.string.privacy_policy),
                url = stringResource(id = R.string.privacy_policy_url),
            ),
            SettingsItem(
                title = stringResource(id = R.string.terms_of_use),
                url = stringResource(id = R.string.terms_of_use_link),
            ),
            SettingsItem(
                title = stringResource(id = R.string.settings_news_licensing),
                url = stringResource(id = R.string.settings_news_licensing_link),
            ),
        )

        // The model mixes a literal version number, profile id and header title with resource
        // text. Each DialogConfig formats its title and its single description with "Headlines".
        // settingsItemList is the four-item array above, taken through asList.
        // isBackgroundImageSupported is false.
        val viewState = SettingsViewState(
            dialogNavigation = dialogNavigation,
            settingsModel = SettingsModel(
                versionNumber = "30.7.0",
                profileId = "12ff7d7e-64af-4085-9cee-b817100d3304",
                headerTitle = "Headlines",
                disableHeadlinesDialogConfig = DialogConfig(
                    title = stringResource(id = R.string.settings_disable_lock_screen_title, "Headlines"),
                    descriptions = listOf(stringResource(id = R.string.settings_disable_lock_screen_content, "Headlines")),
                ),
                feedbackDialogConfig = DialogConfig(
                    title = stringResource(id = R.string.settings_feedback_title, "Headlines"),
                    descriptions = listOf(stringResource(id = R.string.settings_feedback_content, "Headlines")),
                ),
                headlinesToggleItem = ToggleViewItem(
                    settingsItem = SettingsItem(
                        title = "Headlines",
                        subtitle = stringResource(id = R.string.settings_enable_headlines),
                    ),
                    isEnabled = false,
                ),
                privacySettingsItem = SettingsItem(
                    title = stringResource(id = R.string.settings_privacy_settings_title),
                    subtitle = stringResource(id = R.string.settings_privacy_settings_subtitle),
                ),
                settingsItemList = data.asList(),
            ),
            isBackgroundImageSupported = false,
        )
        // Renders the assembled state with finishActivityOnBack set to false and every action
        // routed to PreviewActionHandler.
        SettingsView(
            finishActivityOnBack = false,
            viewState = viewState,
            doAction = PreviewActionHandler,
        )
    }
}
