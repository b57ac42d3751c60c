/*
 * Lock screen action that holds one InAppUpdateModel, with data class value equality.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

data class InAppUpdateNowClick(
    val inAppUpdateModel: InAppUpdateModel,
) : LockScreenAction
