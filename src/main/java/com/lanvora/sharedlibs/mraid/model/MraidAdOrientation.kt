/*
 * Names the three orientation values: portrait, landscape or none.
 */
package com.lanvora.sharedlibs.mraid.model

enum class MraidAdOrientation {
    PORTRAIT,
    LANDSCAPE,
    NONE
}
