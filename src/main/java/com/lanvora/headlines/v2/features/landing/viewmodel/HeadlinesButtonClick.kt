package com.lanvora.headlines.v2.features.landing.viewmodel

/**
 * Sent by the lock-screen button with the lock-screen state it was drawn with.
 */
data class HeadlinesButtonClick(val isLockScreenEnabled: Boolean) : LandingAction()
