/*
 * Builds a composable lambda that draws InAppReviewDialogOptions with preview data, the default
 * style and a select callback that ignores clicks.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Composable

@Suppress("FunctionNaming")
internal fun InAppReviewDialogOptionsPreviewRestart(): @Composable () -> Unit = {
    InAppReviewDialogOptions(
        data = createPreviewData(),
        style = createDefaultStyle(),
        onOptionClick = InAppReviewDialogOptionsPreviewNoOpSelect(),
    )
}
