/*
 * Acts as a no-argument timeout callback. Inside an Orbit intent on the view model, it marks the
 * ad item timed out, runs the view model's fallback for that item, then tracks the failed load, in
 * that order.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel

import org.orbitmvi.orbit.syntax.simple.intent

internal class AdLoadingTimeoutCallback(
    private val viewModel: DefaultLockScreenViewModel,
    private val adContentItem: AdContentItemModel
) : () -> Unit {
    override fun invoke() {
        viewModel.intent(registerIdling = true) {
            adContentItem.markTimedOut()
            with(viewModel) { processFallback(adContentItem) }
            viewModel.trackAdFailedToLoad(adContentItem)
        }
    }
}
