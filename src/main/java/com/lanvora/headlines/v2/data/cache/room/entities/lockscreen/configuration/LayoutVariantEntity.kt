/*
 * Names the four layout variants, from DEFAULT to DOUBLE_CARD_BOTTOM.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

enum class LayoutVariantEntity {
    DEFAULT, MPU_BOTTOM, CUSTOM_BANNER_BOTTOM, DOUBLE_CARD_BOTTOM
}
