/*
 * Holds the image, texts, link map and button label for a dialog as a Parcelable, with @Parcelize
 * building the parcel writing and reading code from the six constructor properties. Equality,
 * hashing and toString all cover those same six values, so they stay consistent with each other.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CCPADialogModel(
    val imageUrl: String,
    val title: String,
    val description: String,
    private val termsOrPrivacyText: String,
    val textWithLink: Map<String, String>,
    val actionBtnText: String,
) : Parcelable {
    /**
     * termsOrPrivacyText is private but still takes part in equality, so two models differing
     * only in it are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CCPADialogModel) return false

        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (termsOrPrivacyText != other.termsOrPrivacyText) return false
        if (textWithLink != other.textWithLink) return false
        if (actionBtnText != other.actionBtnText) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in constructor order as 31 * result + field hash.
        var result = imageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + termsOrPrivacyText.hashCode()
        result = 31 * result + textWithLink.hashCode()
        result = 31 * result + actionBtnText.hashCode()
        return result
    }

    override fun toString(): String {
        return "CCPADialogModel(imageUrl=$imageUrl, title=$title, description=$description, termsOrPrivacyText=$termsOrPrivacyText, textWithLink=$textWithLink, actionBtnText=$actionBtnText)"
    }
}
