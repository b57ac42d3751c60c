package com.lanvora.headlines.v2.analytics.backend

import javax.inject.Inject

/**
 * Maps the network type values from the ones used in the code, to the ones that the API expects.
 */
class BackendNetworkTypeMapper @Inject constructor()
