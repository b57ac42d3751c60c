/*
 * Supplies four fixed composable lambdas that draw a native ad from a mock content item with empty
 * callbacks, pairing each of the banner and MPU views with each of the DEFAULT and MPU_BOTTOM
 * layout variants.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.preview.getNativeAdContentItemMock

internal object ComposableSingletonsDefaultNativeAdViewKt {
    /**
     * Both empty lambdas are passed by position, so what each one stands for follows
     * NativeAdViewBanner's parameter order.
     */
    val lambda1: @Composable () -> Unit = {
        NativeAdViewBanner(
            getNativeAdContentItemMock(),
            {},
            {},
            LayoutVariantModel.DEFAULT,
        )
    }

    val lambda2: @Composable () -> Unit = {
        NativeAdViewBanner(
            getNativeAdContentItemMock(),
            {},
            {},
            LayoutVariantModel.MPU_BOTTOM,
        )
    }

    /**
     * Takes the same arguments as the banner lambdas but draws them through the MPU view instead.
     */
    val lambda3: @Composable () -> Unit = {
        NativeAdViewMpu(
            getNativeAdContentItemMock(),
            {},
            {},
            LayoutVariantModel.DEFAULT,
        )
    }

    val lambda4: @Composable () -> Unit = {
        NativeAdViewMpu(
            getNativeAdContentItemMock(),
            {},
            {},
            LayoutVariantModel.MPU_BOTTOM,
        )
    }
}
