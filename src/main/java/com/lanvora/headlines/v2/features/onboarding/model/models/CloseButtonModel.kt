package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Two models are equal only when icon and delay both match; the delay is a Long of seconds with no
 * range check here.
 */
@Parcelize
class CloseButtonModel(
    private val iconUrl: String,
    private val delayLoadInSeconds: Long,
) : Parcelable {

    fun getDelayLoadInSeconds(): Long {
        return delayLoadInSeconds
    }

    fun getIconUrl(): String {
        return iconUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseButtonModel) return false

        if (iconUrl != other.iconUrl) return false
        if (delayLoadInSeconds != other.delayLoadInSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconUrl.hashCode()
        // Goes through the getter rather than the field, which returns the same stored value, so
        // the hash stays consistent with equals.
        result = 31 * result + getDelayLoadInSeconds().hashCode()
        return result
    }

    override fun toString(): String {
        return "CloseButtonModel(iconUrl=$iconUrl, delayLoadInSeconds=$delayLoadInSeconds)"
    }
}
