/*
 * Acts as a callback that takes a content type, which may be null. Inside an Orbit intent, it
 * reduces the MPU slot's state from that type, then records an MPU content impression.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MpuContentHandler(private val viewModel: DefaultLockScreenViewModel) : (ContentType?) -> Unit {
    override fun invoke(type: ContentType?) {
        viewModel.intent(registerIdling = true) {
            // Only mpuState is replaced here; BannerContentHandler updates the banner slot
            // separately, so the two slots change independently.
            reduce { state.copy(mpuState = type.toContentState()) }
            viewModel.trackContentImpression(type, LayoutItemTypeModel.MPU)
        }
    }

}
