/*
 * Base forwarding call that keeps the full method name so that subclasses can use it in logs.
 */
package com.lanvora.analytics.backend.data.network.interceptor

import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.MethodDescriptor

/**
 * Every ClientCall operation is delegated to the wrapped call.
 */
abstract class NamedForwardingClientCall<RequestT, ResponseT>(
    method: MethodDescriptor<RequestT, ResponseT>,
    call: ClientCall<RequestT, ResponseT>
) : ForwardingClientCall.SimpleForwardingClientCall<RequestT, ResponseT>(call) {
    /**
     * Full method name including the service name.
     */
    val fullMethodName: String = method.fullMethodName

}
