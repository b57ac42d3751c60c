/*
 * Composables that load Nimbus ads into Android views hosted in Compose, for lock-screen carousel
 * slots. CarouselNimbusMPU picks a layout, NimbusBanner and NimbusMpu build and send the request.
 * Both hosts work the same way inside the AdAndroidViewContainer content callback: set the global
 * CCPA string, build a NimbusRequest, pass it with a NimbusListener to NimbusAdManager.showAd,
 * then emit OnAdStartedLoading. The listener's onRendered hands the ad controller to a remembered
 * NimbusAdDisposer, and onRelease clears the FrameLayout before disposing that controller.
 * NimbusMpu also waits for its visibility callback before creating the view at all.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.adsbynimbus.Nimbus
import com.adsbynimbus.NimbusAdManager
import com.adsbynimbus.openrtb.request.Banner
import com.adsbynimbus.openrtb.request.Format
import com.adsbynimbus.openrtb.request.Video
import com.adsbynimbus.render.CompanionAd
import com.adsbynimbus.request.NimbusRequest
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.evaluateVisibility
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.clipForLayoutVariant
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselMpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselMpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Entry point for carousel MPU slots: it renders an ad only for MPU_BOTTOM and reports every other
 * variant to the caller as a load failure.
 */
@Composable
internal fun CarouselNimbusMPU(
    contentModel: NimbusContentModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    // For example, DEFAULT falls to the else branch, so no view or request is created for it here.
    when (contentModel.layoutVariantModel) {
        LayoutVariantModel.MPU_BOTTOM -> {
            // The outer box and the ad view are both fixed to the carousel MPU base size, so
            // clipping in NimbusMpu works on identical bounds.
            NimbusMpu(
                modifier = Modifier
                    .height(CarouselMpuBaseHeight)
                    .width(CarouselMpuBaseWidth),
                contentModifier = Modifier
                    .height(CarouselMpuBaseHeight)
                    .width(CarouselMpuBaseWidth),
                contentModel = contentModel,
                onAdContentEvent = onAdContentEvent
            )
        }

        else -> {
            // This runs in the composable body, so the failure event is emitted again on each
            // recomposition with an unsupported variant.
            onAdContentEvent(
                AdContentEvent.OnAdFailedToLoad(
                    adContentItem = contentModel.sdkAdContentItem,
                    errorMessage = "Not Supported"
                )
            )
        }
    }
}

/**
 * Requests a banner of the BANNER_320_50 format as soon as the view is created, with no visibility
 * gating, unlike NimbusMpu.
 */
@Composable
fun NimbusBanner(
    modifier: Modifier = Modifier,
    contentModifier: Modifier,
    containerData: NimbusContentModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Bound to the current lifecycle owner; it holds the controller received in onRendered so
    // onRelease can dispose the matching ad.
    val adsDisposer =
        NimbusAdDisposer.createAndRememberInstance(lifecycleOwner = lifecycleOwner)
    // The same variant clip is applied to both the outer box and the inner view, so corners match
    // on both layers.
    Box(
        modifier = modifier.clipForLayoutVariant(
            layoutVariantModel = containerData.layoutVariantModel,
            itemTypeVariant = containerData.sdkAdContentItem.layoutItemVariant,
        )
    ) {
        // The content lambda receives an unused first argument, the FrameLayout the SDK renders
        // into, and the background state handed to the listener. Nimbus.usPrivacyString is
        // SDK-wide, and a null value leaves whatever an earlier ad set.
        AdAndroidViewContainer(
            modifier = contentModifier.testTag("BannerTestTag").clipForLayoutVariant(
                layoutVariantModel = containerData.layoutVariantModel,
                itemTypeVariant = containerData.sdkAdContentItem.layoutItemVariant,
            ),
            content = { _, frameLayout, showBackground ->
                Timber.d("Setting CCPA (US privacy string) for Nimbus banner: ${containerData.usPrivacyString}")
                containerData.usPrivacyString?.let { usPrivacyString ->
                    Nimbus.usPrivacyString = usPrivacyString
                }
                val request = NimbusRequest.forBannerAd(
                    containerData.sdkAdContentItem.screenTitle,
                    com.adsbynimbus.openrtb.request.Format.BANNER_320_50,
                    5
                )

                val listener =
                    NimbusListener(
                        sdkAdContentItem = containerData.sdkAdContentItem,
                        showBackgroundState = showBackground,
                        onAdContentEvent = onAdContentEvent,
                        onRendered = {
                            adsDisposer.setAdController(it)
                        }
                    )
                NimbusAdManager().showAd(
                    request,
                    containerData.sdkAdContentItem.getSourceConfigValue(),
                    frameLayout,
                    listener
                )
                onAdContentEvent(
                    AdContentEvent.OnAdStartedLoading(
                        adContentItem = containerData.sdkAdContentItem
                    )
                )
            }, onRelease = {
                it.removeAllViews()
                adsDisposer.disposeAd()
            }
        )
    }
}

/**
 * Lazily loads an MPU. With isDynamic it sends a hand-built interstitial-style request with
 * banner, video and companion; otherwise it sends a letterbox banner request with the item's
 * source config.
 */
