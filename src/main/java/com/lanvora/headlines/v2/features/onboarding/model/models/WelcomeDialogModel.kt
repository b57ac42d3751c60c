/*
 * Holds the content shown in one welcome dialog as a Parcelable value, with the close button,
 * checkbox and remind-me-later parts left null when absent.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomeDialogModel(
    val id: String,
    val logoUrl: String,
    val imageUrl: String,
    val title: String,
    val content: String,
    val termsOfUseText: String,
    val ctaButtonLabel: String,
    val textWithLink: Map<String, String>,
    val closeButton: CloseButtonModel?,
    val checkBox: CheckBoxModel?,
    val remindMeLaterButton: RemindMeLaterButtonModel?,
) : Parcelable
