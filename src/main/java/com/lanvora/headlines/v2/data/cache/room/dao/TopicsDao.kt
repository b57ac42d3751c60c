/*
 * Declares suspend writes and reads of topic entities, both typed as mutable java.util.ArrayList.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity
import java.util.ArrayList

@Dao
interface TopicsDao {

    suspend fun insertTopics(topics: ArrayList<TopicEntity>)

    suspend fun getAllTopics(): ArrayList<TopicEntity>
}
