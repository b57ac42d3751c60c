/*
 * Handles clicks on annotated text. For a given character offset, it finds the first "url"
 * annotation covering that offset and passes two parts of its item to onLinkClicked. Clicks
 * outside any annotation do nothing.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.text.AnnotatedString

internal class TermsAndPrivacyLinkClickAction(private val annotatedString: AnnotatedString, private val onLinkClicked: (String, String) -> Unit) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        annotatedString.getStringAnnotations(
            start = offset,
            end = offset,
            tag = "url"
        ).firstOrNull()?.let { annotation ->
            // The annotation item holds two values separated by ';'
            annotation.item.split(";").run {
                // An item with no ';' gives get(1) no element to return, so it throws. Parts after
                // the second are ignored; for example, "a;b;c" passes a and b.
                onLinkClicked(get(0), get(1))
            }
        }
    }
}
