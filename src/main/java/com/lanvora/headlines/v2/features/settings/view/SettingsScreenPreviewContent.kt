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
 * Builds a complete SettingsViewState from fixed sample values and string resources, so
 * SettingsView can render without a view model.
 */
private class SettingsScreenPreviewContent {
    @Composable
    operator fun invoke() {
        // No dialog is open, so the preview shows only the main screen.
        val dialogNavigation = DialogNavigation.Nothing
        // Four title and link pairs, in display order: contact, privacy policy, terms of use, news
        // licensing; they become abuseContent.
        val data = arrayOf(
            SettingsItem(
                title = stringResource(id = R.string.settings_contact_us),
                link = stringResource(id = R.string.settings_contact_us_link),
            ),
            SettingsItem(
                title = stringResource(id = R.string.privacy_policy),
                link = stringResource(id = R.string.privacy_policy_url),
            ),
            SettingsItem(
                title = stringResource(id = R.string.terms_of_use),
                link = stringResource(id = R.string.terms_of_use_link),
            ),
            SettingsItem(
                title = stringResource(id = R.string.settings_news_licensing),
                link = stringResource(id = R.string.settings_news_licensing_link),
            ),
        )

        // Every text shown comes from string resources, with the feed name "Headlines" filled into
        // the formatted dialog strings.
        val viewState = SettingsViewState(
            dialogNavigation = dialogNavigation,
            settingsModel = SettingsModel(
                version = "30.7.0",
                userId = "12ff7d7e-64af-4085-9cee-b817100d3304",
                feedName = "Headlines",
                disableLockScreenWarningConfig = DialogConfig(
                    title = stringResource(id = R.string.settings_disable_lock_screen_title, "Headlines"),
                    descriptions = listOf(stringResource(id = R.string.settings_disable_lock_screen_content, "Headlines")),
                ),
                removeFeedConfig = DialogConfig(
                    title = stringResource(id = R.string.settings_feedback_title, "Headlines"),
                    descriptions = listOf(stringResource(id = R.string.settings_feedback_content, "Headlines")),
                ),
                enableLockScreenToggle = ToggleViewItem(
                    item = SettingsItem(
                        title = "Headlines",
                        value = stringResource(id = R.string.settings_enable_headlines),
                    ),
                    isOn = false,
                ),
                privacySettings = SettingsItem(
                    title = stringResource(id = R.string.settings_privacy_settings_title),
                    value = stringResource(id = R.string.settings_privacy_settings_subtitle),
                ),
                abuseContent = data.asList(),
            ),
        )
        // Background image is turned off and actions go to the no-op handler, so the preview does
        // not depend on images or a view model.
        SettingsView(
            isBackgroundImageSupported = false,
            viewState = viewState,
            onAction = PreviewActionHandler,
        )
    }
}
