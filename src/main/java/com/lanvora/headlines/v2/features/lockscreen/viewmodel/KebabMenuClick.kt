/*
 * Lock screen action with no fields; as a data object, its toString prints its name.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

data object KebabMenuClick : LockScreenAction
