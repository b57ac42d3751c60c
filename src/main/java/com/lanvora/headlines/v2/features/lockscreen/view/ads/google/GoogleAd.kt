/*
 * Renders Google Mobile Ads on the lock screen as Compose content. AdMobBanner and AdMobMpu build
 * AdView banners inside AdAndroidViewContainer and load each one with an AdRequest that carries
 * the US privacy string. The native variants instead display a NativeAd already held by
 * SdkAdContentItemModel. Both native forms show a shimmer placeholder until evaluateVisibility
 * reports the container as fully visible, and only then build the Android view in an AndroidView
 * factory. Created views are handed to an AdsDisposer or NativeAdsDisposer remembered against the
 * LocalLifecycleOwner, or, for carousels, to NativeAdsHolder keyed by the item id.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanvora.headlines.v2.ads.google.addIabPrivacyString
import com.lanvora.headlines.v2.data.cache.prefs.ActivityPrefs
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.modifiers.placeholder
import com.lanvora.headlines.v2.features.common.resources.ShimmerAnimationColor
import com.lanvora.headlines.v2.features.common.resources.ShimmerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.evaluateVisibility
import com.lanvora.headlines.v2.features.lockscreen.view.clipForLayoutVariant
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsDisposer
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.NativeAdsDisposer
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.NativeAdsHolder
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.native_.BannerTextLayoutRunnable
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.native_.bodyText
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.native_.createGoogleNativeMpuAdView
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.native_.loadIconImage
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import timber.log.Timber

/**
 * Shows a standard banner AdView that starts loading as soon as the container's content factory
 * runs, and reports the start through onAdContentEvent.
 */
@Composable
fun AdMobBanner(
    modifier: Modifier = Modifier,
    contentModifier: Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    usPrivacyString: String?,
    onAdContentEvent: (AdContentEvent) -> Unit,
    layoutVariantModel: LayoutVariantModel,
) {
    val localLifecycleOwner = LocalLifecycleOwner.current
    // One disposer instance is remembered per lifecycle owner, and every AdView built by the
    // factory below is attached to it.
    val adDisposer = AdsDisposer.createAndRememberInstance(localLifecycleOwner)

    // Both the outer Box and the inner container are clipped for the same layout variant, so the
    // ad's corners match the surrounding item.
    Box(modifier = modifier.clipForLayoutVariant(layoutVariantModel, sdkAdContentItem.layoutItemVariant)) {
        AdAndroidViewContainer(
            modifier = contentModifier.testTag("BannerTestTag").clipForLayoutVariant(layoutVariantModel, sdkAdContentItem.layoutItemVariant),
            content = { context, frameLayout, showingBackground ->
                AdView(context.applicationContext).apply {
                    // AdSize.BANNER is the SDK's fixed 320x50 dp banner size.
                    adSize = AdSize.BANNER
                    // The item's screenTitle is used as the ad unit id.
                    adUnitId = sdkAdContentItem.screenTitle
                    // The listener receives the item, the event callback and the container's
                    // showingBackground value, so load outcomes can be reported per item.
                    adListener = GoogleAdListener(sdkAdContentItem, onAdContentEvent, showingBackground)
                    // The AdView is placed into the container's FrameLayout before the request is
                    // issued.
                    frameLayout.addView(this)
                    Timber.d("Setting CCPA (US privacy string) for AdMob banner: $usPrivacyString")
                    // The privacy string is saved to ActivityPrefs as well as being attached to
                    // this request.
                    ActivityPrefs.setGAMUSprivacyString(usPrivacyString)
                    val adRequest = AdRequest.Builder().addIabPrivacyString(usPrivacyString).build()
                    // loadAd returns at once and the result arrives later through the adListener,
                    // which is why the listener has to be set before this call.
                    loadAd(adRequest)
                    adDisposer.attach(this)
                    // Emitted right after the request is issued, not when the ad has loaded.
                    onAdContentEvent(AdContentEvent.OnAdStartedLoading(sdkAdContentItem))
                }
            }
        )
    }
}

/**
 * Follows the same load flow as AdMobBanner, with three differences: it uses the 300x250 dp medium
 * rectangle size, it passes an optional background colour to the container, and it logs at warning
 * level.
 */
