/*
 * Immutable state-suppression settings made of an expiry in milliseconds, a region and a
 * do-not-sell flag. Its overridden hashCode and toString cover the same three fields, starting
 * with doNotSellData.
 */
package com.lanvora.headlines.v2.model

data class StateSuppression(
    val expiryInMillis: Long,
    val region: String,
    val doNotSellData: Boolean,
) {
    override fun hashCode(): Int {
        var result = doNotSellData.hashCode()
        result = 31 * result + expiryInMillis.hashCode()
        return 31 * result + region.hashCode()
    }

    override fun toString(): String =
        "StateSuppression(doNotSellData=$doNotSellData, expiryInMillis=$expiryInMillis, region=$region)"
}
