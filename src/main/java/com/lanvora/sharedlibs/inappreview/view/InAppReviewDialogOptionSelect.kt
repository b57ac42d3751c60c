/*
 * Binds an index to onSelect, producing a no-argument handler that reports that index.
 */
package com.lanvora.sharedlibs.inappreview.view

@Suppress("FunctionNaming")
internal fun InAppReviewDialogOptionSelect(
    onSelect: (Int) -> Unit,
    index: Int,
): () -> Unit = { onSelect(index) }
