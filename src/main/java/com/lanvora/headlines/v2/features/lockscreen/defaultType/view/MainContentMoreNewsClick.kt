/*
 * Wraps the dispatcher as a no-argument callback that sends the single MoreNewsClick action each
 * time it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MoreNewsClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class MainContentMoreNewsClick(
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() = doAction(MoreNewsClick)
}
