/*
 * Builds the settings screen inside a ConstraintLayoutScope and records the constraint set each
 * composition produces. Every pass resets the scope and lays out a scrollable column of settings
 * rows above a bottom info row. Each row click is wrapped in a SettingsAction and passed to
 * doAction, except version taps, which only bump a shared counter. After composition, a SideEffect
 * copies the scope's container, seeding the start and end states on the first pass and sending
 * later copies to the channel. The states, channel, ref and counter are all owned by the caller.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.lanvora.headlines.v2.features.settings.view.components.SettingsItemRow
import com.lanvora.headlines.v2.features.settings.viewmodel.AdInspectorClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.HeadlineToggleItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.LinkItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.PrivacySettingsClick
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.UserIdClick
import kotlinx.coroutines.channels.Channel

@Suppress("MagicNumber")
internal class ConstraintLayoutContent(
    private val channel: Channel<RawConstraintSet>,
    private val compositionSource: Ref<CompositionSource>,
    private val contentTracker: MutableState<Unit>,
    private val doAction: (SettingsAction) -> Unit,
    private val end: MutableState<RawConstraintSet?>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val versionClickCount: MutableIntState,
    private val viewState: SettingsViewState
) {
    @Suppress("LongMethod")
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints from the previous pass so that createRefs and constrainAs
        // start fresh on each recomposition.
        scope.reset()
        // Three refs are created but the middle one is discarded, so only the scrollable and the
        // info row get constraints.
        val (
            scrollable,
            _,
            infoItemRowRef,
        ) = scope.createRefs()
        with(scope) {
            Scrollable(
                modifier = Modifier
                    .constrainAs(scrollable) {
                        top.linkTo(parent.top)
                        bottom.linkTo(infoItemRowRef.top)
                        // The list runs from the parent's top to the info row's top, and its
                        // height fills exactly that gap, so the info row is never covered.
                        height = Dimension.fillToConstraints
                    },
                isScrollEnabled = viewState.isScrollEnabled,
                content = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // One row per item in list order, and each click carries its own item in
                        // LinkItemClick.
                        viewState.content.items.forEach { item ->
                            SettingsItemRow(
                                item = item,
                                onClick = {
                                    doAction(LinkItemClick(item))
                                },
                            )
                        }
                        // The privacy row supplies a value that is wrapped in PrivacySettingsClick
                        // before dispatch.
                        PrivacyItemRow(viewState, doAction = { doAction(PrivacySettingsClick(it)) })
                        // The toggle row needs both the flag and a non-null headlineToggle; if
                        // either is missing, nothing is drawn.
                        if (viewState.showHeadlineToggle) {
                            viewState.content.headlineToggle?.let { toggleItem ->
                                HeadlinesToggleRow(
                                    toggleItem = toggleItem,
                                    onClick = {
                                        doAction(HeadlineToggleItemClick(toggleItem))
                                    }
                                )
                            }
                        }
                        // The ad inspector row and the crash row always follow, in this order.
                        GoogleAdInspectorItemRow(
                            onClick = { doAction(AdInspectorClicked) }
                        )
                        CrashItemRow()
                    }
                }
            )
            InfoItemRow(
                modifier = Modifier
                    .constrainAs(infoItemRowRef) {
                        // Only the bottom edge is linked, so the info row keeps its own height at
                        // the foot of the parent.
                        bottom.linkTo(parent.bottom)
                    },
                viewState = viewState,
                userIdOnClick = { doAction(UserIdClick) },
                onVersionClick = { versionClickCount.value++ }
            )
        }

        // Seeds start and end on the first pass, afterwards sends each new constraint set to the channel
        SideEffect {
            // The container is copied so that the next pass's reset cannot alter a set already
            // stored or sent.
            val output = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                // trySend does not suspend, and its result is not checked.
                channel.trySend(output)
            } else {
                start.value = output
                // On the first pass, end holds the same object as start.
                end.value = start.value
            }
        }
    }
}
