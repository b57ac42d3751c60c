/*
 * Draws one chip of a lazy list: it looks up the ChipModel at the given index and shows a
 * LockscreenChip clipped to a circle. The chip animates only when neither the MPU state nor the
 * banner state is Loading. A click sends ChipClicked with the model and its index through the
 * dispatcher.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockscreenChip
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class ChipsItemContentLambda(
    private val items: List<ChipModel>,
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, because an out-of-range index throws. The lazy list's
        // item count therefore has to equal items.size.
        val chipModel = items[index]

        // The click handler is remembered with chipModel as its only key, so it is rebuilt when
        // the model at this slot changes. It is not rebuilt on every recomposition.
        LockscreenChip(
            imageUrl = chipModel.imageUrl,
            title = chipModel.title,
            gradientColorList = chipModel.gradientColorList,
            showAnimation = viewState.mpuState != ContentState.Loading
                    && viewState.bannerState != ContentState.Loading,
            onChipClicked = remember(chipModel) { { doAction(ChipClicked(chipModel, index)) } },
            modifier = Modifier
                .clip(CircleShape)
            )
    }
}
