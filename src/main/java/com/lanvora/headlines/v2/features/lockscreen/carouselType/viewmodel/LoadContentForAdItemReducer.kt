/*
 * Wraps a content-to-state mapping as an Orbit reducer that ignores the current state and returns
 * what contentState builds from content.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun loadContentForAdItemReducer(
    content: ContentType,
    contentState: (ContentType) -> LockScreenViewState,
): SimpleContext<LockScreenViewState>.() -> LockScreenViewState = {
    contentState(content)
}
