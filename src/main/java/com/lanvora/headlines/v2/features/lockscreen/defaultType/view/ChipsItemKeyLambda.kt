/*
 * Adapts a key function that takes an index and a chip into the index-only key lambda a lazy list
 * expects, looking the chip up in items.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel

internal class ChipsItemKeyLambda(
    private val items: List<ChipModel>,
    private val key: (Int, ChipModel) -> Any
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
