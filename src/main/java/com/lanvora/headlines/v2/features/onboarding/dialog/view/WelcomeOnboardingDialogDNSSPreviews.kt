/*
 * Renders the DNSS variant of the welcome dialog with no-op continue and link callbacks. Unlike
 * the plain welcome preview, it builds no model inline.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable

object WelcomeOnboardingDialogDNSSPreviews {

    /**
     * State comes from previewMockedInitialState, not an inline model.
     */
    val previewContent: @Composable () -> Unit = {
        OnboardingWelcomeDialogDNSSView(
            viewState = previewMockedInitialState,
            onContinue = {},
            onLinkClicked = { _, _ -> }
        )
    }
}
