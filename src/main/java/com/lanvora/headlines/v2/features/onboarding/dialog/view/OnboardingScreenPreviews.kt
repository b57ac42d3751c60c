/*
 * Maps each OnboardingDialogDestination to the composable for that dialog, which gives a single
 * content lambda that can be rendered for any destination.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.OnboardingDialogDestination

object OnboardingScreenPreviews {

    /**
     * The AnimatedContentScope receiver and destination parameter match the shape of
     * AnimatedContent's content lambda, which calls it with the current target state.
     */
    val previewContent: @Composable AnimatedContentScope.(OnboardingDialogDestination) -> Unit = { destination ->
        when (destination) {
            OnboardingDialogDestination.WELCOME -> OnboardingWelcomeDialog()
            OnboardingDialogDestination.UPGRADE -> UpgradeDialog()
            OnboardingDialogDestination.CCPA -> CCPADialog()
            OnboardingDialogDestination.PROMINENT_DISCLOSURE -> ProminentDisclosureDialog()
            // NOTHING draws no UI, and neither does any value the branches above do not match.
            OnboardingDialogDestination.NOTHING -> { }
            else -> {

            }
        }
    }

}
