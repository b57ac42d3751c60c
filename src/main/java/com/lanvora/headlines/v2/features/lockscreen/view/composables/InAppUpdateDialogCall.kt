/*
 * Holds the arguments for InAppUpdateDialog and, when invoked inside a composition, passes them on
 * to it unchanged, so the dialog call can be stored as a value and drawn later.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

class InAppUpdateDialogCall(private val modifier: Modifier, private val inAppUpdateModel: InAppUpdateModel, private val backgroundOverlayColor: Color, private val doAction: (LockScreenAction) -> Unit) {
    @Composable
    operator fun invoke() {
        // The arguments are passed by position, so their order must match the parameter order of
        // InAppUpdateDialog.
        InAppUpdateDialog(modifier,inAppUpdateModel,backgroundOverlayColor,doAction)
    }
}
