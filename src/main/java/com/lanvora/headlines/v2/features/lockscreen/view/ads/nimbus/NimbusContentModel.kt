/*
 * Immutable inputs for one Nimbus ad slot: the SDK ad item and its layout variant, optional
 * privacy and colour settings, and isDynamic, which defaults to false.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel

/**
 * Because backgroundColor is private, only this class can read it, but it still takes part in
 * equals, hashCode and copy.
 */
data class NimbusContentModel(
    val sdkAdContentItem: SdkAdContentItemModel,
    val usPrivacyString: String?,
    private val backgroundColor: Color? = null,
    val isDynamic: Boolean = false,
    val layoutVariantModel: LayoutVariantModel
)
