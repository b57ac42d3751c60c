/*
 * Defines the lifecycle events an ad content item can report: load start, ad opportunity, load
 * failure, clicks, opening, impression and loaded, as a sealed hierarchy so a `when` over them can
 * be exhaustive. Clicks branch into Mraid events, which carry a markup item and a URI and split
 * into Picture and Video, and Regular events, which take any ad item.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel

sealed class AdContentEvent {
    data class OnAdStartedLoading(val adContentItem: AdContentItemModel) : AdContentEvent()
    data class OnAdOpportunity(val contentType: ContentType) : AdContentEvent()
    /**
     * Both fields are nullable, so a failure can be reported with no item or no message.
     */
    data class OnAdFailedToLoad(
        val adContentItem: AdContentItemModel?,
        val errorMessage: String?
    ) : AdContentEvent()

    sealed class OnAdClicked(open val adContentItem: AdContentItemModel) : AdContentEvent() {
        /**
         * Subclasses redeclare both properties in their constructors, so data-class equality,
         * hashing and copy include the item and the URI.
         */
        sealed class Mraid(
            override val adContentItem: MarkupAdContentItemModel,
            open val uri: String
        ) : OnAdClicked(adContentItem) {
            data class Picture(
                override val adContentItem: MarkupAdContentItemModel,
                override val uri: String
            ) : Mraid(
                adContentItem = adContentItem,
                uri = uri
            )

            data class Video(
                override val adContentItem: MarkupAdContentItemModel,
                override val uri: String
            ) : Mraid(
                adContentItem = adContentItem,
                uri = uri
            )
        }

        /**
         * Accepts any ad item type, including markup items that are not clicked through Mraid.
         */
        data class Regular(
            override val adContentItem: AdContentItemModel
        ) : OnAdClicked(adContentItem)
    }

    /**
     * The only event whose item must be an SDK ad item.
     */
    data class OnAdOpened(val adContentItem: SdkAdContentItemModel) : AdContentEvent()
    data class OnAdImpression(val adContentItem: AdContentItemModel) : AdContentEvent()
    /**
     * The item may be null.
     */
    data class OnAdLoaded(val adContentItem: AdContentItemModel?) : AdContentEvent()
}
