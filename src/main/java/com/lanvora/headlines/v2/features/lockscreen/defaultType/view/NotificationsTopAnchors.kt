package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Places a composable directly under the notifications anchor, spanning the anchor's width.
 */
internal fun NotificationsTopAnchors(
    refs: LockScreenRefs
): ConstrainScope.() -> Unit = {
    top.linkTo(refs.notificationsAnchor.bottom)
    start.linkTo(refs.notificationsAnchor.start)
    end.linkTo(refs.notificationsAnchor.end)
}
