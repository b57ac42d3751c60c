/*
 * Provides one composable lambda that shows the DNSS variant of the welcome dialog. It uses state
 * from getPreviewMockedDnssInitialState and callbacks that ignore their arguments.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsWelcomeOnboardingDialogDNSSKt {
    @JvmField
    var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(839401909, false, { composer: Composer, i: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if (((i and 11) != 2) || !composer.skipping) {
                val initialState: WelcomeDialogState = getPreviewMockedDnssInitialState()
                val launchUrl: (String, String) -> Unit = { _: String, _: String -> }
                // This variant takes only the state, a Boolean callback and the launchUrl
                // callback. Both callbacks discard what they receive.
                OnboardingWelcomeDialogDNSSView(
                    initialState,
                    { _: Boolean -> },
                    launchUrl,
                    composer,
                    440
                )
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
