/*
 * Gives composables one entry point to the theme: colors always returns the LightSkyBlueColors
 * palette, while dimens, dimensions and spacing all read the same LocalSpacing composition local.
 * Invoking the object wraps its content in Theme.
 */
package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable

object AppTheme {
    val colors: Colors
        @Composable
        get() = LightSkyBlueColors

    val dimens: Dimensions
        @Composable
        get() = LocalSpacing.current

    val dimensions: Dimensions
        @Composable
        get() = LocalSpacing.current

    val spacing: Dimensions
        @Composable
        get() = LocalSpacing.current

    @Composable
    operator fun invoke(content: @Composable () -> Unit) = Theme(content)
}
