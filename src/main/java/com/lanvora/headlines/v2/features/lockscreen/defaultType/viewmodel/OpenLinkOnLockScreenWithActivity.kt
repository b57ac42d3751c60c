/*
 * Side effect that carries only WebViewData; unlike OpenLinkOnLockScreen, it has no
 * reload-on-close flag to set.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data class OpenLinkOnLockScreenWithActivity(
    val webViewData: WebViewData,
) : LockScreenSideEffects
