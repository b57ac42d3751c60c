/*
 * Turns a click into a DeleteItemClicked action that carries the delete-data item and is passed to
 * doAction.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.DeleteItemClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class DeleteItemCallback(
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Reads the item from the view state captured at construction, not from any newer state.
        doAction(DeleteItemClicked(item = viewState.privacySettingsModel.deleteDataItem))
    }
}
