/*
 * Function object that forwards every WebViewData it receives to the view model's
 * trackWebViewLoading. It fits wherever a (WebViewData) -> Unit callback is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

class OnWebViewLoading(
    private val viewModel: CarouselLockScreenViewModel
) : (WebViewData) -> Unit {
    override fun invoke(data: WebViewData) {
        viewModel.trackWebViewLoading(webViewData = data)
    }
}
