/*
 * Describes one landing list entry as a Parcelable data class holding an ItemAction.
 */
package com.lanvora.headlines.v2.features.landing.model.models

import android.os.Parcelable
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import kotlinx.parcelize.Parcelize

/**
 * Only action lacks a default and must be given; the rest default to empty or zero.
 */
@Parcelize data class ListItemModel(
    val id: String = "",
    val label: String = "",
    val iconUrl: String = "",
    val description: String = "",
    val labelToggle: String = "",
    val action: ItemAction,
    val fallbackImage: Int = 0
) : Parcelable
