/*
 * Groups the values the carousel screen reads while drawing: pager state, a mutable page count,
 * the MPU items (which may be null), a privacy string, a loading flag with a placeholder shimmer
 * count, layout variant, snap distance and an optional image size.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

/**
 * pageCount is a MutableIntState, so it can change without copying this data class. Compose
 * readers of its value recompose when it does.
 */
internal data class CarouselState(
    val pagerState: PagerState,
    val pageCount: MutableIntState,
    val mpuList: List<MpuContent>?,
    val usPrivacyString: String,
    val isLoading: Boolean,
    val placeholderShimmerCount: Int,
    val layoutVariant: LayoutVariantModel,
    val snapDistance: Int,
    val contentImageSize: Size?,
)
