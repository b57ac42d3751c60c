/*
 * Captures an error type and the action callback, and when invoked shows ShowErrorView for that
 * error, which sends its LandingActions through the same callback.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

internal class ShowErrorViewRecompose(
    private val errorType: ErrorType,
    private val doAction: (action: LandingAction) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ShowErrorView(errorType, doAction)
    }
}
