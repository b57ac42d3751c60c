/*
 * Singleton LockScreenSideEffects with no payload, not an action, for closing the web view.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data object CloseWebView : LockScreenSideEffects
