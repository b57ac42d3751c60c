package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

import com.google.android.exoplayer2.audio.a_2

/**
 * Holds the same steps as LockScreenTopRightActionConstraints, so either one yields identical
 * constraints for the same refs.
 */
internal class LockScreenTopRightActionConstraintsAlt(
    private val refs: LockScreenRefs,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) {
        with(scope) {
            f.linkTo(
                refs.topRowRef.f,
            )
            a_2.l(scope, c, 0.0f, 6)
        }
    }
}
