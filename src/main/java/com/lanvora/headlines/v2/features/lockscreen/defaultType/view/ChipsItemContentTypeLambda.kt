/*
 * Supplies the lazy-list content type for each chip, and that type is always null.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel

internal class ChipsItemContentTypeLambda(
    private val items: List<ChipModel>
) : (Int) -> Any? {
    // Chip items have no content type
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index before null is returned.
        items[index]
        return null
    }
}
