/*
 * Holds the prominent disclosure dialog's texts, image URL and link map; @Parcelize generates the
 * Parcelable code so it can be put in a Bundle.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProminentDisclosureDialogModel(
    val title: String,
    val description: String,
    val imageUrl: String,
    val privacyText: String,
    val textWithLink: Map<String, String>,
    val actionBtnText: String
) : Parcelable
