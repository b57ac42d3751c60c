package com.lanvora.analytics.backend

import java.io.Serializable

/**
 * Gives the parameters every backend event carries (a map of names to string values).
 */
interface BackendGlobalParamsFactory {

    suspend fun getGlobalParams(): Serializable
}
