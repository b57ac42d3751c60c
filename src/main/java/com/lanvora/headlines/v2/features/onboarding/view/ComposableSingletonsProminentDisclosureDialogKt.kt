/*
 * Holds one shared composable lambda that draws ProminentDisclosureView from a fixed
 * permission-request ProminentDisclosureDialogModel and callbacks that do nothing. This lets the
 * disclosure layout be rendered on its own. The lambda is created when the object initializes and
 * is exposed as a static field.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel

internal object ComposableSingletonsProminentDisclosureDialogKt {
    @JvmField
    var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(746929344, false) { composer: Composer, i: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if (((i and 11) != 2) || !composer.skipping) {
                // Both callbacks discard their arguments. Neither the action nor the "privacy
                // policy" link entry leads anywhere in this rendering.
                ProminentDisclosureView(
                    ProminentDisclosureDialogModel(
                        headerText = "Permission Request",
                        shortDescription = "Headlines app needs your permission to collect your telephone number, carrier name and SIM card identification number in order to identify you as an eligible subscriber. This data is not used for advertising purposes.",
                        description = "",
                        longDescription = "For further details regarding our data processes, please consult our privacy policy.",
                        links = mapOf(Pair(first = "privacy policy", second = "")),
                        action = "CONTINUE"
                    ),
                    {},
                    { _: String, _: String -> }, composer, 440
                )
            } else {
                // Skipping leaves the disclosure view already composed in place, and the model is
                // not built again.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
