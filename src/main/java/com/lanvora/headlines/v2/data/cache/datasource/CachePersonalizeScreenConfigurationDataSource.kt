/*
 * Reads and saves the cached personalize-screen configuration by passing each call straight to the
 * injected DAO, adding no logic of its own.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity

class CachePersonalizeScreenConfigurationDataSource @Inject constructor(
    private val personalizeScreenConfigurationDao: PersonalizeScreenConfigurationDao,
) {
    /**
     * The return type is inferred from the DAO's getConfiguration, so changing that DAO signature
     * silently changes this one too.
     */
    suspend fun getPersonalizeScreenConfiguration() = personalizeScreenConfigurationDao.getConfiguration()

    suspend fun savePersonalizeScreenConfiguration(
        configuration: PersonalizeScreenConfigurationEntity,
    ) {
        personalizeScreenConfigurationDao.insertConfiguration(configuration)
    }
}
