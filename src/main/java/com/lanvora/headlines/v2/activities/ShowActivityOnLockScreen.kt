package com.lanvora.headlines.v2.activities

/** Side effect that requests the UI to show the [MainActivity] on the lock screen. */
data object ShowActivityOnLockScreen : MainActivitySideEffects()
