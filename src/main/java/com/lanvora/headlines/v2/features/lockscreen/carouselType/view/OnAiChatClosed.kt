/*
 * Callback with no arguments that, each time it is invoked, asks the view model to run
 * handleAIChatClosedFromWebView.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

class OnAiChatClosed(
    private val viewModel: CarouselLockScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.handleAIChatClosedFromWebView()
    }
}
