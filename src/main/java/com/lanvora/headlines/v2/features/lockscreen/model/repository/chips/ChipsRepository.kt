/*
 * Serves lockscreen chips from the local cache and registers a periodic job that refreshes that
 * cache from the remote source. getDomainResult always returns a success built from the currently
 * cached rows, so an empty cache yields an empty list rather than a failure. The scheduled
 * callback fetches through the inherited network helper. On success it replaces the cached chips
 * and returns them read back from the cache. On failure it tracks the failure and returns a
 * network-error result, leaving the cache as it was.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.chips

import javax.inject.Inject

import com.lanvora.headlines.proto.GetChipsResponse
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheChipsDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.mappers.toChipModel
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import timber.log.Timber

class ChipsRepository @Inject internal constructor(
    private val remoteChipsDataSource: RemoteChipsDataSource,
    private val cacheChipsDataSource: CacheChipsDataSource,
    private val chipsCacheScheduler: ChipsCacheScheduler,
    cacheSessionDataSource: CacheSessionDataSource,
    private val chipsEventTracker: ChipsEventTracker,
) : NetworkResultRepository<Unit, List<ChipModel>>(
    cacheSessionDataSource,
) {

    suspend fun getDomainResult(): DomainResult<List<ChipModel>> {
        // The refresh callback goes to the scheduler, while the list returned below comes only
        // from what the cache holds when it is read.
        chipsCacheScheduler.startPeriodicJob { fetchAndMapFromCache() }
        return DomainResult.Success(cacheChipsDataSource.getChips().map { it.toChipModel() })
    }

    private suspend fun fetchAndMapFromCache(): DomainResult<List<ChipModel>> {
        chipsEventTracker.trackContentRequest()
        // Unit is the request argument, matching the repository's Unit request type parameter.
        val result = fetchNetworkResult(remoteChipsDataSource, Unit)
        return when (result) {
            is NetworkResult.Success -> {
                Timber.d("GetChips - Fetch successful")
                val response = result.value
                val chipsList = cacheAndGetDomainModel(response)
                DomainResult.Success(chipsList)
            }

            is NetworkResult.Failure -> {
                chipsEventTracker.trackContentLoadFail()
                Timber.d(result.failureReason.error, "GetChips - Fetch failed")
                // The cache is untouched on this path, so previously stored chips stay available
                // to getDomainResult.
                DomainResult.Failure(DomainResultFailureReason.NetworkError(result.failureReason.error))
            }
        }
    }

    /**
     * Replaces the whole cached set, so chips missing from the response are removed and an empty
     * response leaves the cache empty.
     */
    private suspend fun cacheAndGetDomainModel(response: GetChipsResponse): List<ChipModel> {
        // Clear existing chips before inserting new ones
        cacheChipsDataSource.clearChips()
        cacheChipsDataSource.insertChips(
            response.chipsList.mapTo(ArrayList()) { chip ->
                ChipEntity(
                    chip.chipId,
                    chip.iconUrl,
                    chip.displayName,
                    chip.clickUrl,
                    chip.showOnLockscreen,
                    chip.gradientColorsList,
                )
            },
        )
        // Returns the re-read cache rather than mapping the response directly, so callers get
        // exactly what was stored.
        return cacheChipsDataSource.getChips().map { it.toChipModel() }
    }
}
