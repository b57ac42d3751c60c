/*
 * Wraps the action dispatcher as a callback that takes an AdContentEvent, turns each event into an
 * AdContentEventAction with the fixed second argument 1 and forwards it.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class MainContentAdContentEvent(
    private val doAction: (LockScreenAction) -> Unit,
) : (AdContentEvent) -> Unit {
    override fun invoke(event: AdContentEvent) = doAction(AdContentEventAction(event, 1))
}
