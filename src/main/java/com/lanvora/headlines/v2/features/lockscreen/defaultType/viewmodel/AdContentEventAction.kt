/*
 * Lock-screen action that pairs an AdContentEvent with the Int position of the ad content it
 * concerns.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class AdContentEventAction(
    val adContentEvent: AdContentEvent,
    val position: Int
) : LockScreenAction
