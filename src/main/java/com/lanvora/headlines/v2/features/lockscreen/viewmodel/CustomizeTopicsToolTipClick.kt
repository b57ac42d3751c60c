/*
 * Lock screen action without data, kept as one singleton object.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

data object CustomizeTopicsToolTipClick : LockScreenAction
