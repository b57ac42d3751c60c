/*
 * Draw callback that fills a circle in primaryColor, centered in the draw area, with a radius
 * equal to the larger side of that area.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private class RoundTextDrawBehind(private val primaryColor: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // For a 40×20 area the radius is 40, so the circle reaches past every edge of the
            // area.
            drawCircle(
                color = primaryColor,
                radius = size.maxDimension,
            )
        }
    }
}
