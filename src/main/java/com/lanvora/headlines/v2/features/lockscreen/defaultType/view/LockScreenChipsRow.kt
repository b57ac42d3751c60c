/*
 * Builds a LazyListScope block that adds one lazy item per entry in the view state's
 * lockscreenChips list, handing content type and item drawing to the chip helper lambdas.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.lazy.LazyListScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * The chips list is read when the lazy list runs this block; an empty list gives count 0 and adds
 * no items.
 */
internal fun LockScreenChipsRow(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit
): LazyListScope.() -> Unit = {
    val chips = viewState.lockscreenChips
    items(
        count = chips.size,
        contentType = ChipsItemContentTypeLambda(chips),
        itemContent = { ChipsItemContentLambda(chips, viewState, doAction)(this, it) }
    )
}
