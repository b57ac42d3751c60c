/*
 * Pairs an animation url with its text as a Parcelable value.
 */
package com.lanvora.headlines.v2.features.landing.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextAnimationModel(
    val url: String,
    val text: String
) : Parcelable
