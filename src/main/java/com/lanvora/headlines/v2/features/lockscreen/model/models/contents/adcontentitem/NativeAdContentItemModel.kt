/*
 * Holds a native ad for a lockscreen slot, and its native ad model also names the ad source that
 * getAdSourceName reports.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.NativeAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

import java.util.UUID

/**
 * When no id is passed, each instance gets a fresh random UUID, though copy() keeps the existing
 * one. showOnLockscreen defaults to false.
 */
data class NativeAdContentItemModel(
    override val id: String = UUID.randomUUID().toString(),
    override val screenModel: ScreenModel,
    override val screenItem: ScreenItemModel,
    override val adConfig: AdConfigModel,
    override val contentDirective: ContentDirectiveModel,
    override var isTimedOut: Boolean,
    override val isFallbackContent: Boolean,
    val nativeAdModel: NativeAdModel,
    override val showOnLockscreen: Boolean = false,
) : AdContentItemModel() {

    /**
     * Sets the flag for good, and as with the markup item it changes equality and hashing of this
     * data class.
     */
    override fun markTimedOut() {
        isTimedOut = true
    }
}
