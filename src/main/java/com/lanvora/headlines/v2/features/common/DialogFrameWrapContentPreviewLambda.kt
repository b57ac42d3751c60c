package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.Composable

// Preview of a wrap-content dialog frame using the default color and modifier.
private class DialogFrameWrapContentPreviewLambda : @Composable () -> Unit {
    /**
     * Composable is required on invoke so that dialogFrameWrapContent, itself composable, can be
     * called here.
     */
    @Composable
    override fun invoke() {
        dialogFrameWrapContent("Dialog title", content = `ComposableSingletons$DialogFrameViewKt`.`lambda-8`)
    }
}
