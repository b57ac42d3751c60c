/*
 * Combines the default layout with the carousel layout configuration.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class LayoutModel(
    val defaultLayout: DefaultLayoutModel,
    val carouselLayout: CarouselLayoutModel
)
