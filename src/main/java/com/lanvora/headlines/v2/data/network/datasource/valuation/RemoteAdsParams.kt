/*
 * Inputs for one ad request: the raw layout-type and position numbers, plus a session string.
 */
package com.lanvora.headlines.v2.data.network.datasource.valuation

data class RemoteAdsParams(
    val layoutItemTypeValue: Int,
    val positionValue: Int,
    val userSession: String,
)
