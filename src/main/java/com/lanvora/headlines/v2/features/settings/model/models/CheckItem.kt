/*
 * Pairs a label with an image URL in a parcelable value.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckItem(
    private val label: String,
    private val imageUrl: String
) : Parcelable
