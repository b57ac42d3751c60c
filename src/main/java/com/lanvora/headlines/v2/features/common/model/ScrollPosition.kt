package com.lanvora.headlines.v2.features.common.model

/**
 * Tokens to denote scroll position
 */
enum class ScrollPosition {
    /**
     * Scroll reached its starting edge; BOTTOM marks the far end.
     */
    TOP, // reached the top of the starting position of a scroll
    BOTTOM // reached the end of a scroll
}
