/*
 * Replays a ShowErrorView call with the stored error type and action handler; changedBits gets its
 * lowest bit set before going through RecomposeScopeImplKt.a.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

internal class ShowErrorViewUpdate(
    private val errorType: ErrorType,
    private val doAction: (LandingAction) -> Unit,
    private val changedBits: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed argument is not read; only the stored bits are used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ShowErrorView(
            errorType,
            doAction,
            composer,
            RecomposeScopeImplKt.a(changedBits or 1)
        )
    }
}
