/*
 * Composes the landing screen's four sections inside a ConstraintLayout scope and passes the
 * resulting constraint sets to shared state. On each composition it writes contentTracker, sets
 * the composition source to Content if it is still Unknown, and gets four references that it
 * chains together. It then emits TopSection, MainSection, AnimatedTextSection and BottomSection,
 * each with its own constraint block and top padding. After the composition is applied, a
 * SideEffect runs RawConstraintSetUpdater, which fills the start and end states or pushes later
 * sets into the channel.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.compose.RawConstraintSet
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import kotlinx.coroutines.channels.Channel

internal class LandingConstraintContent(private val scope: ConstraintLayoutScope,
                                        private val start: MutableState<RawConstraintSet?>,
                                        private val end: MutableState<RawConstraintSet?>,
                                        private val channel: Channel<RawConstraintSet>,
                                        private val contentTracker: MutableState<Unit>,
                                        private val compositionSource: Ref<CompositionSource>,
                                        private val appLandingModel: AppLandingModel,
                                        private val doAction: (LandingAction) -> Unit) {
  @Composable operator fun invoke() = with(scope) {
    contentTracker.value = Unit
    // Only an Unknown source is overwritten, so a source that was already set is kept across
    // recompositions.
    if (compositionSource.a() == CompositionSource.Unknown) {
      compositionSource.b(CompositionSource.Content)
    }
    f()

    val references = i()
    val topSection = references.a()
    val mainSection = references.c()
    val animatedTextSection = references.d()
    val bottomSection = references.e()

    c(
      arrayOf<LayoutReference>(topSection, mainSection, animatedTextSection, bottomSection), ChainStyle.a()
    )

    // The top section gets MainSectionConstraints, which pins it to the parent's top, start and
    // end and puts its bottom on the main section's top. Each block is remembered with the
    // references it reads as keys, so it is rebuilt only when those references change.
    TopSection(appLandingModel, doAction, Modifier.g(topSection,
        remember(mainSection) { MainSectionConstraints(mainSection) }))
    MainSection(appLandingModel, Modifier.g(mainSection,
        remember(topSection, animatedTextSection) {
          TopSectionConstraints(topSection, animatedTextSection)
        }).padding(top = 42.dp))
    AnimatedTextSection(appLandingModel, Modifier.g(animatedTextSection,
        remember(mainSection, bottomSection) {
          BottomSectionConstraints(mainSection, bottomSection)
        }).padding(top = 30.dp))
    BottomSection(appLandingModel, doAction, Modifier.g(bottomSection,
        remember(animatedTextSection) { AnimatedTextConstraints(animatedTextSection) }).padding(top = 48.dp))

    // SideEffect runs after every successful composition, so a fresh constraint set is captured
    // each time; the updater instance itself is reused until the scope or the channel changes.
    SideEffect(remember(this, channel) { RawConstraintSetUpdater(this, start, end, channel) })
  }
}
