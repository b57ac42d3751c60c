/*
 * A callback taking no arguments that sends InAppReviewDialogPositiveAction to doAction on every
 * call; the action is used without construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogPositiveAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContentLambda3_13_1 internal constructor(
    private val doAction: (LockScreenAction) -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        doAction(InAppReviewDialogPositiveAction)
    }
}
