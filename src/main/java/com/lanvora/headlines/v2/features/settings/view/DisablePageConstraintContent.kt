/*
 * Recomposes the page inside a constraint layout scope and publishes the resulting constraint set
 * once the composition is applied. Writing contentTracker lets the measure policy, which reads it,
 * notice new content. The scope is reset before DisablePageView fills it again. A
 * DisablePageEffectBlock is remembered in the composer and is rebuilt only when the scope or the
 * channel changes. That block runs as a SideEffect, so the start and end states or the channel
 * receive the constraints only after a successful pass.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import kotlinx.coroutines.channels.Channel

public class DisablePageConstraintContent(
    private var contentTracker: MutableState<Unit>,
    private var end: MutableState<RawConstraintSet?>,
    private var scope: ConstraintLayoutScope,
    private var start: MutableState<RawConstraintSet?>,
    private var scrollState: ScrollState,
    private var viewState: State<DisablePageViewState>,
    private var viewModel: DisableSettingsViewModel,
    private var compositionSource: Ref<CompositionSource>,
    private var channel: Channel<RawConstraintSet>,
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int) {
        // Skipping happens only when the low two flag bits equal 2 and the composer also allows
        // it; any other case recomposes the content.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.q(-74958949, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)", changed, -1)
            }
            contentTracker.value = Unit
            // Only an Unknown source is switched to Content, so a value that was already set is
            // kept.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The reset comes before DisablePageView so that each pass starts from an empty scope.
            scope.reset()
            DisablePageView(scope, viewState.value, viewModel, scrollState, composer, ConstraintLayoutScope.`$stable` or 64 or 512)
            // Both checks must run so the composer records each value
            val invalid = composer.changed(scope) or composer.changed(channel)
            var cached = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, so the first pass always
            // builds the block.
            if (invalid || cached === Composer.Empty) {
                val value = DisablePageEffectBlock(scope, start, end, channel)
                composer.updateRememberedValue(value)
                cached = value
            }
            EffectsKt.SideEffect(cached as Function0<Unit>, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
