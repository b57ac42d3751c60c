/*
 * Side effect that carries WebViewData plus a reload flag. The flag defaults to false, so building
 * it with only the data leaves the flag off.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data class OpenLinkOnLockScreen(
    val webViewData: WebViewData,
    val shouldReloadContentOnWebViewClose: Boolean = false,
) : LockScreenSideEffects
