/*
 * Fills a full-size column with settings rows chosen by the view state's flavour flag. The rows
 * are either one per link item from the model, or a fixed pair of privacy-settings and delete-data
 * rows. Each row forwards its click to doAction through a small callback object.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class PrivacySettingsItemsContent(
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val model = viewState.privacySettingsModel
        Column(modifier = Modifier.fillMaxSize()) {
            // When the flag is set, only the list items are shown, and the two fixed rows appear
            // only when it is false.
            if (viewState.isDNSSApplicableFlavour) {
                // A null list leaves the column empty rather than failing.
                model.privacyListItems?.forEach { item ->
                    SettingsItemView(
                        label = item.title,
                        onClick = remember(doAction, item) {
                            // Remembered with doAction and item as keys, so recompositions reuse
                            // the same handler until either one changes.
                            LinkItemClickHandler(
                                doAction = doAction,
                                item = item
                            )
                        }
                    )
                }
            } else {
                SettingsItemView(
                    label = model.privacySettingsItem.title,
                    onClick = PrivacySettingsClickCallback(
                        viewState = viewState,
                        doAction = doAction
                    )
                )
                SettingsItemView(
                    label = model.deleteDataItem.title,
                    onClick = DeleteItemCallback(viewState = viewState, doAction = doAction)
                )
            }
        }
    }
}
