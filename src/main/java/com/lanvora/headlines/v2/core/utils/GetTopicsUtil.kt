package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import kotlinx.coroutines.flow.Flow

interface GetTopicsUtil {
    val resultFlow: Flow<DomainResult<List<TopicModel>>>
}
