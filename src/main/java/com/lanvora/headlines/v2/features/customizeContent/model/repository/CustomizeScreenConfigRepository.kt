/*
 * Loads the personalize screen configuration from a remote source, saves it in a local cache and
 * returns it as a PersonalizeScreenConfigModel read back from that cache. Both entry points send
 * network data through the cache: a successful response is turned into an entity and saved first,
 * and only then does mapFromCache rebuild the model. getDomainResult is a one-shot suspend call
 * that turns a network failure into a DomainResult failure. getDomainResultFlow passes a
 * cache-read step, a fetch step and a save-then-read step to the base class's
 * createCacheNetworkFlow.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository
import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository.Companion.createCacheNetworkFlow
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.ActionButton
import com.lanvora.headlines.v2.features.customizeContent.model.PersonalizeScreenConfigModel
import com.lanvora.headlines.v2.features.customizeContent.model.repository.mapper.toPersonalizeScreenConfigurationEntity
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
internal class CustomizeScreenConfigRepository @Inject constructor(
    private val cachePersonalizeScreenConfiguration: CachePersonalizeScreenConfigurationDataSource,
    private val remotePersonalizeScreenConfigurationDataSource: RemotePersonalizeScreenConfigurationDataSource,
    cacheSessionDataSource: CacheSessionDataSource,
) : CacheNetworkResultFlowRepository<Unit, PersonalizeScreenConfigModel>(cacheSessionDataSource) {

    /**
     * Fetches once and overwrites the cache on success before reading it back, so a success can
     * still carry null if the cache returns nothing.
     */
    suspend fun getDomainResult(): DomainResult<PersonalizeScreenConfigModel?> {
        when (val response = fetchNetworkResult(remotePersonalizeScreenConfigurationDataSource, Unit)) {
            is NetworkResult.Success -> {
                val response = response.value
                cachePersonalizeScreenConfiguration.savePersonalizeScreenConfiguration(response.toPersonalizeScreenConfigurationEntity())
            }

            is NetworkResult.Failure -> {
                // Logs the failure's throwable at debug level; this path never reads the cache, so
                // no cached data is returned.
                Timber.d(response.failureReason.error, "Error fetching remote personalize page configuration")
                return DomainResult.Failure(DomainResultFailureReason.InternalError(response.failureReason.error))
            }
        }
        // Reached only after a successful save, so the mapped model reflects the response that was
        // just fetched.
        return DomainResult.Success(
            mapFromCache()
        )
    }

    /**
     * The three lambdas are, in order, a cache read, a network fetch with a Unit request, and a
     * handler that saves the fetched data before reading the cache again.
     */
    fun getDomainResultFlow() =
        createCacheNetworkFlow(
            {
                mapFromCache()
            },
            {
                fetchNetworkResult(remotePersonalizeScreenConfigurationDataSource, Unit)
            },
            { data: GetPersonalizeScreenConfigurationResponse ->
                cachePersonalizeScreenConfiguration.savePersonalizeScreenConfiguration(data.toPersonalizeScreenConfigurationEntity())
                // Reading again after the save gives the result the same shape as the cache-read
                // lambda.
                mapFromCache()
            },
        )

    /**
     * Returns null when no configuration is cached; otherwise it copies the entity's nested button
     * fields into the model, so actionButton.buttonLabel becomes ActionButton.label and actionUrl
     * becomes url.
     */
    suspend fun mapFromCache() =
        cachePersonalizeScreenConfiguration.getPersonalizeScreenConfiguration()?.let {
            PersonalizeScreenConfigModel(
                title = it.title,
                description = it.description,
                actionButton = ActionButton(
                    label = it.actionButton.buttonLabel,
                    url = it.actionButton.actionUrl,
                ),
                minimumTopicsSelected = it.minimumTopicsSelected,
            )
        }
}
