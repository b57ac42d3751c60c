package com.lanvora.headlines.v2

import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import org.junit.rules.ExternalResource

/** The backend's stand-in on loopback for one test (started at once), with the app's setting headlines.api.address pointed at it. */
class BackendRule(val backend: HeadlinesBackend = HeadlinesBackend()) : ExternalResource() {
    val port = backend.start().also { System.setProperty("headlines.api.address", "127.0.0.1:$it") }
    val channel: ManagedChannel = ManagedChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build()
    val api = HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel)

    override fun after() {
        channel.shutdownNow()
        backend.stop()
        System.clearProperty("headlines.api.address")
    }
}
