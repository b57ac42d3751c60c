/*
 * Each call creates a new mutable state holding a default WebViewData, so no two callers share one
 * holder.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lanvora.headlines.v2.core.utils.model.WebViewData

object EmptyWebViewDataState : () -> MutableState<WebViewData> {
    override fun invoke() = mutableStateOf<WebViewData>(WebViewData())
}
