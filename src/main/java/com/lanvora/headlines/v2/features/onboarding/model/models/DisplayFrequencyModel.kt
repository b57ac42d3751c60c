/*
 * Keeps two optional minute counts that have no getters, so other code can only compare, hash or
 * print them, and the class is not Parcelable.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

class DisplayFrequencyModel(
    private val thresholdInMinutes: Long?,
    private val intervalInMinutes: Long?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayFrequencyModel) return false

        if (thresholdInMinutes != other.thresholdInMinutes) return false
        if (intervalInMinutes != other.intervalInMinutes) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a null threshold with an interval of 5 hashes to 31 * 0 + 5
        // = 5.
        var result = thresholdInMinutes?.hashCode() ?: 0
        result = 31 * result + (intervalInMinutes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DisplayFrequencyModel(thresholdInMinutes=$thresholdInMinutes, intervalInMinutes=$intervalInMinutes)"
    }
}
