/*
 * Decides what a back press does: when the flag is set it finishes the activity and removes its
 * task, otherwise it sends BackClicked to the callback.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import com.lanvora.headlines.v2.features.settings.viewmodel.BackClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction

/**
 * The back actions
 */
internal class BackClickAction(
    private val shouldFinishActivityOnBack: Boolean,
    private val activity: Activity,
    private val doAction: (SettingsAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The flag is fixed at construction, so each invocation takes the same branch.
        if (shouldFinishActivityOnBack) {
            activity.finishAndRemoveTask()
        } else {
            doAction(BackClicked)
        }
    }
}
