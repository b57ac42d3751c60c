/*
 * Stores onboarding settings as one Room row keyed by an integer id: the content of several
 * screens, user and display flags, and the display frequency.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room sets a nullable embedded field to null only when every one of its columns is null in the
 * row, so a screen with no stored data reads back as null.
 */
@Entity
data class OnboardingConfigurationEntity(
    @PrimaryKey
    val id: Int,
    @Embedded
    val prominentDisclosureInfo: ScreenInfoEntity?,
    @Embedded
    val ccpaConsentInfo: ScreenInfoEntity?,
    @Embedded
    val welcomeInfo: WelcomeInfoEntity?,
    @Embedded
    val upgradeInfo: ScreenInfoEntity?,
    @ColumnInfo
    val isCaliforniaUser: Boolean,
    @ColumnInfo
    val isOnboardingDisabled: Boolean,
    @ColumnInfo
    val showOnLockscreen: Boolean,
    @Embedded
    val displayFrequency: DisplayFrequencyEntity?
)
