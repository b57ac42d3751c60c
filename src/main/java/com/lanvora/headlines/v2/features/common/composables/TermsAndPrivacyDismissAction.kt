/*
 * A callback for dismissing the dialog. Like the cancel action, it only sets openDialog to false.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.MutableState

internal class TermsAndPrivacyDismissAction(private val openDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
    }
}
