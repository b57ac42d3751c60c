/*
 * Holds an InAppUpdateModel and draws its remind-later label as centered Gunmetal text in the
 * theme's button typography.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.features.common.resources.Gunmetal
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

internal class InAppUpdateDialogButtonLabel(
    private val inAppUpdateModel: InAppUpdateModel,
) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = inAppUpdateModel.remindLaterButtonLabel,
            color = Gunmetal,
            textAlign = TextAlign.Center,
            style = typography.button,
        )
    }
}
