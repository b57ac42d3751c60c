/*
 * Lock screen action that wraps an InAppUpdateModel and is compared by that model's equality.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

data class InAppUpdateChipClicked(
    val inAppUpdateModel: InAppUpdateModel,
) : LockScreenAction
