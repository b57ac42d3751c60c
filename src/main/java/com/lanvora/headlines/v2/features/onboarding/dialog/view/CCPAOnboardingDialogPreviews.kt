/*
 * Holds a composable lambda that renders CCPADialogView from a fixed CCPADialogModel and no-op
 * callbacks, so the CCPA dialog can be shown without a view model or navigation.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable
import com.google.ads.interactivemedia.v3.internal.b0
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel

object CCPAOnboardingDialogPreviews {

    /**
     * The phrase passed to b0.l is written exactly as it appears in termsOrPrivacyText, lowercase
     * included. onContinue and the two-argument onLinkClicked do nothing, so taps have no effect
     * here.
     */
    val previewContent: @Composable () -> Unit = {
        CCPADialogView(
                viewState = CCPADialogModel(
                        imageUrl = "",
                        title = "We care about your privacy",
                        description = "We’re fully committed to protecting your privacy and always keeping you in control. " +
                                "In order to provide you with the very best Headlines experience, we may collect information from you that allows " +
                                "us to deliver you personalized content.",
                        termsOrPrivacyText = "For further details regarding our data processes, please consult our privacy policy.",
                        textWithLink = b0.l("privacy policy", "https://www.youtube.com/watch?v=dQw4w9WgXcQ"),
                        actionBtnText = "CONTINUE"
                ),
                onContinue = {},
                onLinkClicked = { _, _ -> }
        )
    }


}
