/*
 * Resets the lock screen's snackbar message by replacing it in state with a freshly constructed
 * default SnackBarMsgState, whatever message was there before.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.clearSnackBarMessage() {
    reduce {
        state.copy(snackBarMsgState = SnackBarMsgState())
    }

}
