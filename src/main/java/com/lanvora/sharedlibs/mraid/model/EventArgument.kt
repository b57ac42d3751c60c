package com.lanvora.sharedlibs.mraid.model

/**
 * Represents an argument to an MRAID event.
 */
data class EventArgument(
    val value: String,
    val type: EventArgumentType
) {
    /**
     * Empty companion object, so extension functions can be attached to EventArgument itself.
     */
    companion object
}
