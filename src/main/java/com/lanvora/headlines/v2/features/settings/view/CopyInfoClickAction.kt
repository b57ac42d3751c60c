/*
 * Forwards the fixed OnCopyInfoClicked action to the supplied callback each time this no-argument
 * function is invoked.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.OnCopyInfoClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction

/**
 * The copy action
 */
internal class CopyInfoClickAction(
    private val doAction: (SettingsAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        doAction(OnCopyInfoClicked)
    }
}
