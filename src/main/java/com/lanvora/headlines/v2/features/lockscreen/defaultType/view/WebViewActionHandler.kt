/*
 * Sends a web view close or back action to the view model, together with the web view data read
 * from state when the call is made. A close also passes the current reload-on-close flag; a back
 * never does, so that flag only affects close handling.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel

internal class WebViewActionHandler(
  private val viewModel: DefaultLockScreenViewModel,
  private val webViewData: MutableState<WebViewData>,
  private val shouldReloadContentOnWebViewClose: MutableState<Boolean>,
) : (WebViewActionType, Boolean) -> Unit {
  override fun invoke(actionType: WebViewActionType, isPageClose: Boolean) {
    if (isPageClose) {
      viewModel.onPageClose(webViewData.value, actionType, shouldReloadContentOnWebViewClose.value)
    } else {
      viewModel.onPageBack(webViewData.value, actionType)
    }
  }
}
