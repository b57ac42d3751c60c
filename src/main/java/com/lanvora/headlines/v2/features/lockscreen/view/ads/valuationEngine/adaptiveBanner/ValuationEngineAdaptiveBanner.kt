/*
 * Shows an adaptive banner by loading its markup through the MRAID SDK into an Android view
 * container clipped to rounded corners. Load, click and impression callbacks reach
 * onAdaptiveBannerEvent through ValuationEngineAdaptiveBannerListener. An OM SDK session helper is
 * passed to the load call and destroyed when the effect is disposed.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.MarkupAdModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adaptiveBannerRadius
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil
import timber.log.Timber

@Composable
fun ValuationEngineAdaptiveBanner(
    modifier: Modifier = Modifier,
    adaptiveBannerModel: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit
) {
    // If the ad model is not a MarkupAdModel, the composable returns early and emits neither UI
    // nor events.
    val adModel = adaptiveBannerModel.adModel as? MarkupAdModel ?: return

    // OM SDK session helper for this banner, released when the effect is disposed
    val omidSessionUtil = OmidSessionUtil()

    // The effect is keyed on the current lifecycle owner, so a new owner disposes it, destroying
    // the helper, and registers it again.
    DisposableEffect(LocalLifecycleOwner.current) {
        onDispose {
            omidSessionUtil.destroy()
        }
    }

    // The lambda gets a context and the container that hosts the ad, and ignores its third
    // argument. Only the application context is passed to the SDK.
    AdAndroidViewContainer(
        modifier = modifier.testTag("AdaptiveBannerTestTag").clip(RoundedCornerShape(adaptiveBannerRadius)),
        content = { context, container, _ ->
            val mraidAd =
                MraidAd(content = adModel.markup)
            Timber.d("Valuation engine: adaptive banner -> $mraidAd")
            MraidSdkManager.loadAd(
                context.applicationContext,
                mraidAd,
                container,
                ValuationEngineAdaptiveBannerListener(
                    adaptiveBannerModel,
                    onAdaptiveBannerEvent
                ),
                omidSessionUtil
            )
        }
    )
}
