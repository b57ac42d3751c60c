/*
 * Collector adapter that forwards only the first element of each page list downstream. An empty
 * list makes first() throw NoSuchElementException.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PageInfo
import kotlinx.coroutines.flow.FlowCollector

internal class FirstPageCollector(
    private val collector: FlowCollector<PageInfo>,
) : FlowCollector<List<PageInfo>> {
    override suspend fun emit(value: List<PageInfo>) = collector.emit(value.first())
}
