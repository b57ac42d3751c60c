/*
 * Holds an expiry time, a region and a do-not-sell flag, with a hand-written hash and string form.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.privacy

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class StateSuppressionEntity(
    @ColumnInfo val expiryTimeInMillis: Long,
    @ColumnInfo val region: String,
    @ColumnInfo val isDoNotSellData: Boolean
) {
    /**
     * Combines the flag, expiry and region with multiplier 31. The data-class equals still
     * compares these same three fields, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = isDoNotSellData.hashCode()
        result = result * 31 + expiryTimeInMillis.hashCode()
        return result * 31 + region.hashCode()
    }

    override fun toString(): String =
        "StateSuppressionEntity(isDoNotSellData=$isDoNotSellData, expiryTimeInMillis=$expiryTimeInMillis, region=$region)"
}
