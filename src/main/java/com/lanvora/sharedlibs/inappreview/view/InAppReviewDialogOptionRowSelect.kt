/*
 * Captures index so the returned action calls onSelect(index), e.g. index 2 gives onSelect(2).
 */
package com.lanvora.sharedlibs.inappreview.view

@Suppress("FunctionNaming")
internal fun InAppReviewDialogOptionRowSelect(
    onSelect: (Int) -> Unit,
    index: Int,
): () -> Unit = { onSelect(index) }
