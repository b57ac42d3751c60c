/*
 * Orbit intent body whose only step is to apply InternetConnectionLostReducer, which sets the
 * no-internet snackbar message; it posts no side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InternetConnectionLostAction(
    private val viewModel: DefaultLockScreenViewModel,
) : suspend (SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) -> Unit {
    override suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        syntax.reduce(InternetConnectionLostReducer(viewModel))
    }
}
