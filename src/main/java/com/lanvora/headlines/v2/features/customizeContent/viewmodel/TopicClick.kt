/*
 * Action carrying the clicked TopicModel; data-class equality compares that model.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import com.lanvora.headlines.v2.core.utils.model.TopicModel

internal data class TopicClick(
    val topicModel: TopicModel
) : CustomizeAction()
