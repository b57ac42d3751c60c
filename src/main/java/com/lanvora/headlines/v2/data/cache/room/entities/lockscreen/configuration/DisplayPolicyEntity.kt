/*
 * Holds four integer display settings: pre-click and post-click counts, snap distance and card
 * limit.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.Entity

@Entity
data class DisplayPolicyEntity(
    val preClickCount: Int,
    val postClickCount: Int,
    val snapDistance: Int,
    val cardsLimit: Int,
)
