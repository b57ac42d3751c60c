/*
 * Collector filter that passes a page list to the wrapped collector only when it has at least one
 * entry. Empty lists are dropped silently.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PageInfo
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyPagesCollector(
    private val collector: FlowCollector<List<PageInfo>>,
) : FlowCollector<List<PageInfo>> {
    override suspend fun emit(value: List<PageInfo>) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
