package com.lanvora.sharedlibs.inappreview.viewmodel

/**
 * Update the user feedback text
 */
internal data class FeedbackTextChange(val text: String) : InAppReviewAction()
