/*
 * Immutable native ad holding text, image and call-to-action URLs, click and impression tracker
 * URL lists, and a layout variant that defaults to LayoutA.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class NativeAdModel @JvmOverloads constructor(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val ctaUrl: String,
    val ctaTitle: String,
    val logoIconUrl: String,
    val clickEventTrackerUrls: List<String>,
    val impressionEventTrackerUrls: List<String>,
    val adChoiceConfigModel: AdChoiceConfigModel,
    val source: String,
    val layoutItemTypeVariant: LayoutItemTypeVariantModel = LayoutItemTypeVariantModel.LayoutA,
    val showOnLockscreen: Boolean
) : AdModel() {

    companion object {
        /**
         * Returns a copy with only the layout variant changed; as an extension declared in the
         * companion, callers need it imported or in companion scope.
         */
        fun NativeAdModel.withLayoutItemTypeVariant(layoutItemTypeVariant: LayoutItemTypeVariantModel) =
            this.copy(layoutItemTypeVariant = layoutItemTypeVariant)
    }
}
