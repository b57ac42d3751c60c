/*
 * Stub store that reports every item as untouched and ignores adds and clears.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils

object ScreenInteractionStorePreview : ScreenInteractionStore {
    override fun hasInteracted(info: ScreenInteractionStore.InteractionInfo) = false
    override fun addInteraction(info: ScreenInteractionStore.InteractionInfo) {}
    override fun clearAll() {}
}
