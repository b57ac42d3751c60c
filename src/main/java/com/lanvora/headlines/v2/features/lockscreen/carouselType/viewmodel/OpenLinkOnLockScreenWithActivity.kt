package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/**
 * Side effect that opens a link in a web view hosted by an activity.
 *
 * @param webViewData the content to show in the web view.
 */
public data class OpenLinkOnLockScreenWithActivity(
    val webViewData: WebViewData
): LockScreenSideEffects
