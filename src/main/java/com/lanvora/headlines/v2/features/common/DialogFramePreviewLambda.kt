/*
 * No-argument composable function object that renders DialogFrameView with its default arguments.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.Composable

internal class DialogFramePreviewLambda : @Composable () -> Unit {
    @Suppress("NAME_SHADOWING")
    @Composable
    override fun invoke() {
        return DialogFrameView()
    }
}
