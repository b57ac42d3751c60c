/*
 * Wraps InAppReviewDialogSubtitle in a composable lambda bound to a given data model and style.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Composable
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel

/**
 * The subtitle takes no callbacks, so the lambda only forwards model and styleModel.
 */
@Suppress("FunctionNaming")
internal fun InAppReviewDialogSubtitleRestart(
    model: InAppReviewDataModel,
    styleModel: InAppReviewStyleModel,
): @Composable () -> Unit = {
    InAppReviewDialogSubtitle(
        data = model,
        style = styleModel,
    )
}
