/*
 * Reads and stores the landing page configuration through LandingPageConfigurationDao. Both
 * suspend methods forward directly, so what happens when a second save follows an earlier one
 * depends on the DAO.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity

class CacheLandingPageConfigurationDataSource @Inject constructor(
    private val landingPageConfigurationDao: LandingPageConfigurationDao
) {
  suspend fun getLandingPageConfiguration() = landingPageConfigurationDao.getLandingPageConfiguration()
  suspend fun saveLandingPageConfiguration(item: LandingPageEntity) =
      landingPageConfigurationDao.insertLandingPageConfiguration(item)
}
