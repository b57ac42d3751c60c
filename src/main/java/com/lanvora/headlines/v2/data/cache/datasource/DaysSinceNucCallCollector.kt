package com.lanvora.headlines.v2.data.cache.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DaysSinceNucCallCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = collector.emit(value[CacheSessionDataSource.DAYS_SINCE_NUC_CALL])
}
