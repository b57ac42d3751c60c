/*
 * Holds the label of a remind-me-later button, made Parcelable by @Parcelize.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemindMeLaterButtonModel(val label: String) : Parcelable
