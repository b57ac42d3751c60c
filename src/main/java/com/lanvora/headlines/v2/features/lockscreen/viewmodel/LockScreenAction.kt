package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/**
 * Sealed so every action the lock screen can send is known at compile time, and a `when` over it
 * is exhaustive.
 */
sealed interface LockScreenAction
