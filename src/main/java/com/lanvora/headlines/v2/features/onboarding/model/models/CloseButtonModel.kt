/*
 * Describes a close button by icon address and a delay in seconds, as a Parcelable value compared
 * by both fields.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CloseButtonModel(
    val iconUrl: String,
    val delayLoadInSeconds: Long,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseButtonModel) return false

        if (iconUrl != other.iconUrl) return false
        if (delayLoadInSeconds != other.delayLoadInSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconUrl.hashCode()
        // A Long hash folds its high and low 32 bits together, so a delay of 5 adds exactly 5 to
        // 31 times the icon hash.
        result = 31 * result + delayLoadInSeconds.hashCode()
        return result
    }

    override fun toString(): String {
        return "CloseButtonModel(iconUrl=$iconUrl, delayLoadInSeconds=$delayLoadInSeconds)"
    }
}
