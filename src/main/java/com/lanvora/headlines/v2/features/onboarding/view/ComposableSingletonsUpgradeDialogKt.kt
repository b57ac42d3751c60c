/*
 * Keeps one composable lambda that draws UpgradeDialogView from a fixed UpgradeDialogModel to show
 * sample content. The lambda is created when the object initializes and is shared through the
 * static field.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel

internal object ComposableSingletonsUpgradeDialogKt {
    @JvmField
    var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(344768174, false) { composer: Composer, i: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if (((i and 11) != 2) || !composer.skipping) {
                // The model is passed by name and null is given for the next parameter. Unlike the
                // other dialog samples here, this call passes no lambdas.
                UpgradeDialogView(
                    upgradeDialogModel = UpgradeDialogModel(
                        backgroundImageUrl = "",
                        headerText = "Headlines just got even better",
                        shortDescription = "We’ve listened to your feedback and have worked hard to improve your experience. Re-built from the ground up, Headlines comes jam-packed with all-new features and content that we know you'll love!",
                        action = "GET STARTED"
                    ), null, composer, 0, 2
                )
            } else {
                // Skipping keeps the upgrade dialog drawn earlier, and the model is not built
                // again.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
