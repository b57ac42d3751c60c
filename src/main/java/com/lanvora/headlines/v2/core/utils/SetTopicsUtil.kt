package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.domain.DomainResult

/**
 * Interface for setting and saving topics.
 */
interface SetTopicsUtil {
    /**
     * Sets the provided list of topics in the application.
     */
    fun setTopics(list: List<String>)

    /**
     * Saves the provided list of topics to the data source.
     */
    suspend fun saveTopics(list: List<String>): DomainResult<Unit>
}
