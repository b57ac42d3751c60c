package com.lanvora.headlines.v2.features.common.modifiers

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * While visible, covers the content with [color] in [shape], pulsing towards [highlightColor] when one is given.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    highlightColor: Color = color,
    shape: Shape = RectangleShape,
): Modifier = if (!visible) this else composed {
    val pulse by rememberInfiniteTransition(label = "placeholder").animateColor(
        initialValue = color,
        targetValue = highlightColor,
        animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Reverse),
        label = "placeholder",
    )
    drawWithContent { drawOutline(shape.createOutline(size, layoutDirection, this), pulse) }
}
