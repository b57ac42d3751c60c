/*
 * Enumerates four layout choices: DEFAULT plus three variants whose names end in BOTTOM.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

enum class LayoutVariantModel {
    DEFAULT,
    MPU_BOTTOM,
    CUSTOM_BANNER_BOTTOM,
    DOUBLE_CARD_BOTTOM,
}
