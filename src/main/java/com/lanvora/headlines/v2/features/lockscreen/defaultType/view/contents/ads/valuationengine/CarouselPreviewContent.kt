/*
 * Composable that applies Theme around an empty body, so it supplies no ad content of its own.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.Theme

@Composable
private fun NativeAdsMpuValuationEngineCarouselPreview() {
    Theme {
    }
}
