/*
 * Acts as a callback that takes a content type, which may be null. Inside an Orbit intent, it
 * reduces the banner slot's state from that type, then records a banner content impression.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BannerContentHandler(private val viewModel: DefaultLockScreenViewModel) :
    (ContentType?) -> Unit {
    override fun invoke(type: ContentType?) {
        viewModel.intent(registerIdling = true) {
            // The type is passed unchanged, null included, to both steps; toContentState alone
            // decides the resulting slot state, and only bannerState changes.
            reduce { state.copy(bannerState = type.toContentState()) }
            viewModel.trackContentImpression(type, LayoutItemTypeModel.BANNER)
        }
    }
}
