/*
 * Draws one ad banner inside a Box, choosing the composable from the model's frontend content
 * source. Nimbus and Google sources each get their own banner, with AdMob and Ad Manager sharing
 * the Google composable. The valuation engine branches again on the runtime type of the ad model:
 * markup ads and sponsored content items are handled, and any other type draws nothing. Sources
 * outside these four also draw nothing. Every user action is reported through the single
 * onAdaptiveBannerEvent callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.MarkupAdModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdAdaptiveBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner.GoogleAdaptiveAdType
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.adaptiveBanner.NimbusAdaptiveBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner.ValuationEngineAdaptiveBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner.contentItem.AdaptiveBannerSponsoredLayout
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

@Composable
fun BoxScope.AdaptiveBannerView(
    adaptiveBannerModel: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit
) {
    val adModel = adaptiveBannerModel.adModel
    // Every branch gets the same 50dp-high, full-width modifier. It is centred in the box, which
    // works because this composable extends BoxScope.
    val modifier = Modifier
        .height(50.dp)
        .fillMaxWidth()
        .align(Alignment.Center)
    when (adaptiveBannerModel.frontendContentSource) {
        FrontendSourceModel.Nimbus -> {
            NimbusAdaptiveBanner(
                modifier = modifier,
                adaptiveBannerModel = adaptiveBannerModel,
                onAdaptiveBannerEvent = onAdaptiveBannerEvent
            )
        }
        FrontendSourceModel.Admob, FrontendSourceModel.Gam -> {
            // Only Admob or Gam reach this branch, so the else side always maps Gam to AdManager.
            val googleAdaptiveAdType = if (adaptiveBannerModel.frontendContentSource == FrontendSourceModel.Admob) {
                GoogleAdaptiveAdType.AdMob
            } else {
                GoogleAdaptiveAdType.AdManager
            }
            GoogleAdAdaptiveBanner(
                modifier = modifier,
                adaptiveBannerModel = adaptiveBannerModel,
                googleAdaptiveAdType = googleAdaptiveAdType,
                onAdaptiveBannerEvent = onAdaptiveBannerEvent
            )
        }
        FrontendSourceModel.ValuationEngine -> {
            // adModel is a local val, so each is-check smart-casts it for the branch that follows.
            when (adModel) {
                is MarkupAdModel -> ValuationEngineAdaptiveBanner(
                    modifier = modifier,
                    adaptiveBannerModel = adaptiveBannerModel,
                    onAdaptiveBannerEvent = onAdaptiveBannerEvent
                )

                is ContentItemModel -> {
                    // Both click lambdas wrap the raw callback in ContentItem events. The AdChoice
                    // event reads adChoiceConfig from the model smart-cast as ContentItemModel.
                    AdaptiveBannerSponsoredLayout(
                        bannerModel = adModel,
                        onBannerSponsoredClick = { model, inputEvent ->
                            onAdaptiveBannerEvent(
                                AdaptiveBannerEvent.OnAdaptiveBannerClicked.ContentItem.Sponsored(
                                    model,
                                    inputEvent
                                )
                            )
                        },
                        onAdChoiceLogoClick = {
                            onAdaptiveBannerEvent(
                                AdaptiveBannerEvent.OnAdaptiveBannerClicked.ContentItem.AdChoiceLogo(
                                    adChoiceConfig = adModel.adChoiceConfig
                                )
                            )
                        }
                    )
                }

                else -> {}
            }
        }

        else -> {}
    }
}
