/*
 * Builds a composable lambda that draws InAppReviewDialogHeader with createPreviewData,
 * createDefaultStyle and a close handler that does nothing.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Composable

@Suppress("FunctionNaming")
internal fun InAppReviewDialogHeaderPreviewRestart(): @Composable () -> Unit = {
    InAppReviewDialogHeader(
        data = createPreviewData(),
        style = createDefaultStyle(),
        onClose = InAppReviewDialogHeaderPreviewNoOpAction(),
    )
}
