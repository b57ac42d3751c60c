/*
 * A click callback for one chip that takes no arguments. It sends doAction a ChipClicked built
 * from the chipModel and index captured at construction, so an instance always reports the values
 * it was built with.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContentLambda3_10_4_1_1_1_1 internal constructor(
    private val doAction: (LockScreenAction) -> Unit,
    private val chipModel: ChipModel,
    private val index: Int
) : Function0<Unit> {
    override operator fun invoke() {
        doAction(ChipClicked(chipModel, index))
    }
}
