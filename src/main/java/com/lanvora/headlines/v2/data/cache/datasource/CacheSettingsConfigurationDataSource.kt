/*
 * Passes reads and writes of the cached SettingsConfigurationEntity straight to the settings
 * configuration DAO, adding no mapping or checks, so callers depend on this class rather than the
 * DAO.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity

class CacheSettingsConfigurationDataSource @Inject constructor(
    private val settingsConfigurationDao: SettingsConfigurationDao,
) {
    /**
     * Gives null when the DAO has no stored configuration to load.
     */
    suspend fun getSettingsConfiguration(): SettingsConfigurationEntity? =
        settingsConfigurationDao.loadSettingsConfiguration()

    /**
     * Returns whatever the DAO insert call returns, unchanged.
     */
    suspend fun saveSettingsConfiguration(settingsConfigurationEntity: SettingsConfigurationEntity) =
        settingsConfigurationDao.insertSettingsConfiguration(
            settingsConfigurationEntity = settingsConfigurationEntity,
        )
}
