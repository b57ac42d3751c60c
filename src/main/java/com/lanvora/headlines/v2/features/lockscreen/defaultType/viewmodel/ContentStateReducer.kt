/*
 * Builds an Orbit reducer that replaces the whole state with what the supplied contentState
 * function makes from the given content.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ContentStateReducer(
    private val content: ContentType,
    private val contentState: (ContentState) -> LockScreenViewState,
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    /**
     * The current state in ctx is ignored, so no earlier field carries over unless contentState
     * adds it.
     */
    override fun invoke(ctx: SimpleContext<LockScreenViewState>): LockScreenViewState = contentState(content.toContentState())
}
