/*
 * Supplies an option-select callback that ignores whatever index it receives.
 */
package com.lanvora.sharedlibs.inappreview.view

@Suppress("FunctionNaming")
internal fun InAppReviewDialogOptionsPreviewNoOpSelect(): (Int) -> Unit = {}
