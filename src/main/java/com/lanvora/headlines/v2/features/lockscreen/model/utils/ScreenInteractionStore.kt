package com.lanvora.headlines.v2.features.lockscreen.model.utils

import androidx.compose.runtime.Immutable

/**
 * Keeps track of the items the user has already interacted with.
 */
@Immutable
interface ScreenInteractionStore {
    fun hasInteracted(info: InteractionInfo): Boolean
    fun addInteraction(info: InteractionInfo)
    fun clearAll()

    /**
     * Interactions are matched by itemId alone, so two infos with the same id count as one item.
     */
    data class InteractionInfo(val itemId: String)
}
