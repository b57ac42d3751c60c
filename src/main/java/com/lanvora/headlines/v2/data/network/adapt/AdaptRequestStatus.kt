/*
 * Represents the outcome of a launch request: a success with a message, or a failure with its
 * error message and cause.
 */
package com.lanvora.headlines.v2.data.network.adapt

internal const val ADAPT_TAG = "ADAPT"

sealed class AdaptRequestStatus {
    data class Failure(val errorMessage: String?, val throwable: Throwable?): AdaptRequestStatus()

    data class Success(val message: String = "Launch command successful"): AdaptRequestStatus()
}