@Composable
fun AdMobMpu(
    modifier: Modifier = Modifier,
    contentModifier: Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    usPrivacyString: String?,
    onAdContentEvent: (AdContentEvent) -> Unit,
    backgroundColor: Color? = null,
    layoutVariantModel: LayoutVariantModel,
) {
    val localLifecycleOwner = LocalLifecycleOwner.current
    val adDisposer = AdsDisposer.createAndRememberInstance(localLifecycleOwner)

    Box(modifier = modifier.clipForLayoutVariant(layoutVariantModel, sdkAdContentItem.layoutItemVariant)) {
        AdAndroidViewContainer(
            modifier = contentModifier.testTag("MPUTestTag").clipForLayoutVariant(layoutVariantModel, sdkAdContentItem.layoutItemVariant),
            backgroundColor = backgroundColor,
            content = { context, frameLayout, showingBackground ->
                AdView(context.applicationContext).apply {
                    adSize = AdSize.MEDIUM_RECTANGLE
                    adUnitId = sdkAdContentItem.screenTitle
                    adListener = GoogleAdListener(sdkAdContentItem, onAdContentEvent, showingBackground)
                    frameLayout.addView(this)
                    Timber.w("Setting CCPA (US privacy string) for AdMob MPU: $usPrivacyString")
                    ActivityPrefs.setGAMUSprivacyString(usPrivacyString)
                    val adRequest = AdRequest.Builder().addIabPrivacyString(usPrivacyString).build()
                    loadAd(adRequest)
                    adDisposer.attach(this)
                    onAdContentEvent(AdContentEvent.OnAdStartedLoading(sdkAdContentItem))
                }
            }
        )
    }
}

/**
 * Gives the built view and ad to NativeAdsHolder under the item id, instead of to a
 * lifecycle-bound disposer, so that carousel pages are tracked by item.
 */
@Composable
fun CarouselGoogleNativeMpu(
    modifier: Modifier = Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    layoutVariantModel: LayoutVariantModel,
) {
    GoogleNativeMpuAd(modifier, sdkAdContentItem, layoutVariantModel) { nativeAdView, nativeAd ->
        NativeAdsHolder.addNativeAds(nativeAdView, nativeAd, sdkAdContentItem.id)
    }
}

/**
 * Uses the shared native MPU rendering and attaches each created view and ad to a disposer
 * remembered for the current lifecycle owner.
 */
@Composable
fun DefaultGoogleNativeMpu(
    modifier: Modifier = Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    layoutVariantModel: LayoutVariantModel,
) {
    val localLifecycleOwner = LocalLifecycleOwner.current
    val nativeAdsDisposer = NativeAdsDisposer.createAndRememberInstance(localLifecycleOwner)
    GoogleNativeMpuAd(modifier, sdkAdContentItem, layoutVariantModel, nativeAdsDisposer::attach)
}

/**
 * Renders a native banner only after its slot has been fully visible once, filling a CardView
 * layout from the item's NativeAd.
 */
