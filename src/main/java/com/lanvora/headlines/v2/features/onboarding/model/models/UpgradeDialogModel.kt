/*
 * Holds an upgrade dialog's image URL, texts and button label, made Parcelable by @Parcelize.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpgradeDialogModel(
    val imageUrl: String,
    val title: String,
    val description: String,
    val actionBtnText: String
) : Parcelable
