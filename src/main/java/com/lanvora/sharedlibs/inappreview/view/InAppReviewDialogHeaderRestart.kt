/*
 * Wraps InAppReviewDialogHeader in a composable lambda bound to the caller's data model, style and
 * dismiss callback.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Composable
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel

/**
 * Nothing is drawn until the returned lambda runs inside a composition, and onDismiss is passed
 * straight through as onClose.
 */
@Suppress("FunctionNaming")
internal fun InAppReviewDialogHeaderRestart(
    model: InAppReviewDataModel,
    styleModel: InAppReviewStyleModel,
    onDismiss: () -> Unit,
): @Composable () -> Unit = {
    InAppReviewDialogHeader(
        data = model,
        style = styleModel,
        onClose = onDismiss,
    )
}
