/*
 * Click callback that dispatches NotificationsClick, carrying the view state's
 * isNavigateToSettings flag, through doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class NotificationsClickAction(
    private val doAction: (LockScreenAction) -> Unit,
    private val viewState: LockScreenViewState
) : () -> Unit by {
    /**
     * The flag is read at click time from the viewState instance given to the constructor.
     */
    doAction(NotificationsClick(viewState.isNavigateToSettings))
}
