package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable

object WelcomeOnboardingDialogDNSSPreviews {

    /**
     * State comes from getDNSSPreviewMockedInitialState(), not an inline model.
     */
    val previewContent: @Composable () -> Unit = {
        onboardingWelcomeDialogDNSSView(
            uiState = getDNSSPreviewMockedInitialState(),
            onPopupClick = {},
            onLanguageChooserClick = { _, _ -> }
        )
    }
}
