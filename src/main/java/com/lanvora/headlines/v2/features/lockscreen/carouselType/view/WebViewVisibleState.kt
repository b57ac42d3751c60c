/*
 * Each call makes a new Boolean state, false at first, rather than reusing one holder.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object WebViewVisibleState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
