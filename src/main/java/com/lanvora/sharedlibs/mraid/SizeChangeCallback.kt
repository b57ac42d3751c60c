/*
 * Turns web view layout sizes into MRAID sizeChange events. Each call reads the SDK's current
 * controller and does nothing if no ad has been loaded. Otherwise it converts width and height
 * from pixels to dp with the position controller's metrics and sends both as integer arguments
 * through that controller's event sender.
 */
package com.lanvora.sharedlibs.mraid

import com.lanvora.sharedlibs.mraid.model.EventArgument
import com.lanvora.sharedlibs.mraid.model.EventArgumentType
import com.lanvora.sharedlibs.mraid.model.MraidEvent
import com.lanvora.sharedlibs.mraid.model.Size

class SizeChangeCallback(
    private val sdk: MraidSdk
): (Size) -> Unit {
    override fun invoke(size: Size) {
        sdk.run { adController }?.also { controller ->
            controller.run { positionController }.run {
                eventSender.sendEvent(MraidEvent(
                    name = "sizeChange",
                    arguments = listOf(
                        EventArgument(metricsUtils.pxToDp(size.width).toString(), EventArgumentType.INT),
                        EventArgument(metricsUtils.pxToDp(size.height).toString(), EventArgumentType.INT),
                    )
                ))
            }
        }
    }
}
