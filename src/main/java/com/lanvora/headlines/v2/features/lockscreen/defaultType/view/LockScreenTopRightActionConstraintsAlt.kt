/*
 * Constraint block that pins the element's top to the top of the notifications reference and its
 * end to the parent's end, placing it top-right.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

internal class LockScreenTopRightActionConstraintsAlt(
    private val refs: LockScreenRefs,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) {
        with(scope) {
            top.linkTo(
                refs.notificationsRef.top,
            )
            end.linkTo(parent.end)
        }
    }
}
