/*
 * Serves as the recompose callback for LandingView. It keeps the state, the action handler and the
 * change flags, and each invocation re-runs LandingView with them.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

class LandingViewUpdateScope(
    private val viewState: LandingViewState,
    private val doAction: (LandingAction) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, int: Int) {
        // The composer is passed through and the int argument is unused. The stored changed value
        // has its lowest bit set before it goes through a.
        LandingView(viewState, doAction, composer, RecomposeScopeImplKt.a(changed or 1))
    }
}
