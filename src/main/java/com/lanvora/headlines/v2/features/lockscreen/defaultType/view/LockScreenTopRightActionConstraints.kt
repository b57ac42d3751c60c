package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block that links this element to the top row reference and to the parent's end.
 */
internal class LockScreenTopRightActionConstraints(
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
