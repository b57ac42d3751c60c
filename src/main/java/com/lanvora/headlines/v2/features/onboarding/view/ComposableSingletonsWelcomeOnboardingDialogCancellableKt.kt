/*
 * Supplies one shared composable lambda that renders the cancellable welcome dialog from a mocked
 * initial WelcomeDialogState. All four callbacks are local lambdas that do nothing, so the
 * rendered dialog reacts to no input.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsWelcomeOnboardingDialogCancellableKt {
    @JvmField
    var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(578589024, false, { composer: Composer, i: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if (((i and 11) != 2) || !composer.skipping) {
                // The state comes from getPreviewMockedInitialState, so what the dialog shows
                // depends entirely on what that function returns.
                val initialState: WelcomeDialogState = getPreviewMockedInitialState()
                val clickListener: (Boolean) -> Unit = { _: Boolean -> }
                val openSubscribeOptionsPage: () -> Unit = {}
                val openSimSelectionPage: () -> Unit = {}
                val launchUrl: (String, String) -> Unit = { _: String, _: String -> }
                // openSimSelectionPage is passed before openSubscribeOptionsPage, the opposite of
                // the order in which they are declared above. Both have type () -> Unit, so
                // swapping them would still compile and would quietly exchange the two handlers.
                renderOnboardingWelcomeDialogCancellableView(
                    initialState,
                    clickListener,
                    openSimSelectionPage,
                    openSubscribeOptionsPage,
                    launchUrl,
                    composer,
                    28088
                )
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
