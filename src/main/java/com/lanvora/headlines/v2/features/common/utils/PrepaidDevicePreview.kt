/*
 * Multi-preview annotation with the same three phone specs as LifelineDevicePreview but no tablet,
 * so composables are previewed on phones only.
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
annotation class PrepaidDevicePreview
