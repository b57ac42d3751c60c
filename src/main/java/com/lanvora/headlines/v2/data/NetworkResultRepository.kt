/*
 * Joins the token-handling calls of NetworkRepository with the domain repository contract, for
 * repositories keyed by request parameters.
 */
package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.core.domain.DomainResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource

abstract class NetworkResultRepository<ParamsT, DomainT>(cacheSessionDataSource: CacheSessionDataSource) :
    NetworkRepository<ParamsT>(cacheSessionDataSource),
    DomainResultRepository<ParamsT, DomainT>
