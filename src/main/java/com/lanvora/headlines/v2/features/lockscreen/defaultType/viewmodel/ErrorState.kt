package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

/**
 * Error screen of the default lock screen: none, offline, or a general fetch failure.
 */
internal enum class ErrorState {
    None, Offline, General
}
