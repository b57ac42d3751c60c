package com.lanvora.headlines.v2.core.domain

/**
 * A repository that answers with a [DomainResult]; each implementation declares its own getDomainResult.
 */
interface DomainResultRepository<ParamsT, DomainT>
