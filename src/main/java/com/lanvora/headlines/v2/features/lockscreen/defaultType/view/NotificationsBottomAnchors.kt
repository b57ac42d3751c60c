/*
 * Constraint block that pins the element's top and start edges to the parent's top and start.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

internal fun NotificationsBottomAnchors(
    refs: LockScreenRefs
): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
