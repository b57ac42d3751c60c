/*
 * Draws caller-supplied content in a column over a three-colour vertical gradient whose end point
 * follows the column's own measured height. The height is kept in remembered state and written
 * from the layout callback. The brush is therefore built from the last stored size, and it catches
 * up on the recomposition after that size changes.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.GradientColorEnd
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.GradientColorMid
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.GradientColorStart

/**
 * Composable body held as a class implementing @Composable () -> Unit; content is called inside
 * the Column.
 */
internal class MpuGradientContainerContent(
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Starts at IntSize.Zero, so the first composition builds the gradient before any height
        // is known. Because this is a mutableStateOf with structural equality, storing an equal
        // size again does not trigger another recomposition.
        var mpuContentSize by remember { mutableStateOf(IntSize.Zero) }
        val color =
            listOf(
                GradientColorStart,
                GradientColorMid,
                GradientColorEnd,
            )
        // The gradient ends at the measured height of the content.
        val brush: Brush =
            Brush.verticalGradient(
                colors = color,
                endY = mpuContentSize.height.toFloat(),
            )
        // The background is applied before the padding, so the gradient also paints the top
        // padding area.
        val modifier =
            Modifier
                .background(brush)
                .padding(top = AppTheme.dimens.mpuContainerTopPadding)
                .onGloballyPositioned(
                    onGloballyPositioned = {
                        mpuContentSize = it.size
                    },
                )
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = { content() },
        )
    }
}
