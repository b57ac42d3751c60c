/*
 * Holds an animation url and its text, which Room flattens into LandingPageEntity columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.landing

data class TextAnimationEntity(
    val url: String,
    val text: String
)
