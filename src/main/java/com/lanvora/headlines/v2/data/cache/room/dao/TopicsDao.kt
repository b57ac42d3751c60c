package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import java.util.ArrayList

@Dao
interface TopicsDao {

    /**
     * Element and list may both be null.
     */
    suspend fun insertTopics(topics: ArrayList<String?>?)

    /**
     * Returns Unit; no topics come back through this signature.
     */
    suspend fun getAllTopics()
}
