/*
 * Builds a circular border from colour strings, dropping any that fail to parse: none gives the
 * bare Modifier, one gives a solid border, and two or more give a horizontal gradient. In the
 * gradient case the measured width is fed back into state and becomes the target of a repeating
 * animation, which shifts the gradient start when animated is true.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.Companion.animatedGradientBorder(
    gradientColors: List<String>,
    animated: Boolean,
    width: Dp = 1.dp,
): Modifier {
    // parseColor throws on strings it cannot read, and runCatching turns those into null for
    // mapNotNull to skip, so ["#FF0000", "bad"] yields one colour.
    val brushColors = remember {
        gradientColors
            .mapNotNull { color ->
                runCatching {
                    Color(android.graphics.Color.parseColor(color))
                }.getOrNull()
            }
    }
    return when {
        brushColors.isEmpty() -> {
            Modifier
        }
        brushColors.size == 1 -> {
            border(
                width = width,
                color = brushColors.firstOrNull() ?: Color.Magenta,
                shape = CircleShape,
            )
        }
        else -> {
            val sizeState = remember(gradientColors) {
                mutableStateOf(IntSize.Zero)
            }
            val isAnimationFinished = remember(gradientColors) {
                mutableStateOf(false)
            }

            // Before the first layout the width is 0, so the target is 0 and the gradient starts
            // at 0.
            val size = sizeState.value.width.toFloat()
            // Each leg takes 2000 ms and Reverse runs it back and forth, so for a 300 px border
            // the start moves between 0 and 300 over four legs, 8000 ms in total.
            val angle = animateFloatAsState(
                targetValue = size,
                animationSpec = repeatable(
                    iterations = 4,
                    animation = tween(
                        durationMillis = 2000,
                        easing = LinearEasing,
                    ),
                    repeatMode = RepeatMode.Reverse,
                ),
                label = "angleAnimation",
                finishedListener = {
                    isAnimationFinished.value = true
                },
            )

            // While the animation runs, the gradient start slides across the measured width
            val brush = if (animated) {
                Brush.horizontalGradient(
                    colors = brushColors,
                    startX = if (isAnimationFinished.value || angle.value == size) {
                        0f
                    } else {
                        angle.value
                    },
                )
            } else {
                Brush.horizontalGradient(
                    colors = brushColors,
                )
            }
            Modifier
                .border(
                    width = width,
                    brush = brush,
                    shape = CircleShape,
                ).onGloballyPositioned {
                    // Storing the size recomposes this modifier with a new animation target.
                    sizeState.value = it.size
                }
        }
    }
}
