package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable

/**
 * Same callbacks as the plain welcome preview, plus a no-op onDialogCloseClick.
 */
object WelcomeOnboardingDialogCancellablePreviews {

    val previewContent: @Composable () -> Unit = {
        OnboardingWelcomeDialogCancellableView(
            uiState = getPreviewMockedInitialState(),
            onDialogCloseClick = {},
            onPopupClick = {},
            onLanguageChooserClick = { _, _ -> }
        )
    }
}
