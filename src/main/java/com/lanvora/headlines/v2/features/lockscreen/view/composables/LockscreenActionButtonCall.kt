/*
 * Keeps the modifier, click callback, id, content description and test tag, and passes them by
 * position to LockscreenActionButton when invoked in a composition.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LockscreenActionButtonCall(private val modifier: Modifier, private val onClick: () -> Unit, private val id: Int, private val contentDescription: String, private val testTag: String) {
    @Composable
    operator fun invoke() {
        LockscreenActionButton(modifier,onClick,id,contentDescription,testTag)
    }
}
