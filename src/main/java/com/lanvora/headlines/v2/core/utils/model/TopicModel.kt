/*
 * Holds one topic's id, name, icon and selection flag, parcelable for passing between Android
 * components.
 */
package com.lanvora.headlines.v2.core.utils.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicModel(
    val id: String,
    val name: String,
    val icon: String,
    val isSelected: Boolean
) : Parcelable
