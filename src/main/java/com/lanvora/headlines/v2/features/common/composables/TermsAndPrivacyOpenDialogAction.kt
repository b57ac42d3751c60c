/*
 * Opens the dialog by setting openDialog to true. It returns true, which tells the accessibility
 * action that the request was handled.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.MutableState

internal class TermsAndPrivacyOpenDialogAction(private val openDialog: MutableState<Boolean>) : () -> Boolean {
    override fun invoke(): Boolean {
        openDialog.value = true
        return true
    }
}
