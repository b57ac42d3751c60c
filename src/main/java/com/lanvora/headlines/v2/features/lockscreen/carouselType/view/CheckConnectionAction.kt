/*
 * Returns a connectivity check that reports whether the device is connected and, when offline,
 * tells the view model the web view lost its connection.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

@Suppress("FunctionName")
internal fun CheckConnectionAction(viewModel: CarouselLockScreenViewModel): () -> Boolean = {
    viewModel.connectionTypeUtil.isConnected.also {
        if (!it) {
            viewModel.internetConnectionLostOnWebView()
        }
    }
}
