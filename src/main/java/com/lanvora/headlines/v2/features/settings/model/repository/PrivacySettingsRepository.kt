/*
 * Builds the privacy section of the settings screen from the cached settings configuration. It
 * reads the cached entity once, picks a header label with a string-resource fallback, and turns
 * the privacy config's items, delete dialog and links into a PrivacySettingsModel through the
 * mapper extensions. When no privacy config is cached, it returns a default-constructed model.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import javax.inject.Inject

import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toDialogConfig
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toSettingsItem

class PrivacySettingsRepository @Inject constructor(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
    private val stringResolver: StringResolver,
) {

    suspend fun mapFromCache(): PrivacySettingsModel {
        val privacySettingsEntity = cacheSettingsConfigurationDataSource
            .getSettingsConfiguration()
        // The header uses the cached privacy item's label only when both the cached row and that
        // item exist; otherwise it falls back to the localized privacy_header string.
        val privacySettingsHeader =
            privacySettingsEntity?.privacySettingsItem?.displayLabel
                ?: stringResolver.resolveString(R.string.privacy_header)
        val entity = privacySettingsEntity?.privacySettingsConfig
        return if (entity != null) {
            val privacySettings = entity.privacySettingsItem.toSettingsItem()
            val deleteMyData = entity.deleteMyDataItem.toSettingsItem()
            val dialogConfig = entity.deleteMyDataDialogConfig.toDialogConfig()
            // A null link list stays null here rather than becoming an empty list.
            val linkSettings = entity
                .linkItems
                ?.map { it.toSettingsItem() }

            PrivacySettingsModel(
                privacySettingsHeader,
                privacySettings,
                deleteMyData,
                dialogConfig,
                linkSettings,
            )
        } else {
            // Without a cached privacy config, the model takes its default values, so the header
            // resolved above is not passed on.
            PrivacySettingsModel()
        }
    }
}
