package com.lanvora.sharedlibs.mraid.callback

import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBaseListener

/**
 * Holds the [eventListener] that receives [MraidSdkEvent] events.
 */
class MraidSdkCallbackSender(val eventListener: ValuationEngineBaseListener)
