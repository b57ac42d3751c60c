/*
 * Constraint block that places the chips relative to LockScreenRefs. One anchor is chosen by
 * showDynamicNotifications.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

internal class LockScreenChipsConstraint(
    private val showDynamicNotifications: Boolean,
    private val refs: LockScreenRefs
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrain: ConstrainScope
    ) {
        // Chips hang below the dynamic notifications when shown, else below the header
        constrain.f().linkTo(
            if (showDynamicNotifications)
                refs.dynamicNotifications.c()
            else
                refs.header.c()
        )
        // These two links always target the header, whatever the flag says.
        constrain.e().linkTo(refs.header.e())
        constrain.c().linkTo(refs.header.d())
    }
}
