/*
 * Flow collector that reacts to disable-page side effects: a snap-to-bottom effect animates the
 * scroll state to its maximum with a default spring, but only when isSmallScreen is true, while
 * disable and cancel effects both navigate back.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageSideEffects
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnCancelAction
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnDisableAction
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.SnapToBottomAction
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionNaming")
internal class SideEffectCollector<T>(
    val isSmallScreen: Boolean,
    val scrollState: ScrollState,
    val appSettingsNavigation: AppSettingsNavigation
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Every emitted value is cast, so a value that is not a DisablePageSideEffects throws
        // ClassCastException despite the generic T.
        when (value as DisablePageSideEffects) {
            is SnapToBottomAction -> if (isSmallScreen) {
                // Scrolls to maxValue as read when the effect is handled.
                scrollState.animateScrollTo(
                    scrollState.maxValue, animationSpec = SpringSpec()
                )
            }
            is OnDisableAction -> {
                appSettingsNavigation.navigateBack()
            }
            is OnCancelAction -> {
                appSettingsNavigation.navigateBack()
            }
        }
    }
}
