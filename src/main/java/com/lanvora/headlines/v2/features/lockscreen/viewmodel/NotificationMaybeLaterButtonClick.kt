/*
 * Lock screen action with no state; its single instance needs no construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

data object NotificationMaybeLaterButtonClick : LockScreenAction
