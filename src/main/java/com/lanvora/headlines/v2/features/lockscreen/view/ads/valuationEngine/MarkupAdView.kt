/*
 * Renders a markup ad as either a banner or an MPU slot. Each composable builds an MraidAd from
 * the item's markup and content type and has MraidSdkManager load it into the frame layout that
 * AdAndroidViewContainer supplies. A ValuationEngineListener maps SDK events back to
 * onAdContentEvent. An OMID session helper is passed to each load and destroyed when the
 * composable leaves composition. The MPU variant differs in taking an optional background colour
 * and in loading with the application context.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainer
import com.lanvora.headlines.v2.features.lockscreen.view.clipForLayoutVariant
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil
import timber.log.Timber

@Composable
fun ValuationEngineBanner(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    markupAdContentItem: MarkupAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    layoutVariantModel: LayoutVariantModel
) {
    val omsdk = OmidSessionUtil()
    // Keyed on the lifecycle owner, so onDispose runs when this banner leaves composition or the
    // owner changes, releasing the OMID helper.
    DisposableEffect(LocalLifecycleOwner.current) {
        onDispose {
            omsdk.destroy()
        }
    }
    Box(modifier = modifier) {
        // The content lambda gets a context and a frame layout; the SDK renders the ad into that
        // layout.
        AdAndroidViewContainer(
            modifier = contentModifier.testTag("BannerTestTag").clipForLayoutVariant(layoutVariantModel, markupAdContentItem.layoutVariantType),
            content = { context, frameLayout, _ ->
                with(markupAdContentItem.markupAdModel) {
                    // The markup is the ad content, the same as in the MPU variant.
                    val markupAd = MraidAd(content = markup, contentType = contentType)
                    Timber.d("Valuation engine: BANNER -> $markupAd")
                    // Passes the view's own context; the listener wraps this item so every load
                    // reports its events against the right content.
                    MraidSdkManager.loadAd(
                        context,
                        markupAd,
                        frameLayout,
                        ValuationEngineListener(markupAdContentItem, onAdContentEvent),
                        omsdk
                    )
                }
            },
        )
    }
}

@Composable
fun ValuationEngineMpu(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    markupAdContentItem: MarkupAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    backgroundColor: Color? = null,
    layoutVariantModel: LayoutVariantModel
) {
    val omsdk = OmidSessionUtil()
    // Same disposal rule as the banner: the OMID helper is destroyed when the MPU leaves
    // composition or the lifecycle owner changes.
    DisposableEffect(LocalLifecycleOwner.current) {
        onDispose {
            omsdk.destroy()
        }
    }
    Box(modifier = modifier) {
        AdAndroidViewContainer(
            modifier = contentModifier.testTag("MPUTestTag").clipForLayoutVariant(layoutVariantModel, markupAdContentItem.layoutVariantType),
            backgroundColor = backgroundColor,
            content = { context, frameLayout, _ ->
                with(markupAdContentItem.markupAdModel) {
                    val markupAd = MraidAd(content = markup, contentType = contentType)
                    Timber.d("Valuation engine: MPU -> $markupAd")
                    // Unlike the banner, this loads with the application context rather than the
                    // context the container passed in.
                    MraidSdkManager.loadAd(
                        context.applicationContext,
                        markupAd,
                        frameLayout,
                        ValuationEngineListener(markupAdContentItem, onAdContentEvent),
                        omsdk
                    )
                }
            },
        )
    }
}
