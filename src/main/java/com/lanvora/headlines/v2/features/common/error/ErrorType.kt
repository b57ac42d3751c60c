/*
 * Enumerates error states; isOfflineOrErrorState is true for the two failure kinds and false for
 * NOTHING.
 */
package com.lanvora.headlines.v2.features.common.error

enum class ErrorType {
    NO_INTERNET_CONNECTION,

    GENERIC_ERROR,

    NOTHING;

    fun isOfflineOrErrorState() =
        listOf(
            NO_INTERNET_CONNECTION,
            GENERIC_ERROR
        ).contains(this)
}
