/*
 * Extends VariantModel with a variant value chosen from three fixed options.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.model.models

import com.lanvora.headlines.v2.core.variants.VariantModel

interface WelcomeDialogVariantModel : VariantModel {
    /**
     * Non-null, so every implementer must pick one constant.
     */
    val variant: WelcomeDialogVariant
    enum class WelcomeDialogVariant {
        DNSS_EXPANDABLE,
        CANCELLABLE,
        DEFAULT
    }
}
