package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.utils.SystemBarsController

/**
 * Hides the feedback dialog, then resets bar appearance and bar color with the same Color.Transparent
 * value.
 */
@Suppress("FunctionName")
private fun HideFeedbackDialogAction(
    showFeedbackDialog: MutableState<Boolean>,
    systemBarsController: SystemBarsController,
): () -> Unit = {
    showFeedbackDialog.value = false
    systemBarsController.updateBarAppearance(Color.Transparent, useColor = false)
    systemBarsController.applyStatusBarColor(Color.Transparent)
}
