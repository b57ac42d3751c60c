/*
 * Passes the web view data of a load in progress to the view model's trackWebViewLoading, wherever
 * a (WebViewData) -> Unit callback is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel

private class TrackWebViewLoadingAction(private val viewModel: DefaultLockScreenViewModel) :
  (WebViewData) -> Unit {
  override fun invoke(data: WebViewData) {
    viewModel.trackWebViewLoading(data)
  }
}
