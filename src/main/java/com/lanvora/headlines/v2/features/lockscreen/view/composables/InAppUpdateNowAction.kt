/*
 * Function object that, on every invocation, wraps the stored InAppUpdateModel in
 * InAppUpdateNowClick and passes it to doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateNowClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

internal class InAppUpdateNowAction(
    private val inAppUpdateModel: InAppUpdateModel,
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Each call builds a new InAppUpdateNowClick, so repeated taps dispatch repeated actions.
        doAction(InAppUpdateNowClick(inAppUpdateModel))
    }
}
