/*
 * Applies the kebab red-dot flag inside an Orbit intent by passing it to kebabRedDotReducer and
 * applying the returned state through reduce.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.reduceKebabRedDot(
    showKebabRedDot: Boolean,
) {
    reduce(
        kebabRedDotReducer(showKebabRedDot = showKebabRedDot)
    )
}
