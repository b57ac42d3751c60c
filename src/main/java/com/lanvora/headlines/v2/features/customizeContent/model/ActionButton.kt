/*
 * Carries a button's label and an optional target URL, and is parcelable.
 */
package com.lanvora.headlines.v2.features.customizeContent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionButton(val label: String, val url: String?) : Parcelable
