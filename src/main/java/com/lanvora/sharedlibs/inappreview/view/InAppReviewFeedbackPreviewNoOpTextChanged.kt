/*
 * Supplies a text-change callback that discards every string it receives.
 */
package com.lanvora.sharedlibs.inappreview.view

@Suppress("FunctionNaming")
internal fun InAppReviewFeedbackPreviewNoOpTextChanged(): (String) -> Unit = {}
