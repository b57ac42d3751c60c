/*
 * Defines an adaptive banner's events: opportunity, started loading, loaded, failed to load,
 * impression, opened and clicks, most carrying the banner model they concern. Because the root is
 * abstract rather than sealed, a when over it needs an else branch, while click events form their
 * own sealed subtree.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import android.view.InputEvent
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel

abstract class AdaptiveBannerEvent {
    data class OnAdaptiveBannerOpportunity(
        val adaptiveBannerModel: AdaptiveBannerModel
    ) : AdaptiveBannerEvent()

    data class OnAdaptiveBannerStartedLoading(
        val adaptiveBannerModel: AdaptiveBannerModel
    ) : AdaptiveBannerEvent()

    data class OnAdaptiveBannerLoaded(
        val adaptiveBannerModel: AdaptiveBannerModel
    ) : AdaptiveBannerEvent()

    /**
     * The model may be null here; errorMessage is private, so it cannot be read from outside but
     * still takes part in equals, hashCode and toString.
     */
    data class OnAdaptiveBannerFailedToLoad(
        val adaptiveBannerModel: AdaptiveBannerModel?,
        private val errorMessage: String?
    ) : AdaptiveBannerEvent()

    data class OnAdaptiveBannerImpression(
        val adaptiveBannerModel: AdaptiveBannerModel
    ) : AdaptiveBannerEvent()

    data class OnAdaptiveBannerOpened(
        private val adaptiveBannerModel: AdaptiveBannerModel
    ) : AdaptiveBannerEvent()

    sealed class OnAdaptiveBannerClicked(private val adaptiveBannerModel: AdaptiveBannerModel) :
        AdaptiveBannerEvent() {
        /**
         * Mraid clicks add a uri that Video and Picture override; being sealed, a when on Mraid is
         * exhaustive with just those two cases.
         */
        sealed class Mraid(
            private val adaptiveBannerModel: AdaptiveBannerModel,
            open val uri: String
        ) : OnAdaptiveBannerClicked(adaptiveBannerModel) {
            data class Video(
                private val adaptiveBannerModel: AdaptiveBannerModel,
                override val uri: String
            ) : Mraid(adaptiveBannerModel, uri)

            data class Picture(
                private val adaptiveBannerModel: AdaptiveBannerModel,
                override val uri: String
            ) : Mraid(adaptiveBannerModel, uri)
        }

        data class Regular(
            val adaptiveBannerModel: AdaptiveBannerModel
        ) : OnAdaptiveBannerClicked(adaptiveBannerModel)

        /**
         * Although nested in OnAdaptiveBannerClicked, ContentItem extends AdaptiveBannerEvent
         * directly, so a when on OnAdaptiveBannerClicked never matches it; its subclasses are
         * plain classes, compared by identity.
         */
        sealed class ContentItem : AdaptiveBannerEvent() {
            class AdChoiceLogo(
                val adChoiceConfig: AdChoiceConfigModel
            ) : ContentItem()

            class Sponsored(
                val contentItem: ContentItemModel,
                val inputEvent: InputEvent?
            ) : ContentItem()
        }
    }
}
