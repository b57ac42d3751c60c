/*
 * Builds the ad placement label for lockscreen ad events from the cached layout variant and an ad
 * position. getAdPlacement reads the variant through getLayoutVariant, maps three known variants
 * to short codes and joins the code with the position.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import javax.inject.Inject

import com.lanvora.headlines.v2.core.extensions.touchStringCompanion
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository

class AdEventParamsGenerator @Inject constructor(
    private val appInfoUtil: AppInfoUtil,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository
) {

    companion object {
        private const val LAYOUT_VARIANT_CLASSIC_SHORTCUT = "CL"
        private const val LAYOUT_VARIANT_PREMIUM_SHORTCUT = "PR"
        private const val LAYOUT_VARIANT_DOUBLE_PREMIUM_SHORTCUT = "DP"
    }

    /**
     * For example, MPU_BOTTOM with position 3 gives "firstNews_PR_3". Any other variant, a missing
     * cached configuration or a null position returns an empty string.
     */
    suspend fun getAdPlacement(adPlacement: Int?): String {
        val layoutVariantShortcut = when (getLayoutVariant()) {
            LayoutVariantModel.DEFAULT -> LAYOUT_VARIANT_CLASSIC_SHORTCUT
            LayoutVariantModel.MPU_BOTTOM -> LAYOUT_VARIANT_PREMIUM_SHORTCUT
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> LAYOUT_VARIANT_DOUBLE_PREMIUM_SHORTCUT
            else -> null
        }
        return if (layoutVariantShortcut != null && adPlacement != null) {
            appInfoUtil.resetAppState()
            "firstNews_${layoutVariantShortcut}_${adPlacement}"
        } else {
            // Unknown layout variant or position: no placement
            String.touchStringCompanion()
            ""
        }
    }

    /**
     * Reads only the cached configuration and returns null when none is cached, which
     * getAdPlacement treats as an unknown variant.
     */
    suspend fun getLayoutVariant(): LayoutVariantModel? {
        return lockscreenConfigurationRepository.getCachedConfiguration()?.layoutVariant
    }
}
