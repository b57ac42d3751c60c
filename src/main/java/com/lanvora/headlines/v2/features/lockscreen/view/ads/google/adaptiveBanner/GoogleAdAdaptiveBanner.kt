/*
 * Shows a Google adaptive banner inside AdAndroidViewContainer, using either an AdMob AdView or an
 * AdManagerAdView, as googleAdaptiveAdType picks. The content lambda builds the view and sizes it.
 * It attaches a GoogleAdaptiveBannerListener, which turns SDK callbacks into AdaptiveBannerEvent
 * values and gets the container's showBackgroundState. It then adds the view to bannerContainer,
 * starts the load, registers the view with a lifecycle-bound AdsDisposer and reports that loading
 * has started.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsDisposer
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adaptiveBannerRadius
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

@Composable
fun GoogleAdAdaptiveBanner(
    modifier: Modifier,
    adaptiveBannerModel: AdaptiveBannerModel,
    googleAdaptiveAdType: GoogleAdaptiveAdType,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    // One disposer is remembered per lifecycle owner, and each adView built in the lambda is
    // attached to it after its load is started.
    val adsActivityDisposer = AdsDisposer.createAndRememberInstance(lifecycleOwner)

    // The banner width is the screen width minus 24 dp, so a 411 dp wide screen asks for a 387 dp
    // anchored banner in the current orientation.
    AdAndroidViewContainer(
        modifier = modifier
            .testTag("AdaptiveBannerTestTag")
            .clip(RoundedCornerShape(adaptiveBannerRadius)),
        content = { context, bannerContainer, showBackgroundState ->
            val applicationContext = context.applicationContext

            val adView = when (googleAdaptiveAdType) {
                // The view is built on the application context, while sizing reads the container
                // context's configuration.
                GoogleAdaptiveAdType.AdMob -> AdView(applicationContext)
                GoogleAdaptiveAdType.AdManager -> AdManagerAdView(applicationContext)
            }

            val capturedAdaptiveBannerModel = adaptiveBannerModel

            adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, context.resources.configuration.screenWidthDp - 24)
            adView.adUnitId = capturedAdaptiveBannerModel.adUnitId
            adView.adListener =
                GoogleAdaptiveBannerListener(capturedAdaptiveBannerModel, onAdaptiveBannerEvent, showBackgroundState)

            bannerContainer.addView(adView)

            val googleAdRequest = when (googleAdaptiveAdType) {
                // The request type follows the same enum as the view, so an AdMob view gets a
                // plain AdRequest and an AdManagerAdView gets an AdManagerAdRequest.
                GoogleAdaptiveAdType.AdMob -> AdRequest.Builder().build()
                GoogleAdaptiveAdType.AdManager -> AdManagerAdRequest.Builder().build()
            }

            adView.loadAd(googleAdRequest)

            adsActivityDisposer.attach(adView)

            onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(adaptiveBannerModel))
        })
}
