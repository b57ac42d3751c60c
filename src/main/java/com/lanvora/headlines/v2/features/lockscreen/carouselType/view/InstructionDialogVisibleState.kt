/*
 * Each call creates a new Boolean state starting at false, never a shared holder.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object InstructionDialogVisibleState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
