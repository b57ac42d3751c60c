/*
 * Holds one shared composable lambda that draws OnboardingWelcomeDialogView from a fixed
 * WelcomeDialogModel, a two-entry link map and callbacks that do nothing. Each key in the link map
 * appears word for word in the model's action text.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.lanvora.headlines.v2.core.extensions.touchStringCompanion
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel

internal object ComposableSingletonsWelcomeOnboardingDialogKt {
    @JvmField
    var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-635079422, false) { composer: Composer, i: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if (((i and 11) != 2) || !composer.skipping) {
                String.touchStringCompanion()
                // Keys match the action text exactly, including case: "Terms of use" and "Privacy
                // Policy" both appear in "By continuing, you agree to our Terms of use and Privacy
                // Policy". A key changed to "Terms of Use" would no longer appear in that text.
                val map: Map<String, String> = mapOf(
                    Pair(first = "Terms of use", second = "https://docs.newsreader.example/policies/terms_of_use.html"),
                    Pair(
                        first = "Privacy Policy",
                        second = "https://docs.newsreader.example/policies/privacy-policy.html"
                    )
                )
                // The three leading positional values and the three trailing nulls fill model
                // fields by position. The named arguments sit in their own positions, which is
                // what allows positional values to follow them. Reordering the WelcomeDialogModel
                // constructor would silently shift these values.
                OnboardingWelcomeDialogView(
                    welcomeDialogModel = WelcomeDialogModel(
                        "",
                        "",
                        "",
                        headerText = "Welcome",
                        shortDescription = "Headlines brings you the world’s best journalism and top stories from trusted sources, all in one place and personalized for you, directly on your lock screen.",
                        action = "By continuing, you agree to our Terms of use and Privacy Policy",
                        secondaryAction = "CONTINUE",
                        links = map,
                        null,
                        null,
                        null
                    ),
                    { _: Boolean -> }, { _: String, _: String -> }, composer, 440
                )
            } else {
                // Skipping keeps the output from the previous pass, so neither the link map nor
                // the model is rebuilt.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
