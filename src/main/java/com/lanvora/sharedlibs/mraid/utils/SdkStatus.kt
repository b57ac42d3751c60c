/*
 * Reports SDK setup as either success or a failure with an optional cause and message.
 */
package com.lanvora.sharedlibs.mraid.utils

sealed class SdkStatus {
    object SUCCESS : SdkStatus()
    data class FAILED(
        val error: Throwable?,
        val message: String? = "Failed to initialize Mraid SDK"
    ) : SdkStatus()
}
