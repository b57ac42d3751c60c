/*
 * Places the element directly under mainRef, constrained between mainRef's start and end edges.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

internal fun NotificationsTopAnchors(
    refs: LockScreenRefs
): ConstrainScope.() -> Unit = {
    top.linkTo(refs.mainRef.bottom)
    start.linkTo(refs.mainRef.start)
    end.linkTo(refs.mainRef.end)
}
