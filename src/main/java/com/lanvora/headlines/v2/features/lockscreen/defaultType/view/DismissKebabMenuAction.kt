/*
 * Hides the kebab menu by setting the shared visibility state to false; calling it when the menu
 * is already hidden changes nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState

private class DismissKebabMenuAction(
  private val showKebabMenu: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    showKebabMenu.value = false
  }
}
