/*
 * Fetches the privacy configuration through the inherited fetchNetworkResult, turns the response
 * into a cached entity, saves it, and returns a domain model built from that saved entity.
 * getDomainResult drives the flow and calls cacheAndGetDomainModel only on network success.
 * cacheAndGetDomainModel is public, so a response obtained elsewhere can also be cached and
 * converted. A failed fetch writes nothing to the cache.
 */
package com.lanvora.headlines.v2.model.repository

import javax.inject.Inject

import com.lanvora.headlines.proto.GetPrivacyConfigurationResponse
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.StateSuppressionEntity
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.model.PrivacyConfigurationModel
import com.lanvora.headlines.v2.model.StateSuppression
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Singleton
class PrivacyConfigurationRepository @Inject constructor(
    private val remotePrivacyConfigurationDataSource: RemotePrivacyConfigurationDataSource,
    private val cachePrivacyConfigurationDataSource: CachePrivacyConfigurationDataSource,
    cacheSessionDataSource: CacheSessionDataSource
) : NetworkResultRepository<Unit, PrivacyConfigurationModel>(cacheSessionDataSource) {

    suspend fun cacheAndGetDomainModel(
        privacyConfigResponse: GetPrivacyConfigurationResponse
    ): PrivacyConfigurationModel {

        // A response without state suppression still produces a cached entity, filled with the
        // fallback values below.
        val stateSuppressionEntity = if (privacyConfigResponse.hasStateSuppression()) {
            val doNotSellData = privacyConfigResponse.stateSuppression.doNotSellData
            // The server value is read as minutes and stored as milliseconds, so 30 becomes
            // 1,800,000.
            val expiryTimeMills = TimeUnit.MINUTES.toMillis(privacyConfigResponse.stateSuppression.expiryInMinutes)
            val regionCode = privacyConfigResponse.stateSuppression.regionCode
            StateSuppressionEntity(
                expiryTimeInMillis = expiryTimeMills,
                region = regionCode,
                isDoNotSellData = doNotSellData
            )
        } else {
            // Fallback: 365 days, which is 31,536,000,000 ms, region "NA" and do-not-sell off.
            StateSuppressionEntity(
                expiryTimeInMillis = TimeUnit.DAYS.toMillis(ONE_YEAR),
                region = "NA",
                isDoNotSellData = false
            )
        }

        val privacyConfigurationEntity = PrivacyConfigurationEntity(stateSuppressionEntity)
        // Saving happens before the model is built, so the model returned here matches what the
        // cache now holds.
        cachePrivacyConfigurationDataSource.savePrivacyConfiguration(privacyConfigurationEntity)

        // The model is read back from the entity rather than the response, so both the default
        // branch and the server branch reach the caller the same way.
        val stateSuppressionModel = with(privacyConfigurationEntity.stateSuppression) {
            StateSuppression(
                expiryInMillis = expiryTimeInMillis,
                region = region,
                doNotSellData = isDoNotSellData
            )
        }
        return PrivacyConfigurationModel(stateSuppression = stateSuppressionModel)
    }

    suspend fun getDomainResult(): DomainResult<PrivacyConfigurationModel> {

        val result = fetchNetworkResult(remotePrivacyConfigurationDataSource, Unit)
        return when (result) {
            is NetworkResult.Success -> {
                val privacyConfigurationModel = cacheAndGetDomainModel(result.value)
                DomainResult.Success(privacyConfigurationModel)
            }
            is NetworkResult.Failure -> {
                // Only the error is carried from the failure reason into the domain failure.
                DomainResult.Failure(DomainResultFailureReason.NetworkError(result.failureReason.error))
            }
        }
    }

    companion object {
        /**
         * This is a count of days for the fallback expiry; leap years are ignored.
         */
        private const val ONE_YEAR = 365L
    }
}
