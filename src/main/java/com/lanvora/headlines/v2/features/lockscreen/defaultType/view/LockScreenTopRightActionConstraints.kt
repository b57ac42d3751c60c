package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

import com.google.android.exoplayer2.audio.a_2

/**
 * Constraint block that links this element to the top row reference, then applies a_2.l with c,
 * 0.0f and 6.
 */
internal class LockScreenTopRightActionConstraints(
    private val refs: LockScreenRefs,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) {
        with(scope) {
            f.linkTo(
                refs.topRowRef.f,
            )
            // The arguments are passed exactly as shown; their meaning is not visible here.
            a_2.l(scope, c, 0.0f, 6)
        }
    }
}
