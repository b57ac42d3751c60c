package com.lanvora.headlines.v2.utils

/**
 * These states are used for when camera hardware state is required.
 */
enum class CameraState {
    /**
     * Value held before any availability callback has fired.
     */
    UNKNOWN,
    IN_USE,
    NOT_IN_USE
}
