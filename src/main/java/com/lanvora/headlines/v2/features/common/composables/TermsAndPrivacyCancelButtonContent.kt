/*
 * Draws a padded "Cancel" text that acts as a button. Clicking it writes false into the openDialog
 * state it shares with its creator, and Compose then recomposes whatever reads that state.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TermsAndPrivacyCancelButtonContent(private val openDialog: MutableState<Boolean>) {
    @Composable
    fun Content() {
        Text(
            text = "Cancel",
            modifier = Modifier
                .padding(15.dp)
                .clickable { openDialog.value = false },
            color = MaterialTheme.colors.h(),
            style = MaterialTheme.typography.c()
        )
    }
}
