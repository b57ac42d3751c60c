/*
 * Wraps InAppReviewDialogOptions in a composable lambda bound to the caller's data model, style
 * and option-select callback.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Composable
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel

/**
 * The index reported by an option click reaches onSelect unchanged, and nothing is drawn until the
 * lambda runs in a composition.
 */
@Suppress("FunctionNaming")
internal fun InAppReviewDialogOptionsRestart(
    model: InAppReviewDataModel,
    styleModel: InAppReviewStyleModel,
    onSelect: (Int) -> Unit,
): @Composable () -> Unit = {
    InAppReviewDialogOptions(
        data = model,
        style = styleModel,
        onOptionClick = onSelect,
    )
}
