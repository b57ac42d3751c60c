/*
 * Constrains the tooltip to sit just below topRightRef, with its end edge aligned to that
 * reference's end.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

internal fun LockScreenToolTipAnchors (
    refs: LockScreenRefs
): ConstrainScope.() -> Unit = {
    top.linkTo(refs.topRightRef.bottom)
    end.linkTo(refs.topRightRef.end)
}
