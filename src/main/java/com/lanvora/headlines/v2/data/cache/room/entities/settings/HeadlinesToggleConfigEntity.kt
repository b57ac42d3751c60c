/*
 * Bundles two dialog configurations and one offboarding configuration, each embedded into the
 * columns of one Room entity.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class HeadlinesToggleConfigEntity(
    @Embedded
    val disableHeadlinesDialogConfig: DialogConfigEntity,
    @Embedded
    val feedbackDialogConfig: DialogConfigEntity,
    @Embedded
    val offboardingConfig: OffboardingConfigEntity,
)
