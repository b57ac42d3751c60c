/*
 * Bundles the dialog's content, styling and click callbacks into one value.
 */
package com.lanvora.sharedlibs.inappreview.model

data class InAppReviewDialogModel(
    val dataModel: InAppReviewDataModel,
    val styleModel: InAppReviewStyleModel,
    val callbacks: InAppReviewCallbacks
)
