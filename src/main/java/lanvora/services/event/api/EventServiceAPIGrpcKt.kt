package lanvora.services.event.api

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for lanvora.services.event.api.EventServiceAPI.
 */
object EventServiceAPIGrpcKt {
  /**
   * The fully qualified service name. It must match the name the server registers, or calls are
   * rejected.
   */
  const val SERVICE_NAME: String = "lanvora.services.event.api.EventServiceAPI"

  /**
   * A stub for issuing RPCs to a(n) lanvora.services.event.api.EventServiceAPI service as suspending coroutines.
   */
  @StubFor(EventServiceAPIGrpc::class)
  class EventServiceAPICoroutineStub(
    channel: Channel,
    callOptions: CallOptions
  ) : AbstractCoroutineStub<EventServiceAPICoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this to make copies with changed call options, so it must return
     * this stub type over the given channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions): EventServiceAPICoroutineStub =
        EventServiceAPICoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     * @param headers Metadata sent along with the request.
     *
     * @return The single response from the server.
     */
    suspend fun sendEvents(request: EventServiceApi.SendEventsRequest, headers: Metadata): EventServiceApi.SendEventsResponse {
      // Unary call: exactly one request and one response. A non-OK status from the server is
      // thrown as StatusException.
      return ClientCalls.unaryRpc(
          channel,
          EventServiceAPIGrpc.getSendEventsMethod(),
          request,
          callOptions,
          headers
      )
    }
  }

  /**
   * Skeletal implementation of the lanvora.services.event.api.EventServiceAPI service based on Kotlin coroutines.
   */
  abstract class EventServiceAPICoroutineImplBase protected constructor() : AbstractCoroutineServerImpl(EmptyCoroutineContext) {
    /**
     * Handles an RPC for lanvora.services.event.api.EventServiceAPI.SendEvents; by default it fails as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun sendEvents(request: EventServiceApi.SendEventsRequest): EventServiceApi.SendEventsResponse = throw
        /**
         * Subclasses override sendEvents. Without an override, clients receive status
         * UNIMPLEMENTED instead of a response.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method lanvora.services.event.api.EventServiceAPI.SendEvents is unimplemented"))

    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(EventServiceAPIGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = EventServiceAPIGrpc.getSendEventsMethod(),
      implementation = ::sendEvents
    )).build()
  }
}
