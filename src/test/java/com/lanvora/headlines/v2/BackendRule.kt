package com.lanvora.headlines.v2

import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.io.File
import kotlin.io.path.Path
import kotlin.io.path.createTempDirectory
import lanvora.services.event.server.EventIngestionServer
import org.junit.rules.ExternalResource

/** The backend's stand-in on loopback for one test (started at once), with the app's setting headlines.api.address pointed at it. */
class BackendRule(val backend: HeadlinesBackend = HeadlinesBackend()) : ExternalResource() {
    val port = backend.start().also { System.setProperty("headlines.api.address", "127.0.0.1:$it") }
    val channel: ManagedChannel = ManagedChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build()
    val api = HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel)

    /** The request context as the app sends it from a device that answers nothing ([fake]). */
    val appContext by lazy {
        AppContextFactory(UserInfoFactory(ApplicationProvider.getApplicationContext(), DeviceInfoFactory(fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake()))
    }

    /** One of the app's remote data sources against this backend, e.g. `server.remote(::RemoteLifelineDataSource)`. */
    fun <R, T> remote(source: (HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub, NetworkCallAuthenticator<R>, AppContextFactory) -> T) =
        source(api, NetworkCallAuthenticator(api, appContext), appContext)

    override fun after() {
        channel.shutdownNow()
        backend.stop()
        System.clearProperty("headlines.api.address")
    }
}

/**
 * The backend's and the event service's stand-ins for a test class that starts MainApp (AppTestRunner), in its companion:
 * `@JvmField @ClassRule val servers = AppServers()`. Robolectric runs class rules inside its sandbox before it creates the app;
 * the servers start only then (not when the rule is made: the companion may also be made outside the sandbox).
 */
class AppServers(val backend: HeadlinesBackend = HeadlinesBackend()) : ExternalResource() {
    val events = EventIngestionServer()

    override fun before() {
        System.setProperty("headlines.api.address", "127.0.0.1:${backend.start()}")
        events.start()
    }

    override fun after() {
        System.clearProperty("headlines.api.address")
        backend.stop()
        events.stop()
    }
}

/** A copy of the backend stand-in's data (a new folder in target/) with [files] (call name.json to its JSON) written over it. */
fun backendData(vararg files: Pair<String, String>): File = createTempDirectory(Path("target"), "backend").toFile().also { dir ->
    File("stubs/com/lanvora/headlines/backend/data").copyRecursively(dir, true)
    files.forEach { (name, json) -> File(dir, name).writeText(json) }
}
