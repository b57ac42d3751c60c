/*
 * Sends a batch of protobuf events to the event service through a gRPC coroutine stub, attaching
 * an app context that is built fresh for each call.
 */
package com.lanvora.analytics.backend.data.network.datasource

import javax.inject.Inject

import com.lanvora.analytics.backend.data.network.factories.AppContextFactory
import io.grpc.Metadata
import lanvora.services.event.api.EventServiceAPIGrpcKt
import lanvora.services.event.api.EventServiceApi
import lanvora.services.event.api.EventServiceApi.SendEventsRequest
import lanvora.services.event.api.EventServiceApi.SendEventsResponse

class RemoteSendEventsDataSource @Inject internal constructor(
    private val eventServiceApi: EventServiceAPIGrpcKt.EventServiceAPICoroutineStub,
    private val appContextFactory: AppContextFactory
) {

    suspend fun sendEvents(eventList: List<EventServiceApi.Event>): SendEventsResponse {
        // Suspends until the server replies; an empty list still sends a request carrying only the
        // app context, and the empty Metadata adds no extra headers.
        return eventServiceApi.sendEvents(
            request = SendEventsRequest
                .newBuilder()
                .setAppContext(appContextFactory.buildAppContext())
                .addAllEvents(eventList)
                .build(),
            headers = Metadata()
        )
    }
}
