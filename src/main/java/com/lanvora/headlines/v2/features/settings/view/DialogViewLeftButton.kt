/*
 * Draws the dialog's left action button, labelled with the text from the config's left action
 * button settings and calling the supplied callback when clicked.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.dialogButton
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig

@Composable
internal fun DialogViewLeftButton(
    leftActionButton: () -> Unit,
    dialogConfig: DialogConfig
) {
    // The fixed LeftActionButtonTestTag string is how UI test lookups by tag find this button, so
    // renaming it changes what they match.
    dialogButton(
        onClick = { leftActionButton() },
        color = MaterialTheme.typography.c().e(),
        text = dialogConfig.leftActionButtonConfig.text,
        modifier = Modifier.testTag("LeftActionButtonTestTag")
    )
}
