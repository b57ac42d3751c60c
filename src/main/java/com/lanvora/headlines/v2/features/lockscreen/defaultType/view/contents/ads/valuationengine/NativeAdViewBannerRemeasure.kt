/*
 * Requests a fresh measurement by toggling a Boolean state that the measure policy reads, then
 * calls m on the constraint set.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class NativeAdViewBannerRemeasure(
    private val remeasureRequesterState: MutableState<Any>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // The cast throws if the state holds anything but a Boolean.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        constraintSet.m()
    }
}
