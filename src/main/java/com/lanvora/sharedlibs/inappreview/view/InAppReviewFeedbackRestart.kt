/*
 * Wraps InAppReviewFeedback in a composable lambda bound to a data model, style,
 * BringIntoViewRequester and text-change callback.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel

/**
 * The requester passed here should be the same one given to the scroll helpers, since
 * bringIntoView only acts on the element that requester is attached to; onTextChanged goes through
 * as onTextValueChange.
 */
@Suppress("FunctionNaming")
internal fun InAppReviewFeedbackRestart(
    model: InAppReviewDataModel,
    styleModel: InAppReviewStyleModel,
    requester: BringIntoViewRequester,
    onTextChanged: (String) -> Unit,
): @Composable () -> Unit = {
    InAppReviewFeedback(
        data = model,
        style = styleModel,
        bringIntoViewRequester = requester,
        onTextValueChange = onTextChanged,
    )
}
