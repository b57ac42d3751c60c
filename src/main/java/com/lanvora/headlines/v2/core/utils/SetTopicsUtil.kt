package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.TopicModel
import java.util.ArrayList

/**
 * Interface for setting and saving topics.
 */
interface SetTopicsUtil {
    /**
     * Sets the provided list of topics in the application.
     */
    suspend fun setTopics(topics: ArrayList<TopicModel>)

    /**
     * Saves the provided list of topics to the data source.
     */
    suspend fun saveTopics(topics: ArrayList<TopicModel>)
}
