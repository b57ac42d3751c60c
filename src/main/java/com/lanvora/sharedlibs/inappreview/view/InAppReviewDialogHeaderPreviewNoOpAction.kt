/*
 * Supplies a click action that does nothing, used as the header preview's close handler.
 */
package com.lanvora.sharedlibs.inappreview.view

@Suppress("FunctionNaming")
internal fun InAppReviewDialogHeaderPreviewNoOpAction(): () -> Unit = {}
