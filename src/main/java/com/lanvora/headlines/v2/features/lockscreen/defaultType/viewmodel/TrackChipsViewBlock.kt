/*
 * Sends a view event to the model's chip tracker for each chip in the current state, together with
 * its position.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

/**
 * Tracks view for every chip from [LockScreenViewState.lockscreenChips]
 */
internal class TrackChipsViewBlock(
    private val model: DefaultLockScreenViewModel,
) : SyntaxBlock {
    @Suppress("UnusedPrivateMember")
    override suspend fun invoke(syntax: SimpleSyntaxType) = with(syntax) {
        // Positions are zero-based, and an empty chip list sends no events.
        state.lockscreenChips.forEachIndexed { index, chip ->
            model.chipsEventTracker.trackChipView(chip, index)
        }
    }
}
