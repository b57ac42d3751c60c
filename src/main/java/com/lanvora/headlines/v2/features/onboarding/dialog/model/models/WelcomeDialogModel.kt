/*
 * Immutable holder of display strings, two image URLs and a string-to-string map, made Parcelable
 * so it can pass between Android components.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.model.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor properties.
 */
@Parcelize
data class WelcomeDialogModel(
    val logoUrl: String,
    val imageUrl: String,
    val title: String,
    val content: String,
    val checkboxLabel: String,
    val termsOfUseText: String,
    val actionBtnText: String,
    val textWithLink: Map<String, String>
) : Parcelable
