/*
 * Holds a display label and a check image URL in lateinit properties, with toString, equals and
 * hashCode written by hand over both fields.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
class CheckItemEntity {

    @ColumnInfo lateinit var displayLabel: String

    @ColumnInfo lateinit var checkImageUrl: String

    override fun toString(): String {
        return "CheckItemEntity(displayLabel=$displayLabel, checkImageUrl=$checkImageUrl)"
    }

    /**
     * Two items are equal only when both their labels and their image URLs match; reading either
     * property before it is set throws UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CheckItemEntity) return false

        if (displayLabel != other.displayLabel) return false
        if (checkImageUrl != other.checkImageUrl) return false

        return true
    }

    /**
     * Combines the two field hashes with 31, so items that are equal by equals share a hash.
     */
    override fun hashCode(): Int {
        var result = displayLabel.hashCode()
        result = 31 * result + checkImageUrl.hashCode()
        return result
    }
}
