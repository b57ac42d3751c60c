package com.lanvora.headlines.v2.core.domain

/**
 * A repository that answers with a flow of [DomainResult]s.
 */
interface DomainResultFlowRepository<DomainT>
