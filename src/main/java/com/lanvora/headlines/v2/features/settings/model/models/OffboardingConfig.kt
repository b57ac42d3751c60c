/*
 * Immutable Parcelable holding an offboarding prompt's texts, reasons and comment-input settings;
 * @Parcelize requires AdditionalCommentsInput to be parcelable too.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OffboardingConfig(
    val title: String,
    val description: String,
    val cancelButtonText: String,
    val disableButtonText: String,
    val additionalComments: AdditionalCommentsInput,
    val reasons: List<String>,
) : Parcelable
