/*
 * Classifies the lock screen's error state; NOTHING is the view state's default.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

enum class Error {
    NOTHING, OFFLINE, CONNECTION_UNSTABLE, PARTIAL_CONTENT, BACKEND_ERROR;

    /**
     * True only for OFFLINE and CONNECTION_UNSTABLE; PARTIAL_CONTENT and BACKEND_ERROR do not
     * count.
     */
    fun isConnectionUnstable() = this == OFFLINE || this == CONNECTION_UNSTABLE
}
