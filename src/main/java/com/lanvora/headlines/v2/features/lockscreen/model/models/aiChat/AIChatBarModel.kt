/*
 * Carries the image, title, target url and gradient color strings for a chat bar.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat

data class AIChatBarModel(
    val imageUrl: String,
    val title: String,
    val url: String,
    val gradientColorList: List<String>
)
