/*
 * Saves a list of topic strings in two ways. setTopics hands the list to the SetTopicsWorker
 * scheduler together with the one-time worker scheduler and returns at once. saveTopics sends the
 * list to the remote data source and waits for the answer. On success, the topics in the server's
 * response are written to the topic cache. On a network failure, the result is a DomainResult
 * failure wrapping the network error, and the cache is not changed.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import javax.inject.Inject

import com.lanvora.headlines.proto.Topic
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.repository.mapper.toTopicEntity
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import javax.inject.Singleton

@Singleton
class SetTopicsRepository @Inject constructor(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteSetTopicsDataSource: RemoteSetTopicsDataSource,
    private val cacheTopicsDataSource: CacheTopicsDataSource,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val setTopicsWorkerScheduler: SetTopicsWorker.Scheduler,
) : NetworkResultRepository<List<String>, Unit>(cacheSessionDataSource), SetTopicsUtil {
    /**
     * Nothing about the outcome of the save reaches the caller here; it only schedules the work.
     */
    override fun setTopics(list: List<String>) {
        setTopicsWorkerScheduler.schedule(
            scheduler = oneTimeWorkerScheduler,
            list = list,
        )
    }

    override suspend fun saveTopics(list: List<String>): DomainResult<Unit> =
        list.getDomainResult()

    /**
     * Written as an extension so the list itself is the request passed to fetchNetworkResult.
     */
    private suspend fun List<String>.getDomainResult(): DomainResult<Unit> =
        when (val result = fetchNetworkResult(remoteSetTopicsDataSource, this)) {
            is NetworkResult.Failure -> DomainResult.Failure(DomainResultFailureReason.NetworkError(result.failureReason.error))
            is NetworkResult.Success -> {
                // The cache is filled from the server's returned topics, not from the input list,
                // so cached state follows the response.
                cacheTopicsDataSource.insertTopics(ArrayList(result.value.topicsList.map(Topic::toTopicEntity)))
                DomainResult.Success(Unit)
            }
        }
}
