/*
 * Sits between gRPC and the caller's listener and passes every callback through unchanged. The
 * only addition is a debug log of each response message.
 */
package com.lanvora.analytics.backend.data.network.interceptor

import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.Status
import timber.log.Timber

internal class LoggingClientListener<RespT>(
    val methodName: String,
    private val responseListener: ClientCall.Listener<RespT>
) :
    ClientCall.Listener<RespT>() {

    override fun onClose(status: Status, trailers: Metadata) {
        responseListener.onClose(status, trailers)
    }

    override fun onHeaders(headers: Metadata) {
        responseListener.onHeaders(headers)
    }

    override fun onMessage(message: RespT) {
        // The message is formatted with %s, so its toString() output goes into the log. The line
        // is written before the message reaches the wrapped listener.
        Timber.d(String.format("Method sent: %s and message: %s", methodName, message))
        responseListener.onMessage(message)
    }

    override fun onReady() {
        responseListener.onReady()
    }
}
