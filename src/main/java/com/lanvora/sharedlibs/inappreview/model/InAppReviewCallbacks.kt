package com.lanvora.sharedlibs.inappreview.model

/**
 * Callbacks for the in-app review dialog.
 *
 * @param onHeaderCloseClick The callback for the header close button. Used to dismiss the dialog.
 * @param onSubmit The callback for the submit button.
 */
data class InAppReviewCallbacks(
    val onHeaderCloseClick: () -> Unit = {},
    val onSubmit: () -> Unit = {}
)
