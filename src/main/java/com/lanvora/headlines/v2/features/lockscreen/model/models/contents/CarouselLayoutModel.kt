/*
 * Wraps a single screen item as the model for a carousel layout.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class CarouselLayoutModel(val carouselLayoutModel: ScreenItemModel)
