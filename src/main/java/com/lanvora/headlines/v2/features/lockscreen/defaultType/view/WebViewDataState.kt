package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lanvora.headlines.v2.core.utils.model.WebViewData

/**
 * Creates a new Compose state holding a WebViewData made with its default constructor, so each
 * caller gets its own web view data holder.
 */
private object WebViewDataState : () -> MutableState<WebViewData> {
  override fun invoke(): MutableState<WebViewData> {
    return mutableStateOf(value = WebViewData())
  }
}
