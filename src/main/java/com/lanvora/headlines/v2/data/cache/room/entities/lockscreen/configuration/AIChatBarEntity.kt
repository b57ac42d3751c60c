/*
 * Holds a chat bar's title, image URL, target URL and gradient color strings.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.Entity

@Entity
data class AIChatBarEntity(
    val title: String,
    val imageUrl: String,
    val url: String,
    val gradientColorList: List<String>,
)
