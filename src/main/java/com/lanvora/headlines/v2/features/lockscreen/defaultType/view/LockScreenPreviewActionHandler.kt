/*
 * Action sink for previews: every LockScreenAction passed in is ignored.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal object LockScreenPreviewActionHandler : (LockScreenAction) -> Unit by {

}
