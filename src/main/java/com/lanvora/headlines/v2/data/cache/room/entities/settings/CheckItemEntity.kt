/*
 * Mutable Room entity that pairs a display label with a check image URL, with equality, hashing
 * and string form written by hand.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
class CheckItemEntity {
    @ColumnInfo
    lateinit var displayLabel: String
    @ColumnInfo
    lateinit var checkImageUrl: String

    /**
     * Checks the label first and then the URL, so both lateinit properties must already be set on
     * both objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CheckItemEntity) {
            return false
        } else {
            if (this.displayLabel != other.displayLabel) {
                return false
            }

            return this.checkImageUrl == other.checkImageUrl
        }
    }

    /**
     * Computes 31 times the label hash plus the URL hash, so items with the same label and URL
     * always hash alike.
     */
    override fun hashCode(): Int {
        return 31 * this.displayLabel.hashCode() + this.checkImageUrl.hashCode()
    }

    override fun toString(): String {
        return "CheckItemEntity(displayLabel=${this.displayLabel}, checkImageUrl=${this.checkImageUrl})"
    }
}