@Composable
fun GoogleNativeBannerAd(
    modifier: Modifier = Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    layoutVariantModel: LayoutVariantModel,
) {
    val localLifecycleOwner = LocalLifecycleOwner.current
    val nativeAdsDisposer = NativeAdsDisposer.createAndRememberInstance(localLifecycleOwner)
    // Starts as false and is kept across recompositions by remember. It is set to true on the
    // first full-visibility report and is never set back here.
    val isContainerFullyVisible = remember { mutableStateOf(false) }

    // With shouldInvalidate = false, the visibility callback only flips the flag on. The shimmer
    // placeholder is drawn for as long as the flag is false.
    val placeholderModifier = modifier.clipForLayoutVariant(layoutVariantModel, sdkAdContentItem.layoutItemVariant)
        .evaluateVisibility(onVisible = { isContainerFullyVisible.value = true }, shouldInvalidate = false)
        .placeholder(
            visible = !isContainerFullyVisible.value,
            color = ShimmerBackgroundColor,
            highlightColor = ShimmerAnimationColor,
        )

    Box(modifier = placeholderModifier) {
        // The native view is only created once the container has been fully visible
        if (isContainerFullyVisible.value) {
            AndroidView(
                modifier = modifier.clipForLayoutVariant(layoutVariantModel, sdkAdContentItem.layoutItemVariant)
                    .evaluateVisibility(onVisible = {}, shouldInvalidate = true),
                factory = { context ->
                    FrameLayout(context).apply {
                        // The wrapper fills its parent, so the AndroidView's modifier decides the
                        // size.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        setBackgroundResource(R.drawable.rounded_background_google_banner)
                        // Converts 2 dp to pixels and truncates the result. For example, a density
                        // of 2.625 gives 5.25, which becomes 5 px of padding on every side.
                        val padding = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            this.context.resources.displayMetrics,
                        ).toInt()
                        setPadding(padding, padding, padding, padding)
                        // If the item carries no NativeAd, the wrapper stays empty, showing only
                        // its rounded background and padding.
                        sdkAdContentItem.nativeAd?.let { nativeAd ->
                            val nativeAdView = LayoutInflater.from(context)
                                .inflate(R.layout.google_native_banner, null, false) as CardView
                            // The !! throws if the inflated layout has no NativeAdView with this
                            // id.
                            val container = nativeAdView.findViewById<NativeAdView>(R.id.native_ad_view_container)!!
                            // Each asset view is registered on the NativeAdView so the SDK can
                            // associate clicks and impressions with it.
                            container.headlineView = container.findViewById(R.id.banner_title)
                            (container.headlineView as TextView).text = nativeAd.headline
                            container.findViewById<ImageView?>(R.id.native_ad_icon)?.let {
                                container.iconView = it
                                it.visibility = when {
                                    // The icon view is shown when the icon supplies either a
                                    // drawable or a uri. A null icon, or one with neither, hides
                                    // the view with GONE.
                                    nativeAd.icon?.drawable != null || nativeAd.icon?.uri != null -> View.VISIBLE
                                    else -> View.GONE
                                }
                                loadIconImage(it, nativeAd.icon?.drawable, nativeAd.icon?.uri)
                            }
                            val bodyView: TextView = container.findViewById(R.id.banner_description)!!
                            container.bodyView = bodyView
                            // The body text is built by the bodyText helper from the ad, not taken
                            // directly from a single ad field.
                            bodyView.text = bodyText(bodyView.context, nativeAd)

                            // Posting defers the runnable until after the views have been attached
                            // and laid out, so it can work with their measured text layout.
                            bodyView.post(
                                BannerTextLayoutRunnable(
                                    titleView = container.headlineView as TextView,
                                    bodyView = bodyView,
                                ),
                            )

                            container.callToActionView = container.findViewById(R.id.native_ad_cta_button)
                            (container.callToActionView as AppCompatButton).text = nativeAd.callToAction

                            container.adChoicesView = container.findViewById<AdChoicesView>(R.id.ad_choices_view)
                            // The ad is assigned only after all asset views are registered on the
                            // container, which is the order NativeAdView expects.
                            container.nativeAd = nativeAd

                            // Clears any earlier child so the wrapper holds exactly one inflated
                            // ad view.
                            removeAllViews()
                            addView(nativeAdView)

                            // Gives the populated container and its ad to the lifecycle disposer
                            // remembered above.
                            nativeAdsDisposer.attach(container, nativeAd)
                        }
                    }
                },
            )
        }
    }
}

/**
 * Applies the same visibility-gated shimmer as GoogleNativeBannerAd, but delegates view
 * construction to createGoogleNativeMpuAdView. That helper receives onAdCreated, which lets
 * callers choose whether a disposer or NativeAdsHolder keeps the created view.
 */
@Composable
fun GoogleNativeMpuAd(
    modifier: Modifier = Modifier,
    sdkAdContentItem: SdkAdContentItemModel,
    layoutVariantModel: LayoutVariantModel,
    onAdCreated: (NativeAdView, NativeAd) -> Unit,
) {
    // Kept false until the first full-visibility report, so the native view is never built while
    // the slot is off screen.
    val isContainerFullyVisible = remember { mutableStateOf(false) }

    val placeholderModifier = modifier.clipForLayoutVariant(layoutVariantModel, sdkAdContentItem.layoutItemVariant)
        .evaluateVisibility(onVisible = { isContainerFullyVisible.value = true }, shouldInvalidate = false)
        .placeholder(
            visible = !isContainerFullyVisible.value,
            color = ShimmerBackgroundColor,
            highlightColor = ShimmerAnimationColor,
        )
        .testTag("MPUTestTag")

    Box(modifier = placeholderModifier) {
        // The native view is only created once the container has been fully visible
        if (isContainerFullyVisible.value) {
            // The factory runs only once the flag is true, and the view it returns is the one the
            // caller's onAdCreated receives through createGoogleNativeMpuAdView.
            AndroidView(
                modifier = modifier.clipForLayoutVariant(layoutVariantModel, sdkAdContentItem.layoutItemVariant)
                    .evaluateVisibility(onVisible = {}, shouldInvalidate = true),
                factory = { context ->
                    createGoogleNativeMpuAdView(
                        context = context,
                        sdkAdContentItem = sdkAdContentItem,
                        layoutVariantModel = layoutVariantModel,
                        onAdCreated = onAdCreated,
                    )
                },
            )
        }
    }
}
