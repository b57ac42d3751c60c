/*
 * A landing-page variant model that always reports DEFAULT. Its @Inject constructor lets Hilt
 * create it with no bindings of its own.
 */
package com.lanvora.headlines.v2.di.modules

import javax.inject.Inject

import com.lanvora.headlines.v2.features.landing.model.LandingPageVariantModel

class DefaultLandingPageVariantModel @Inject constructor() : LandingPageVariantModel {
	/**
	 * Evaluated on each read, but it always returns the same constant.
	 */
	override val variant: LandingPageVariantModel.LandingPageVariant
		get() = LandingPageVariantModel.LandingPageVariant.DEFAULT
}
