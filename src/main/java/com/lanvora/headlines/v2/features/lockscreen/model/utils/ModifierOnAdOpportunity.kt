/*
 * Builds Modifier hooks that report ad and content opportunities for lock-screen items. Both
 * functions pass to onAdOpportunity the shared ScreenInteractionStore, an InteractionInfo keyed by
 * an item id, and a callback for onAdOpportunity to invoke. The banner variant forwards its model
 * unchanged. The content variant first filters the item's screen directives by connection type,
 * and emits an event only when a kept directive is frontend-sourced or sponsored.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils

import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

/**
 * Declared on Modifier.Companion, so it starts a new modifier chain instead of extending an
 * existing one. The item id joins the unit and session ids: for example, adUnitId "u1" and
 * adSessionId "s7" give "u1_s7".
 */
fun Modifier.Companion.trackAdaptiveBannerOpportunity(
    contentModel: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
): Modifier = onAdOpportunity(
    screenInteractionStore = screenInteractionStore,
    info = ScreenInteractionStore.InteractionInfo(
        itemId = "${contentModel.adUnitId}_${contentModel.adSessionId}"
    )
) {
    onAdaptiveBannerEvent(
        AdaptiveBannerEvent.OnAdaptiveBannerOpportunity(
            adaptiveBannerModel = contentModel
        )
    )
}

/**
 * Keyed on contentType.contentId, so items with the same id share one InteractionInfo key in the
 * store.
 */
fun Modifier.trackContentOpportunity(
    contentType: ContentType?,
    onAdContentEvent: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
): Modifier {
    // A null content type adds no tracking and returns the receiver unchanged.
    return if (contentType != null) {
        onAdOpportunity(
            screenInteractionStore = screenInteractionStore,
            info = ScreenInteractionStore.InteractionInfo(
                itemId = contentType.contentId
            )
        ) {
            // This when is used as a value and has no else branch, so every ContentType subtype
            // must be listed. A new subtype also needs a case in the filter below.
            val template = when (contentType) {
                is ContentType.Article -> contentType.contentItemModel.screenItem
                is ContentType.Sponsored -> contentType.contentItemModel.screenItem
                is ContentType.Nimbus -> contentType.sdkAdContentItem.screenItem
                is ContentType.NimbusDynamic -> contentType.sdkAdContentItem.screenItem
                is ContentType.AdMob -> contentType.sdkAdContentItem.screenItem
                is ContentType.ValuationEngineMarkUpAd -> contentType.markupAdContentItem.screenItem
                is ContentType.ValuationEngineNativeAd -> contentType.nativeAdContentItem.screenItem
                is ContentType.GoogleNative -> contentType.sdkAdContentItem.screenItem
            }
            // Keep only the directives whose connection type matches the content's own one
            val directives: MutableList<ContentDirectiveModel> = arrayListOf()
            // For example, directives with connection types A, B, A and a content connection type
            // of A keep the first and third entries.
            template.contentDirectives.forEach {
                val connectionType = it.connectionType
                // Article and Sponsored compare with their item model's own connectionType, while
                // the ad types compare with the connectionType of their item's contentDirective.
                when (contentType) {
                    is ContentType.AdMob -> {
                        if (connectionType == contentType.sdkAdContentItem.contentDirective.connectionType) {
                            directives.add(it)
                        }
                    }

                    is ContentType.ValuationEngineMarkUpAd -> {
                        if (connectionType == contentType.markupAdContentItem.contentDirective.connectionType) {
                            directives.add(it)
                        }
                    }

                    is ContentType.ValuationEngineNativeAd -> {
                        if (connectionType == contentType.nativeAdContentItem.contentDirective.connectionType) {
                            directives.add(it)
                        }
                    }

                    is ContentType.Article -> {
                        if (connectionType == contentType.contentItemModel.connectionType) {
                            directives.add(it)
                        }
                    }

                    is ContentType.Nimbus -> {
                        if (connectionType == contentType.sdkAdContentItem.contentDirective.connectionType) {
                            directives.add(it)
                        }
                    }

                    is ContentType.GoogleNative -> {
                        if (connectionType == contentType.sdkAdContentItem.contentDirective.connectionType) {
                            directives.add(it)
                        }
                    }

                    is ContentType.NimbusDynamic -> {
                        if (connectionType == contentType.sdkAdContentItem.contentDirective.connectionType) {
                            directives.add(it)
                        }
                    }

                    is ContentType.Sponsored -> {
                        if (connectionType == contentType.contentItemModel.connectionType) {
                            directives.add(it)
                        }
                    }
                }
            }

            // With no matching directive the callback does nothing, so no event is sent.
            if (directives.isNotEmpty()) {
                // One kept directive that is frontend-sourced or sponsored is enough; the others
                // do not need to qualify.
                val isValidToTrack = directives.any {
                    it.isFrontendSource || it.isContentSponsored
                }

                if (isValidToTrack) {
                    // The event carries the whole content type, not the filtered directives.
                    onAdContentEvent(AdContentEvent.OnAdOpportunity(contentType))
                }
            }
        }
    } else {
        this
    }
}
