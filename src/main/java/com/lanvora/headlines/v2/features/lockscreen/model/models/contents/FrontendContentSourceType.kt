/*
 * Tags a frontend content source, with each case wrapping the ad item it supplies. The properties
 * are private, so outside code sees them only through data-class equality, hashing and toString.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel

sealed class FrontendContentSourceType {
    /**
     * Only ValuationEngine allows a null item.
     */
    data class ValuationEngine(private var markupAdContentItem: MarkupAdContentItemModel?) :
        FrontendContentSourceType()

    data class Nimbus(private var sdkAdContentItem: SdkAdContentItemModel) :
        FrontendContentSourceType()

    data class AdMob(private var sdkAdContentItem: SdkAdContentItemModel) :
        FrontendContentSourceType()
}
