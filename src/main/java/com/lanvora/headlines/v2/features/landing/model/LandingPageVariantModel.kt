/*
 * Extends VariantModel with a variant chosen between two landing page variants.
 */
package com.lanvora.headlines.v2.features.landing.model

import com.lanvora.headlines.v2.core.variants.VariantModel

interface LandingPageVariantModel : VariantModel {

    val variant: LandingPageVariant

    enum class LandingPageVariant {
        CUSTOM_METRO_PLAY,
        DEFAULT
    }

}
