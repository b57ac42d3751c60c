package com.lanvora.sharedlibs.mraid.model

/**
 * Represents the state of an MRAID ad.
 *
 * This state reflects the lifecycle of an MRAID advertisement within the application. States are mutually
 * exclusive, meaning an ad can only exist in one state at any given time.
 *
 * - [LOADING]: The ad has not yet completed preparation for display.
 * - [DEFAULT]: The ad has been loaded, but is not yet displayed.
 * - [EXPANDED]: The ad is in an expanded size, and may cover other view components.
 * - [RESIZED]: The ad is repositioned and/or resized, without covering other components.
 * - [HIDDEN]: The ad is not visible, either by the device or the application.
 */
enum class MraidAdStateType {
    LOADING,
    DEFAULT,
    EXPANDED,
    RESIZED,
    HIDDEN;

    /**
     * Lowercase names used as the state string in the MRAID script; renaming an entry will not
     * change its string, since each name is mapped explicitly.
     */
    fun stateName(): String {
        return when (this) {
            LOADING -> "loading"
            DEFAULT -> "default"
            EXPANDED -> "expanded"
            RESIZED -> "resized"
            HIDDEN -> "hidden"
        }
    }
}
