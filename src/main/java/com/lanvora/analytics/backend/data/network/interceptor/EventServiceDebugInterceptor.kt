/*
 * Adds debug logging and a fixed deadline to gRPC client calls. The interceptor opens each call
 * with a 10-second deadline and wraps it in a NamedForwardingClientCall. That wrapper logs the
 * method name whenever a request message goes out. It also hands LoggingClientListener to the
 * channel so that each response message is logged on its way back.
 */
package com.lanvora.analytics.backend.data.network.interceptor

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.Deadline
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import java.util.concurrent.TimeUnit
import timber.log.Timber

class EventServiceDebugInterceptor: ClientInterceptor {

    override fun <RequestT, ResponseT> interceptCall(
        method: MethodDescriptor<RequestT, ResponseT>,
        callOptions: CallOptions,
        next: Channel
    ):
            ClientCall<RequestT, ResponseT> {

        // Deadline.after is measured from this moment, and withDeadline replaces any deadline the
        // caller set, so every intercepted call expires 10,000 ms after it is created.
        val call = next.newCall(method, callOptions.withDeadline(Deadline.after(10000, TimeUnit.MILLISECONDS)))
        return object : NamedForwardingClientCall<RequestT, ResponseT>(method, call) {

            override fun sendMessage(message: RequestT) {
                // Logged once per outgoing message, so a streaming call logs one line for each
                // message it sends.
                Timber.d(String.format("Method sent: %s", fullMethodName))
                super.sendMessage(message)
            }

            override fun start(responseListener: ClientCall.Listener<ResponseT>, headers: Metadata) {
                // The caller's listener is wrapped before start, so responses pass through the
                // logging listener first.
                super.start(LoggingClientListener(fullMethodName, responseListener), headers)
            }
        }
    }
}
