/*
 * Gives a write-only path for caching the privacy configuration, handing the entity directly to
 * the DAO. This class has no read method.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity

class CachePrivacyConfigurationDataSource @Inject constructor(
    private val privacyConfigurationDao: PrivacyConfigurationDao,
) {
    suspend fun savePrivacyConfiguration(configuration: PrivacyConfigurationEntity) {
        privacyConfigurationDao.insertPrivacyConfiguration(configuration)
    }
}
