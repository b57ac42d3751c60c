/*
 * A stateless singleton LockScreenAction, so every dispatch of it compares equal.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

data object AIChatBarClicked : LockScreenAction
