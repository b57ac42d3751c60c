// Stand-in for the event ingestion backend (gRPC lanvora.services.event.api.EventServiceAPI), which
// can't be had: serves SendEvents on loopback, keeps every request it accepts and answers with an
// empty SendEventsResponse. While `failing` is set it answers UNAVAILABLE and keeps nothing.
package lanvora.services.event.server

import io.grpc.Server
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.InsecureServerCredentials
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import lanvora.services.event.api.EventServiceAPIGrpcKt
import lanvora.services.event.api.EventServiceApi

class EventIngestionServer : EventServiceAPIGrpcKt.EventServiceAPICoroutineImplBase() {

    val requests = CopyOnWriteArrayList<EventServiceApi.SendEventsRequest>()

    @Volatile
    var failing = false

    val events: List<EventServiceApi.Event> get() = requests.flatMap { it.eventsList }

    private var server: Server? = null

    /** Starts on 127.0.0.1 (any free port) and sets headlines.events.address for the app. */
    fun start(): EventIngestionServer {
        server = OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
            .addService(this)
            .build()
            .start()
        System.setProperty("headlines.events.address", "127.0.0.1:${server!!.port}")
        return this
    }

    fun stop() {
        server?.shutdownNow()
        System.clearProperty("headlines.events.address")
    }

    override suspend fun sendEvents(request: EventServiceApi.SendEventsRequest): EventServiceApi.SendEventsResponse {
        if (failing) throw StatusException(Status.UNAVAILABLE.withDescription("event server set to fail"))
        requests += request
        return EventServiceApi.SendEventsResponse.getDefaultInstance()
    }
}
