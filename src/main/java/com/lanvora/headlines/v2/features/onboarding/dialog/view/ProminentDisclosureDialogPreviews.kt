/*
 * Supplies a composable lambda that draws ProminentDisclosureView with fixed permission-request
 * text and no-op callbacks, so the prominent disclosure dialog can be shown on its own.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable
import com.google.ads.interactivemedia.v3.internal.b0
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel

object ProminentDisclosureDialogPreviews {

    /**
     * The first argument to b0.l matches the phrase in privacyText. Its second argument is empty
     * here, while the CCPA preview passes a value. Both callbacks ignore their input.
     */
    val previewContent: @Composable () -> Unit = {
        ProminentDisclosureView(
            viewState = ProminentDisclosureDialogModel(
                imageUrl = "",
                title = "Permission Request",
                description = "Headlines app needs your permission to collect your telephone number, " +
                        "carrier name and SIM card identification number in order to identify you " +
                        "as an eligible subscriber. This data is not used for advertising purposes.",
                privacyText = "For further details regarding our data processes, please consult our privacy policy.",
                textWithLink = b0.l("privacy policy",""),
                actionBtnText = "CONTINUE"
            ),
            onContinue = {},
            onLinkClicked = { _, _ -> }
        )
    }


}
