/*
 * Holds the title, description, action button and minimum topic count for the personalize screen,
 * and is parcelable so it can travel in bundles.
 */
package com.lanvora.headlines.v2.features.customizeContent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalizeScreenConfigModel(
    val title: String,
    val description: String,
    val actionButton: ActionButton,
    val minimumTopicsSelected: Int,
) : Parcelable
