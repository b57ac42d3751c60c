/*
 * Creates a new Compose state flag that starts false, so each call gives the caller its own holder
 * for showing the web view.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ShowWebViewOnLockscreenState : () -> MutableState<Boolean> {
  override fun invoke(): MutableState<Boolean> {
    return mutableStateOf(value = false)
  }
}
