/*
 * Turns a Retrofit response's HTTP status into a NetworkResultFailureReason, wrapping the status
 * message in an Exception.
 */
package com.lanvora.headlines.v2.data.network.utils

import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason
import retrofit2.Response

internal fun Response<*>.mapToFailureReason(): NetworkResultFailureReason =
    when (this.code()) {
        400 -> NetworkResultFailureReason.BadRequest(Exception(this.message()))
        401 -> NetworkResultFailureReason.Unauthorized(Exception(this.message()))
        403 -> NetworkResultFailureReason.Forbidden(Exception(this.message()))
        // A 404 maps to Unavailable; any unlisted code, such as 502 or 429, becomes OtherError.
        404 -> NetworkResultFailureReason.Unavailable(Exception(this.message()))
        500 -> NetworkResultFailureReason.InternalError(Exception(this.message()))
        else -> NetworkResultFailureReason.OtherError(Exception(this.message()))
    }
