/*
 * Holds a markup ad for a lockscreen slot, with its markup payload and layout variant beside the
 * shared ad item fields.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.MarkupAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

/**
 * Every argument is required here, including id and showOnLockscreen, which the native item
 * defaults.
 */
data class MarkupAdContentItemModel(
    override val id: String,
    override val screenModel: ScreenModel,
    override val screenItem: ScreenItemModel,
    override val adConfig: AdConfigModel,
    override val contentDirective: ContentDirectiveModel,
    override var isTimedOut: Boolean,
    val markupAdModel: MarkupAdModel,
    val layoutVariantType: LayoutItemTypeVariantModel,
    override val isFallbackContent: Boolean,
    override val showOnLockscreen: Boolean
) : AdContentItemModel() {

    /**
     * The change is one-way, since nothing here clears the flag. Because isTimedOut is a data
     * class constructor property, setting it changes equals and hashCode, and copy() keeps it.
     */
    override fun markTimedOut() {
        isTimedOut = true
    }
}
