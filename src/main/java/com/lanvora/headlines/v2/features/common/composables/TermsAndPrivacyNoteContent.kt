/*
 * Shows one line that joins the two given labels as "Our <terms> and <privacy>". For example,
 * "Terms" and "Privacy" give "Our Terms and Privacy".
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class TermsAndPrivacyNoteContent(
    private val termOfUse: String,
    private val privacyPolicy: String
) {
    @Composable
    fun Content() {
        Text(
            text = "Our $termOfUse and $privacyPolicy",
            style = MaterialTheme.typography.j()
        )
    }
}
