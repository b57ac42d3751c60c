/*
 * Immutable state that bundles the review data, style and callbacks with the user's manual
 * feedback text; produce changes with copy, since every property is read-only.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel

data class InAppReviewState(
    val data: InAppReviewDataModel,
    val style: InAppReviewStyleModel,
    val callbacks: InAppReviewCallbacks,
    val manualFeedBackText: String
)
