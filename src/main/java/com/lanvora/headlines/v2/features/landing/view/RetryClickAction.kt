/*
 * Click callback that sends RetryClick to the stored doAction handler each time it is invoked, and
 * does nothing else.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick

internal class RetryClickAction(
    private val doAction: (LandingAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        doAction(RetryClick)
    }
}
