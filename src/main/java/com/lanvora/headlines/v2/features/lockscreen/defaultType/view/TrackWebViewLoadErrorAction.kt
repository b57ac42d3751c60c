/*
 * Passes the web view data of a load error to the view model's trackWebViewLoadError, wherever a
 * (WebViewData) -> Unit callback is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel

private class TrackWebViewLoadErrorAction(private val viewModel: DefaultLockScreenViewModel) :
  (WebViewData) -> Unit {
  override fun invoke(data: WebViewData) {
    viewModel.trackWebViewLoadError(data)
  }
}
