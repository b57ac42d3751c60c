/*
 * Holds one shared composable lambda that draws CCPADialogView from a fixed CCPADialogModel and
 * callbacks that do nothing, so the dialog can be shown with sample text and no live data behind
 * it. The lambda is created when the object initializes and is read through the static field.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel

internal object ComposableSingletonsCCPAOnboardingDialogKt {
    @JvmField
    var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1528699758, false) { composer: Composer, i: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if (((i and 11) != 2) || !composer.skipping) {
                // The model has one link entry, keyed by the phrase "privacy policy" that also
                // appears in the description text. The no-argument callback and the two-string
                // callback both ignore their input, so a tap on the action or on the link has no
                // effect here.
                CCPADialogView(
                    CCPADialogModel(
                        backgroundImageUrl = "",
                        headerText = "We care about your privacy",
                        shortDescription = "We’re fully committed to protecting your privacy and always keeping you in control. In order to provide you with the very best Headlines experience, we may collect information from you that allows us to deliver you personalized content.",
                        description = "For further details regarding our data processes, please consult our privacy policy.",
                        links = mapOf(Pair(first = "privacy policy", second = "https://www.youtube.com/watch?v=dQw4w9WgXcQ")),
                        action = "CONTINUE"
                    ),
                    {},
                    { _: String, _: String -> }, composer, 440
                )
            } else {
                // On this pass the dialog is not rebuilt, and its earlier output stays in place.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
