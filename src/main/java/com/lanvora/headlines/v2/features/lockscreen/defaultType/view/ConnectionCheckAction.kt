/*
 * Returns whether the view model's connection utility reports a network connection, and tells the
 * view model first when it does not.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel

internal class ConnectionCheckAction(private val viewModel: DefaultLockScreenViewModel) :
  () -> Boolean {
  override fun invoke(): Boolean {
    // Read once, so the notification and the returned value always agree.
    val networkConnected = viewModel.connectionTypeUtil.isConnected
    if (!networkConnected) {
      viewModel.onInternetConnectionLost()
    }
    return networkConnected
  }
}
