/*
 * Lock screen action that passes along one InAppUpdateModel; its equality follows the model's.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

data class InAppUpdateToolTipClick(
    val inAppUpdateModel: InAppUpdateModel,
) : LockScreenAction
