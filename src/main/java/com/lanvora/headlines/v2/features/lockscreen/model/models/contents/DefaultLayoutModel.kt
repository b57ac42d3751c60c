/*
 * Pairs the screen item models for the MPU and banner layouts.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class DefaultLayoutModel(
    val mpuLayoutModel: ScreenItemModel,
    val bannerLayoutModel: ScreenItemModel
)
