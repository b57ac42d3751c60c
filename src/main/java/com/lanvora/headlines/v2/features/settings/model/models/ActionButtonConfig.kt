/*
 * Holds a button's label and URL, both empty by default, made parcelable through Parcelize.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionButtonConfig(
    val label: String = "",
    val url: String = ""
) : Parcelable
