/*
 * Carries a comment field's label, placeholder, optional-text note and maximum length as one
 * parcelable value.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalCommentsInput(
    private val label: String,
    private val placeholder: String,
    private val optionalText: String,
    private val maxLength: Int
) : Parcelable
