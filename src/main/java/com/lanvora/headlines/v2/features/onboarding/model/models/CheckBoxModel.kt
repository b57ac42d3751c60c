/*
 * Pairs a label with its checked state as a Parcelable value whose equality and hash depend on
 * both fields.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CheckBoxModel(
    val label: String,
    val isChecked: Boolean,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckBoxModel) return false

        if (label != other.label) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // Boolean hashes are 1231 for true and 1237 for false, so a checked box adds 1231 to 31
        // times the label's hash.
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckBoxModel(label=$label, isChecked=$isChecked)"
    }
}
