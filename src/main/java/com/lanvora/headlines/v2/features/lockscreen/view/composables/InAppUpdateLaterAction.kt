/*
 * Function object that, on every invocation, wraps the stored InAppUpdateModel in
 * InAppUpdateLaterClick and passes it to doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

internal class InAppUpdateLaterAction(
    private val inAppUpdateModel: InAppUpdateModel,
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Each call builds a new InAppUpdateLaterClick, so repeated taps dispatch repeated
        // actions.
        doAction(InAppUpdateLaterClick(inAppUpdateModel))
    }
}
