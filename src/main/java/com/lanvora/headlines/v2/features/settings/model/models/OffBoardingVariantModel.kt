/*
 * Extends VariantModel with an offboarding presentation variant: either a full-screen layout or a
 * dialog.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import com.lanvora.headlines.v2.core.variants.VariantModel

interface OffBoardingVariantModel : VariantModel {
    val variant: OffBoardingVariant

    enum class OffBoardingVariant {
        FULL_SCREEN,
        DIALOG
    }
}
