/*
 * Lock screen action that carries an InAppUpdateModel; two instances are equal when their models
 * are equal.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

data class InAppUpdateLaterClick(
    val inAppUpdateModel: InAppUpdateModel,
) : LockScreenAction
