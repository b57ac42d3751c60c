/*
 * Builds a composable lambda that draws InAppReviewDialogSubtitle from createPreviewData and
 * createDefaultStyle, with no callbacks.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Composable

@Suppress("FunctionNaming")
internal fun InAppReviewDialogSubtitlePreviewRestart(): @Composable () -> Unit = {
    InAppReviewDialogSubtitle(
        data = createPreviewData(),
        style = createDefaultStyle(),
    )
}
