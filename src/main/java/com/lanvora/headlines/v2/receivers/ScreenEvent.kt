/*
 * Closed set of three screen states, each a singleton data object.
 */
package com.lanvora.headlines.v2.receivers

sealed class ScreenEvent {
    data object ScreenOn : ScreenEvent()
    data object ScreenOff : ScreenEvent()
    data object ScreenUserPresent : ScreenEvent()
}
