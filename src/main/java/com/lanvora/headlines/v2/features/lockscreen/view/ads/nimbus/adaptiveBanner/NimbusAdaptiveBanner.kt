/*
 * Shows a Nimbus banner on the lock screen inside an Android view container that is clipped to
 * rounded corners and test-tagged. When the container supplies its FrameLayout, a banner request
 * is started into it, and a started-loading event is reported through the caller's callback. Later
 * ad events reach the same callback through NimbusAdaptiveBannerListener. The ad controller is
 * passed to a disposer tied to the current lifecycle owner, and the container's release step uses
 * that disposer to dispose the ad.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.adaptiveBanner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.adsbynimbus.NimbusAdManager
import com.adsbynimbus.openrtb.request.Format
import com.adsbynimbus.request.NimbusRequest
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusAdDisposer
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adaptiveBannerRadius
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

@Composable
internal fun NimbusAdaptiveBanner(
    modifier: Modifier,
    adaptiveBannerModel: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (event: AdaptiveBannerEvent) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // This disposer links the two callbacks below: the listener's onAdController stores the
    // controller in it, and onRelease asks it to dispose that ad.
    val adsDisposer = NimbusAdDisposer.createAndRememberInstance(lifecycleOwner)

    // The started-loading event is sent as soon as showAd returns, whether or not the request
    // later succeeds. In onRelease, views are removed from the FrameLayout before the stored ad is
    // disposed.
    AdAndroidViewContainer(
        modifier = modifier.testTag("AdaptiveBannerTestTag").clip(RoundedCornerShape(adaptiveBannerRadius)),
        content = { _, frameLayout, _ ->
            NimbusAdManager().showAd(
                NimbusRequest.forBannerAd(
                    adaptiveBannerModel.placementId,
                    Format.BANNER_320_50,
                    5,
                ),
                adaptiveBannerModel.refreshIntervalInSeconds,
                frameLayout,
                NimbusAdaptiveBannerListener(
                    adaptiveBannerModel = adaptiveBannerModel,
                    onAdEvent = onAdaptiveBannerEvent,
                    onAdController = { adController ->
                        adsDisposer.setAdController(adController)
                    }
                )
            )
            onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(adaptiveBannerModel))
        },
        onRelease = {
            it.removeAllViews()
            adsDisposer.disposeAd()
        },
    )
}
