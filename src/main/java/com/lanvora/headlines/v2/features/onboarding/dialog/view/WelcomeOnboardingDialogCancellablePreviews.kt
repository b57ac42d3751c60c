package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable

/**
 * Same callbacks as the plain welcome preview, plus a no-op onCancel.
 */
object WelcomeOnboardingDialogCancellablePreviews {

    val previewContent: @Composable () -> Unit = {
        OnboardingWelcomeDialogCancellableView(
            viewState = getPreviewMockedInitialState(),
            onCancel = {},
            onContinue = {},
            onLinkClicked = { _, _ -> }
        )
    }
}
