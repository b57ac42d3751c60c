/*
 * Builds a flow of topic lists by handing createCacheNetworkFlow three steps: reading cached
 * topics, fetching topics from the remote source with no request parameters, and handling a
 * fetched response. The response step stores the response's topics in the topic cache, then reads
 * the cache again. Each step returns TopicModel values built from cache rows, not from the
 * network.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository

import javax.inject.Inject

import com.lanvora.headlines.proto.Topic
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository
import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository.Companion.createCacheNetworkFlow
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.repository.mapper.toTopicEntity
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
internal class GetTopicsRepository @Inject constructor(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteGetTopicsDataSource: RemoteGetTopicsDataSource,
    private val cacheTopicsDataSource: CacheTopicsDataSource,
) : CacheNetworkResultFlowRepository<Unit, List<TopicModel>>(cacheSessionDataSource), GetTopicsUtil {
    /**
     * Each read of this property builds a new flow rather than reusing one.
     */
    override val resultFlow: Flow<DomainResult<List<TopicModel>>>
        get() = getDomainResultFlow()

    fun getDomainResultFlow(): Flow<DomainResult<List<TopicModel>>> =
        createCacheNetworkFlow(
            { mapFromCache() },
            { fetchNetworkResult(remoteGetTopicsDataSource, Unit) },
            {
                // Fetched topics are converted to cache entities and written first. The list
                // returned after this comes from the cache, so it carries each stored isSelected
                // flag.
                cacheTopicsDataSource.insertTopics(ArrayList(it.topicsList.map(Topic::toTopicEntity)))
                mapFromCache()
            },
        ) as Flow<DomainResult<List<TopicModel>>>

    /**
     * Copies each cached entity field by field into a TopicModel, keeping the cache's order. An
     * empty cache gives an empty list.
     */
    private suspend fun mapFromCache(): List<TopicModel> =
        cacheTopicsDataSource.getTopics()
            .map { TopicModel(it.id, it.name, it.icon, it.isSelected) }
}
