/*
 * Declares a variant model that reports which of three welcome dialog variants applies.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import com.lanvora.headlines.v2.core.variants.VariantModel

interface WelcomeDialogVariantModel : VariantModel {

    val variant: WelcomeDialogVariant

    enum class WelcomeDialogVariant {
        DNSS_EXPANDABLE,
        CANCELLABLE,
        DEFAULT
    }
}
