/*
 * Remembers, in memory only, the ids of items the user has interacted with, in one shared set that
 * clearAll empties.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils

import javax.inject.Inject

import javax.inject.Singleton

@Singleton
class ScreenInteractionStoreImpl @Inject constructor() : ScreenInteractionStore {
    /**
     * Each id is stored once, so adding the same item twice has the same effect as adding it once.
     */
    private val store = HashSet<String>()

    override fun clearAll() {
        store.clear()
    }

    override fun hasInteracted(info: ScreenInteractionStore.InteractionInfo): Boolean {
        return store.contains(info.itemId)
    }

    override fun addInteraction(info: ScreenInteractionStore.InteractionInfo) {
        store.add(info.itemId)
    }
}
