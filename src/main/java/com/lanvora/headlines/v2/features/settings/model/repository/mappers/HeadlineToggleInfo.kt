/*
 * Pairs two strings, a title and a toggled title, as one value.
 */
package com.lanvora.headlines.v2.features.settings.model.repository.mappers

data class HeadlineToggleInfo(
    val title: String,
    val toggledTitle: String,
)
