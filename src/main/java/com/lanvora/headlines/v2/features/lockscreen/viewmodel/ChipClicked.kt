/*
 * Lock screen action pairing a chip model with its index.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel

data class ChipClicked(val chipModel: ChipModel, val index: Int) : LockScreenAction
