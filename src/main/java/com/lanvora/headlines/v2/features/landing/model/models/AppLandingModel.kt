/*
 * Carries landing screen content as a Parcelable data class: header text, list items, video and
 * animation sources, and lock screen flags.
 */
package com.lanvora.headlines.v2.features.landing.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default (empty string, empty list, false or null), so AppLandingModel()
 * builds with no arguments.
 */
@Parcelize data class AppLandingModel(
    val headerTitle: String = "",
    val headerDescription: String = "",
    val headerImageUrl: String = "",
    val items: List<ListItemModel> = emptyList(),
    val videoUrl: String = "",
    val backgroundAnimation: String = "",
    val foregroundAnimation: String = "",
    val textAnimation: TextAnimationModel? = null,
    val isLockScreenEnabled: Boolean = false,
    val isLockScreenHardDisabled: Boolean = false,
    val lockScreenHardDisabledDescription: String = ""
) : Parcelable
