/*
 * Reducer that sets the lock-screen snackbar to the no-internet string resource, built by
 * SnackBarMsgStateProvider, and copies all other state unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InternetConnectionLostReducer(private val viewModel: CarouselLockScreenViewModel) :
    (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
        // Each call replaces any snackbar message already held in state.
        return simpleContext.state.copy(
            snackBarMsgState = SnackBarMsgStateProvider.createFromResId(
                resId =
                com.lanvora.headlines.v2.features.lockscreen.R.string.snack_bar_no_internet_connection
            )
        )
    }
}
