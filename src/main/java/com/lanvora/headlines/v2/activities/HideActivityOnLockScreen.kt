package com.lanvora.headlines.v2.activities

/**
 * Side effect that requests the UI to hide the [MainActivity] on the lock screen.
 */
data object HideActivityOnLockScreen : MainActivitySideEffects()
