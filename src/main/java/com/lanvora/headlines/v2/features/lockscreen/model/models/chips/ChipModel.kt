/*
 * Describes one chip with its id, image, title, url, gradient colors and a lockscreen-visibility
 * flag.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.chips

data class ChipModel(
    val id: String,
    val imageUrl: String,
    val title: String,
    val url: String,
    val showOnLockscreen: Boolean,
    val gradientColorList: List<String>
)
