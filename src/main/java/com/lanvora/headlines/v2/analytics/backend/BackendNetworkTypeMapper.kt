package com.lanvora.headlines.v2.analytics.backend

/**
 * Maps the network type values from the ones used in the code, to the ones that the API expects.
 */
class BackendNetworkTypeMapper
