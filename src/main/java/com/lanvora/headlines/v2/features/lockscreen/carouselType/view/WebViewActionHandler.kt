/*
 * Builds a web view navigation callback that routes a close or back action, together with the
 * current page data, to the matching view model handler.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

/**
 * webViewData.value is read at call time, so the handler always receives the page data current
 * when the action fires, not when the callback was built.
 */
@Suppress("FunctionName")
internal fun WebViewActionHandler(
    viewModel: CarouselLockScreenViewModel,
    webViewData: MutableState<WebViewData>,
): (actionType: WebViewActionType, isClose: Boolean) -> Unit = { actionType, isClose ->
    if (isClose) {
        // A close (isClose true) goes to onPageClose; a back action (isClose false) goes to
        // onPageBack below.
        viewModel.onPageClose(webViewData.value, actionType)
    } else {
        viewModel.onPageBack(webViewData.value, actionType)
    }
}
