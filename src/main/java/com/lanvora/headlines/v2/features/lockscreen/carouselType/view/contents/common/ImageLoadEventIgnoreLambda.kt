/*
 * A shared no-op callback that accepts any image load event and drops it.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

private object ImageLoadEventIgnoreLambda : (ImageLoadEvent) -> Unit {
    override fun invoke(event: ImageLoadEvent) = Unit
}
