/*
 * Reducer that copies the current state with its snackbar message built from the no-internet
 * string resource, while errorState and every other field stay unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InternetConnectionLostReducer(
    private val viewModel: DefaultLockScreenViewModel,
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(ctx: SimpleContext<LockScreenViewState>): LockScreenViewState =
        ctx.state.copy(snackBarMsgState = SnackBarMsgStateProvider.createFromResId(R.string.snack_bar_no_internet_connection))
}
