/*
 * Lock-screen variant contract: a VariantModel that also exposes the layout variant for the lock
 * screen.
 */
package com.lanvora.headlines.v2.model.variants

import com.lanvora.headlines.v2.core.variants.VariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

interface LockScreenVariantModel : VariantModel {
    val layoutVariant: LayoutVariantModel
}
