package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel

/**
 * An off-boarding variant model that always reports FULL_SCREEN, stored once in a field when the
 * object is built.
 */
class DefaultOffBoardingVariantModel : OffBoardingVariantModel {
  override val variant: OffBoardingVariantModel.OffBoardingVariant =
    OffBoardingVariantModel.OffBoardingVariant.FULL_SCREEN
}
