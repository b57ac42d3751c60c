/*
 * Top-right action variant whose only payload is a list of kebab menu models.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.variants

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel

data class ItemKebabMenu(
    val kebabModel: List<KebabMenuModel>
) : TopRightActionItemVariant()
