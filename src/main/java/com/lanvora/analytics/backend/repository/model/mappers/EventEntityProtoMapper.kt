/*
 * Converts a cached event entity into the protobuf Event for the backend, copying the name,
 * wrapping each string param as a string Value in a Struct, and wrapping the seconds count as a
 * Timestamp.
 */
package com.lanvora.analytics.backend.repository.model.mappers

import com.google.protobuf.Struct
import com.google.protobuf.Timestamp
import com.google.protobuf.Value
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity
import lanvora.services.event.api.EventServiceApi.Event

internal fun EventEntity.toEventProto(): Event {
    val eventsProtoBuilder = Event.newBuilder()
        .setName(eventName)

    val paramsProto = Struct.newBuilder()
        .putAllFields(
            params.mapValues {
                Value.newBuilder()
                    .setStringValue(it.value)
                    .build()
            }
        )
        .build()

    eventsProtoBuilder.params = paramsProto

    // Only seconds are set, so nanos stay zero.
    val timestampProto = Timestamp.newBuilder()
        .setSeconds(timeStampInSeconds)
        .build()
    eventsProtoBuilder.timestamp = timestampProto

    return eventsProtoBuilder.build()
}
