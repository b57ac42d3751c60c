/*
 * A semantics block that attaches exactly one custom accessibility action with the given label.
 * Triggering that action opens the dialog through TermsAndPrivacyOpenDialogAction, using the
 * shared openDialog state.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

internal class TermsAndPrivacySemanticsAction(private val customAccessibilityActionLabel: String, private val openDialog: MutableState<Boolean>) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Assigning customActions replaces the whole list, so any custom actions set earlier on
        // this receiver are overwritten.
        receiver.customActions = listOf<CustomAccessibilityAction>(
            CustomAccessibilityAction(
                label = customAccessibilityActionLabel,
                action = TermsAndPrivacyOpenDialogAction(openDialog),
            )
        )
    }
}
