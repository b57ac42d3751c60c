/*
 * Multi-preview annotation: putting it on a composable renders previews on three phone sizes and
 * one landscape tablet, each described by its width, height and density.
 */
package com.lanvora.headlines.v2.features.common.utils

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Small Phone",
    device = "spec:width=320dp,height=480dp,dpi=160"
)
@Preview(
    name = "Default Phone",
    device = "spec:width=411dp,height=891dp,dpi=420"
)
@Preview(
    name = "Big Phone",
    device = "spec:width=640dp,height=1440dp,dpi=560"
)
@Preview(
    name = "Default Tablet",
    device = "spec:width=960dp,height=720dp,dpi=160"
)
annotation class LifelineDevicePreview
