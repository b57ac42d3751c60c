package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/**
 * Actions the lock screen can send; the screens declare more of them in their own packages,
 * which a sealed interface would not allow.
 */
interface LockScreenAction
