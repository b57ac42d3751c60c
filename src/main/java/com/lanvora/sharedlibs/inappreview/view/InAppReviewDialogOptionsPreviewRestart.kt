package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Composable

/**
 * Preview-only options lambda using preview data, default style and a no-op select.
 */
@Suppress("FunctionNaming")
internal fun InAppReviewDialogOptionsPreviewRestart(): @Composable () -> Unit = {
    InAppReviewDialogOptions(
        model = createPreviewData(),
        styleModel = createDefaultStyle(),
        onSelect = InAppReviewDialogOptionsPreviewNoOpSelect(),
    )
}
