/*
 * Picks the onboarding dialog to draw for a given destination, in a lambda whose shape fits the
 * content slot of an animated content transition. Each named destination opens its own replaceable
 * group, calls one dialog composable, and closes the group. When the destination changes, that
 * group's content is replaced instead of reusing slots left by the previous dialog. NOTHING, and
 * any value not listed, produce an empty group and draw no UI.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination

internal object ComposableSingletonsOnboardingScreenKt {
    @JvmField
    var `lambda-1`: Function4<AnimatedContentScope, OnboardingDialogDestination, Composer, Int, Unit> =
        composableLambdaInstance(1423490892, false) { it: AnimatedContentScope, screen: OnboardingDialogDestination, composer: Composer, i: Int ->
            when (screen) {
                OnboardingDialogDestination.WELCOME -> {
                    // Every branch uses a distinct group key. If two branches shared a key, a
                    // change of destination could carry remembered state from one dialog into the
                    // next.
                    composer.startReplaceableGroup(2046704914)
                    OnboardingWelcomeDialog(null, composer, 0, 1)
                    composer.endReplaceableGroup()
                }
                OnboardingDialogDestination.UPGRADE -> {
                    composer.startReplaceableGroup(2046704999)
                    UpgradeDialog(null, composer, 0, 1)
                    composer.endReplaceableGroup()
                }
                OnboardingDialogDestination.CCPA -> {
                    composer.startReplaceableGroup(2046705071)
                    CCPADialog(null, composer, 0, 1)
                    composer.endReplaceableGroup()
                }
                OnboardingDialogDestination.PROMINENT_DISCLOSURE -> {
                    composer.startReplaceableGroup(2046705156)
                    ProminentDisclosureDialog(null, composer, 0, 1)
                    composer.endReplaceableGroup()
                }
                // NOTHING still opens and closes a group. This keeps the group structure balanced
                // when the screen moves to or from a dialog, while nothing is emitted.
                OnboardingDialogDestination.NOTHING -> {
                    composer.startReplaceableGroup(2046705243)
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Any destination not named above behaves like NOTHING but uses its own group
                    // key.
                    composer.startReplaceableGroup(2046705265)
                    composer.endReplaceableGroup()
                }
            }
        } as Function4<AnimatedContentScope, OnboardingDialogDestination, Composer, Int, Unit>
}
