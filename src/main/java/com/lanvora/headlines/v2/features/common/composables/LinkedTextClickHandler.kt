/*
 * Maps a tap offset to a link callback through the "url" annotation covering that offset, and
 * passes two empty strings when no annotation covers it.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.text.AnnotatedString

private class LinkedTextClickHandler(
    private val annotatedString: AnnotatedString,
    private val onLinkClicked: (String, String) -> Unit,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        annotatedString.getStringAnnotations("url", offset, offset)
            .firstOrNull()
            ?.let { result ->
                val list = result.item.split(";")
                // For an item "a;b" this calls onLinkClicked("a", "b"), and any parts after the
                // second are ignored.
                onLinkClicked(list[0], list[1])
            }
            ?: onLinkClicked("", "")
    }
}
