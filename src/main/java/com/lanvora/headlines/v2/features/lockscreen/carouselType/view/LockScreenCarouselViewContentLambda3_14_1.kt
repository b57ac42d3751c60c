/*
 * A callback taking no arguments that sends InAppReviewDialogNegativeAction to doAction on every
 * call; the action is used without construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogNegativeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContentLambda3_14_1 internal constructor(
    private val doAction: (LockScreenAction) -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        doAction(InAppReviewDialogNegativeAction)
    }
}
