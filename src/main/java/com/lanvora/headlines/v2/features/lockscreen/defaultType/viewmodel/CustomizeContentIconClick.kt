/*
 * Singleton action with no payload, sent for a customize-content icon click.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data object CustomizeContentIconClick : LockScreenAction
