/*
 * Builds a composable lambda that shows OnboardingWelcomeDialogView with an inline
 * WelcomeDialogModel and no-op callbacks, so the welcome dialog with its checkbox label and terms
 * text can be rendered by itself.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.WelcomeDialogModel

object WelcomeOnboardingDialogPreviews {

    /**
     * Each key in textWithLink is copied exactly, capitals included, from termsOfUseText and is
     * paired with its target address. onLinkClicked ignores both of its arguments, so tapping
     * either phrase does nothing here.
     */
    val previewContent: @Composable () -> Unit = {
        OnboardingWelcomeDialogView(
            onContinue = {},
            viewState = WelcomeDialogModel(
                imageUrl = "",
                title = String.empty(),
                content = "Headlines brings you the world’s best journalism and top stories from trusted sources, all in one place " +
                        "and personalized for you, directly on your lock screen.",
                checkboxLabel = "Receive breaking news",
                termsOfUseText = "By continuing, you agree to our Terms of use and Privacy Policy",
                actionBtnText = "CONTINUE",
                textWithLink = mapOf(
                    "Terms of use" to "https://docs.newsapp.example/policies/terms_of_use.html",
                    "Privacy Policy" to "https://docs.newsapp.example/policies/privacy-policy.html"
                )
            ),
            onLinkClicked = { _, _ -> }
        )
    }
}
