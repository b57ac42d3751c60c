/*
 * Content lambda for the constraint layout that recomposes the page and reports changes to its
 * helpers. It marks contentTracker, records the scope's helpersHashCode, resets the scope and lets
 * DisablePageView rebuild it. It then compares the new hash with the recorded one. Only a
 * differing hash schedules onHelpersChanged as a SideEffect, so the callback runs after the
 * composition is applied and is skipped on passes whose helpers hash stays the same.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

public class DisablePageHelpersChanged(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewState: State<DisablePageViewState>,
    private val viewModel: DisableSettingsViewModel,
    private val scrollState: ScrollState,
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.q(
                    1200550679,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)",
                    changed,
                    -1,
                )
            }
            contentTracker.value = Unit
            // The hash is read before the reset so that it reflects the previous pass, and
            // comparing it after DisablePageView shows whether this pass produced a different
            // value.
            val helpersHash = scope.helpersHashCode
            scope.reset()
            DisablePageView(scope, viewState.value, viewModel, scrollState, composer, ConstraintLayoutScope.`$stable` or 64 or 512)
            if (scope.helpersHashCode != helpersHash) {
                EffectsKt.SideEffect(onHelpersChanged, composer, 6)
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
