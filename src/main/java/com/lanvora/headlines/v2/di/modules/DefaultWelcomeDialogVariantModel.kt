/*
 * A welcome-dialog variant model whose getter always returns WelcomeDialogVariant.DEFAULT. It has
 * no @Inject constructor.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogVariantModel

class DefaultWelcomeDialogVariantModel : WelcomeDialogVariantModel {
	override val variant: WelcomeDialogVariantModel.WelcomeDialogVariant
		get() = WelcomeDialogVariantModel.WelcomeDialogVariant.DEFAULT
}
