package com.lanvora.sharedlibs.mraid.model

/**
 * Wraps a [MraidAdStateType] value used in the MRAID script.
 *
 * @property type The current ad state represented as a [MraidAdStateType].
 */
data class MraidAdState(
    val type: MraidAdStateType
) {
    /**
     * Empty companion object, so extension functions can be attached to MraidAdState itself.
     */
    companion object
}
