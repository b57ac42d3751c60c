/*
 * Hands back the given click action unchanged, adding no behaviour.
 */
package com.lanvora.sharedlibs.inappreview.view

@Suppress("FunctionNaming")
internal fun InAppReviewDialogHeaderAction(
    action: () -> Unit,
): () -> Unit = action
