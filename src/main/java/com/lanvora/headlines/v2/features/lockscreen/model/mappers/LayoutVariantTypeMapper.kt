package com.lanvora.headlines.v2.features.lockscreen.model.mappers

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

// Anything other than "layout_b" (including null) falls back to LayoutA.
internal fun String?.parseLayoutVariantType() = if (this == "layout_b") {
    // The match is exact and case-sensitive, so "Layout_B" or " layout_b" also yields LayoutA.
    LayoutItemTypeVariantModel.LayoutB
} else {
    LayoutItemTypeVariantModel.LayoutA
}