@Composable
internal fun NimbusMpu(
    modifier: Modifier = Modifier,
    contentModifier: Modifier,
    contentModel: NimbusContentModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    // Only ever set to true, so once loaded the ad view stays composed even after the slot scrolls
    // out of view.
    var isContainerFullyVisible by remember {
        mutableStateOf(false)
    }
    // Tied to this composition, so coroutines launched from listener callbacks are cancelled when
    // the slot leaves composition.
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val adsDisposer =
        NimbusAdDisposer.createAndRememberInstance(lifecycleOwner = lifecycleOwner)
    Box(
        modifier = modifier
            .clipForLayoutVariant(
                layoutVariantModel = contentModel.layoutVariantModel,
                itemTypeVariant = contentModel.sdkAdContentItem.layoutItemVariant
            )
            .evaluateVisibility(
                onVisible = {
                    isContainerFullyVisible = true
                },
                false,
            )
    ) {
        // Nothing is created, and no request is sent, until evaluateVisibility calls onVisible.
        if (isContainerFullyVisible) {
            AdAndroidViewContainer(
                modifier = contentModifier.testTag("MPUTestTag").clipForLayoutVariant(
                    layoutVariantModel = contentModel.layoutVariantModel,
                    itemTypeVariant = contentModel.sdkAdContentItem.layoutItemVariant,
                ),
                content = { _, frameLayout, showBackground ->
                    Timber.d("Setting CCPA (US privacy string) for Nimbus banner: ${contentModel.usPrivacyString}")
                    contentModel.usPrivacyString?.let { usPrivacyString ->
                        Nimbus.usPrivacyString = usPrivacyString
                    }
                    val listener =
                        NimbusListener(
                            sdkAdContentItem = contentModel.sdkAdContentItem,
                            showBackgroundState = showBackground,
                            onAdContentEvent = { adContentEvent ->
                                when (adContentEvent) {
                                    is AdContentEvent.OnAdLoaded -> {
                                        // The launch is fire-and-forget; the event is forwarded to
                                        // the caller below whether or not the layout dispatch has
                                        // run.
                                        scope.launch {
                                            // Re-dispatches a global layout so the loaded ad view draws itself
                                            frameLayout.viewTreeObserver.dispatchOnGlobalLayout()
                                        }
                                    }

                                    else -> {
                                        // Do nothing
                                    }
                                }
                                onAdContentEvent(adContentEvent)
                            },
                            onRendered = {
                                adsDisposer.setAdController(it)
                            }
                        )
                    if (contentModel.isDynamic) {
                        // Dynamic content uses a custom request with banner, video and companion ad
                        val request = NimbusRequest(
                            contentModel.sdkAdContentItem.screenTitle
                        )
                        // The request is shaped like an interstitial first; the banner's size list
                        // is narrowed further down.
                        request.setInterstitialOrientation(0)
                        // Its width and height size the banner and the companion ad alike.
                        val adFormat =
                            com.adsbynimbus.openrtb.request.Format.INTERSTITIAL_PORT
                        // Direct indexing needs the constructor to have created at least one
                        // impression, or it throws.
                        val impression = request.request.imp[0]
                        // In OpenRTB, instl = 1 marks the impression as interstitial.
                        impression.instl = 1
                        // A new Banner replaces any existing one, so the getOrNull chain below
                        // always finds a banner to edit.
                        impression.banner = Banner(
                            w = adFormat.w,
                            h = adFormat.h,
                            pos = 7,
                            api = NimbusRequest.defaultApis
                        )
                        // The video allows a 0 to 60 second duration, and its ext marks it as not
                        // rewarded with a byte value.
                        impression.video = Video(
                            minduration = 0,
                            maxduration = 60,
                            protocols = NimbusRequest.defaultProtocols,
                            pos = 7,
                            api = byteArrayOf(7),
                            ext = mutableMapOf<String, Any>("is_rewarded" to 0.toByte())
                        )
                        // The companion gets the same portrait interstitial dimensions as the
                        // banner.
                        request.setCompanionAds(
                            CompanionAd(
                                adFormat.w,
                                adFormat.h
                            )
                        )
                        // Overwrites the banner's format list with one size chosen by layout
                        // variant.
                        request.request.imp.getOrNull(0)?.banner?.apply {
                            // DEFAULT asks for an explicit 320 by 250 size. MPU_BOTTOM, the only
                            // variant CarouselNimbusMPU forwards, asks for Format.LETTERBOX.
                            val format =
                                when (contentModel.layoutVariantModel) {
                                    LayoutVariantModel.DEFAULT -> {
                                        Format(
                                            320,
                                            250
                                        )
                                    }
                                    else -> {
                                        Format.LETTERBOX
                                    }
                                }
                            // A one-element array, so the banner offers exactly one size.
                            this.format = arrayOf(
                                format
                            )
                        }
                        // This overload omits the source config value that the non-dynamic branch
                        // passes.
                        NimbusAdManager().showAd(request, frameLayout, listener)
                    } else {
                        // Otherwise a standard letterbox request is used
                        val request = NimbusRequest.forBannerAd(
                            contentModel.sdkAdContentItem.screenTitle,
                            Format.LETTERBOX,
                            7
                        )
                        // Sends the item's source config value with the request, as NimbusBanner
                        // does.
                        NimbusAdManager().showAd(
                            request,
                            contentModel.sdkAdContentItem.getSourceConfigValue(),
                            frameLayout,
                            listener
                        )
                    }
                    onAdContentEvent(
                        AdContentEvent.OnAdStartedLoading(
                            adContentItem = contentModel.sdkAdContentItem
                        )
                    )
                }, onRelease = {
                    it.removeAllViews()
                    adsDisposer.disposeAd()
                }
            )
        }
    }
}
