/*
 * Stores one composable lambda that draws an empty Spacer sized only by padding of
 * AppTheme.dimens.spacing on all four sides, so it takes twice that value along each axis.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal object ComposableSingletonsCommonKt8 {
    val `lambda-4`: @Composable () -> Unit = {
        Spacer(Modifier.padding(AppTheme.dimens.spacing))
    }
}
