/*
 * A lock-screen variant model whose layout variant is always LayoutVariantModel.DEFAULT.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel

class DefaultLockScreenVariantModel : LockScreenVariantModel {
	override val layoutVariant: LayoutVariantModel
		get() = LayoutVariantModel.DEFAULT
}
