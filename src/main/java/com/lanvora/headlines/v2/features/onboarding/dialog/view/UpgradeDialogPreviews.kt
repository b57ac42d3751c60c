package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel

/**
 * Preview for the upgrade dialog. It takes only a viewState, with no links and no callbacks, so
 * nothing in it is clickable.
 */
object UpgradeDialogPreviews {

    val previewContent: @Composable () -> Unit = {
        UpgradeDialogView(
            viewState = UpgradeDialogModel(
                imageUrl = "",
                title = "Headlines just got even better",
                description = "We’ve listened to your feedback and have worked hard to improve your experience. Re-built from the ground up, " +
                        "Headlines comes jam-packed with all-new features and content that we know you'll love!",
                actionBtnText = "GET STARTED"
            )
        )
    }
}
