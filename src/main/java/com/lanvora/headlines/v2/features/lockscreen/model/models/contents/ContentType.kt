/*
 * Models each lockscreen feed item as one sealed case: an article, a sponsored article, or an ad
 * from one of several sources. Every case exposes contentId, read from the id of the model it
 * wraps, so callers can key items without matching on the case. GoogleNative groups the two Google
 * native-ad cases for shared handling.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel

sealed class ContentType {
    /**
     * Each case computes this on every read from its wrapped model; nothing is stored.
     */
    abstract val contentId: String

    /**
     * Article and Sponsored wrap the same model type, so only the case marks an item as sponsored,
     * and the two never compare equal to each other.
     */
    data class Article(val contentItemModel: ContentItemModel) : ContentType() {
        override val contentId: String
            get() = contentItemModel.id
    }

    data class Sponsored(val contentItemModel: ContentItemModel) : ContentType() {
        override val contentId: String
            get() = contentItemModel.id
    }

    data class Nimbus(val sdkAdContentItem: SdkAdContentItemModel) : ContentType() {
        override val contentId: String
            get() = sdkAdContentItem.id
    }

    data class NimbusDynamic(val sdkAdContentItem: SdkAdContentItemModel) : ContentType() {
        override val contentId: String
            get() = sdkAdContentItem.id
    }

    data class AdMob(val sdkAdContentItem: SdkAdContentItemModel) : ContentType() {
        override val contentId: String
            get() = sdkAdContentItem.id
    }

    data class ValuationEngineMarkUpAd(
        val markupAdContentItem: MarkupAdContentItemModel
    ) : ContentType() {
        override val contentId: String
            get() = markupAdContentItem.id
    }

    data class ValuationEngineNativeAd(
        val nativeAdContentItem: NativeAdContentItemModel
    ) : ContentType() {
        override val contentId: String
            get() = nativeAdContentItem.id
    }

    /**
     * Subclasses override sdkAdContentItem as a data-class property, so this getter reads the
     * subclass's value.
     */
    sealed class GoogleNative(open val sdkAdContentItem: SdkAdContentItemModel) : ContentType() {
        override val contentId: String
            get() = sdkAdContentItem.id
    }

    data class AdMobNative(override val sdkAdContentItem: SdkAdContentItemModel) :
        GoogleNative(sdkAdContentItem)

    data class GAMNative(override val sdkAdContentItem: SdkAdContentItemModel) :
        GoogleNative(sdkAdContentItem)
}
