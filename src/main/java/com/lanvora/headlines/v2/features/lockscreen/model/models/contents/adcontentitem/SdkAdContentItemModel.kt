/*
 * Models one SDK-served ad slot on the lockscreen: where it sits on a screen, its ad configuration
 * and content directive, plus the NativeAd and AdError, either of which may be null. The timeout
 * flag is the only mutable field and is set by markTimedOut. The title, ad size and refresh rate
 * are recomputed from the stored models on every call.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import timber.log.Timber

/**
 * Because isTimedOut is a constructor var of a data class, it is part of equals and hashCode, so
 * marking an item timed out changes its equality.
 */
data class SdkAdContentItemModel(
    override val id: String,
    override val screenModel: ScreenModel,
    override val screenItem: ScreenItemModel,
    override val adConfig: AdConfigModel,
    override val contentDirective: ContentDirectiveModel,
    override var isTimedOut: Boolean,
    val error: AdError?,
    val transactionId: String,
    val layoutItemVariant: LayoutItemTypeVariantModel,
    override val isFallbackContent: Boolean,
    override val showOnLockscreen: Boolean,
    val nativeAd: NativeAd?,
) : AdContentItemModel() {
    override fun markTimedOut() {
        isTimedOut = true
    }

    // First configured placement, or an empty string when none is defined.
    override val screenTitle: String
        get() = contentDirective.placementBased.placements.firstOrNull()
            ?: "".also { Timber.d(Exception("No placements defined"), "No placement defined for ${contentDirective.contentSource}") }

    /**
     * Only MPU and BANNER map to fixed dimensions; every other layout type returns an empty
     * string.
     */
    fun getAdSize(): String {
        return when (screenItem.layoutItemType) {
            LayoutItemTypeModel.MPU -> "300x250"

            LayoutItemTypeModel.BANNER -> "320x50"

            else -> ""
        }
    }

    /**
     * Takes the first config whose content source equals this directive's source, and falls back
     * to 0 when none matches.
     */
    fun getSourceConfigValue(): Int {
        return adConfig.contentSourceConfigs.find {
            it.contentSourceModel == contentDirective.contentSource
        }?.refreshRateInSeconds ?: 0
    }
}
