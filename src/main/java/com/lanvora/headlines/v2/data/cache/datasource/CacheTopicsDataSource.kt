/*
 * Suspend wrapper that passes topic reads and inserts straight to the Room DAO, with no caching or
 * mapping of its own.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity

class CacheTopicsDataSource @Inject constructor(private val topicsDao: TopicsDao) {

    suspend fun getTopics() = topicsDao.getAllTopics()

    suspend fun insertTopics(list: ArrayList<TopicEntity>) {
        topicsDao.insertTopics(list)
    }
}
