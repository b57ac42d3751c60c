/*
 * Positions the main content box below the top section and above the lower section of the lock
 * screen, inset from the parent's sides, as the block passed to constrainAs.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.LockScreenDimensions

// Used in WrappedMainContent
internal class WrappedMainContentConstraints(
    private val showLockscreenChips: Boolean,
    private val refs: LockScreenRefs,
    private val lockscreenDimensions: LockScreenDimensions,
    private val dimensions: Dimensions,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // With chips shown, the top edge sits below the notifications ref; otherwise it sits below
        // the top-right ref. In both cases the gap is topAndMiddleSectionDistance.
        scope.top.linkTo(
            if (showLockscreenChips) {
                refs.notificationsRef.bottom
            } else {
                refs.topRightRef.bottom
            },
            lockscreenDimensions.topAndMiddleSectionDistance
        )

        // The bottom edge anchors to the top of lowerRef with bottomMargin, while start and end
        // both use horizontalMargin against the parent.
        scope.bottom.linkTo(
            refs.lowerRef.top,
            margin = dimensions.bottomMargin
        )

        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = dimensions.horizontalMargin
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = dimensions.horizontalMargin
        )
    }
}
