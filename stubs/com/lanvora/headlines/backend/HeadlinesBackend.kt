// Stand-in for the headlines backend (gRPC service headlinesapi.HeadlinesAPI), which cannot be had here: a small
// loopback server. Responses are read from JSON files in the data folder beside this file (one file per call,
// named after the call, e.g. GetTopics.json; keys are the message fields in lowerCamelCase). It issues signed
// tokens on Authenticate, refuses other calls without a token it issued (UNAUTHENTICATED), and keeps what the
// set-calls send.
package com.lanvora.headlines.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.MessageLite
import com.lanvora.headlines.proto.*
import io.grpc.InsecureServerCredentials
import io.grpc.Server
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.StreamObserver
import java.io.File
import java.util.Base64
import java.util.UUID

class HeadlinesBackend(
    private val dataDir: File = File(System.getProperty("headlines.backend.data") ?: "stubs/com/lanvora/headlines/backend/data"),
    private val tokenLifetimeSeconds: Long = 24 * 3600,
) : HeadlinesAPIGrpc.HeadlinesAPIImplBase() {
    val issuedTokens = mutableSetOf<String>()
    val subscribedTopics = mutableListOf<TopicSubscription>()
    var appEnabled: Boolean? = null
    var upgradeInfo: SetAppUpgradeInfoRequest? = null
    var notificationToken: String? = null
    var lifelineCalls = 0
    private var server: Server? = null

    /** Starts on loopback and returns the port (0 picks a free one). */
    fun start(port: Int = 0): Int {
        server = OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create()).addService(this).build().start()
        return server!!.port
    }

    fun stop() {
        server?.shutdownNow()?.awaitTermination()
    }

    private fun b64(s: String) = Base64.getEncoder().withoutPadding().encodeToString(s.toByteArray())

    override fun authenticate(request: AuthenticateRequest, obs: StreamObserver<AuthenticateResponse>) {
        val installationId = request.appContext.userInfo.installationId.ifEmpty { UUID.randomUUID().toString() }
        val exp = System.currentTimeMillis() / 1000 + tokenLifetimeSeconds
        val payload = """{"lanvora_id":"$installationId","profile_id":"p-$installationId","exp":"$exp"}"""
        val token = b64("""{"alg":"none","typ":"JWT"}""") + "." + b64(payload) + "." + UUID.randomUUID()
        synchronized(this) { issuedTokens += token }
        reply(obs, AuthenticateResponse.newBuilder().setAuthToken(token).build())
    }

    private fun <T> serve(appContext: AppContext, obs: StreamObserver<T>, make: () -> T) {
        if (synchronized(this) { appContext.authToken !in issuedTokens }) {
            obs.onError(Status.UNAUTHENTICATED.withDescription("unknown token").asException())
        } else {
            reply(obs, make())
        }
    }

    private fun <T> reply(obs: StreamObserver<T>, value: T) {
        obs.onNext(value)
        obs.onCompleted()
    }

    /** Fills [builder] from the call's data file, if there is one. */
    @Suppress("UNCHECKED_CAST")
    private fun <B : MessageLite.Builder> load(builder: B, call: String): B {
        val file = File(dataDir, "$call.json")
        if (file.exists()) fill(builder, JsonParser.parseString(file.readText()).asJsonObject)
        return builder
    }

    private fun fill(builder: Any, json: JsonObject) {
        for ((key, value) in json.entrySet()) {
            val name = key.replaceFirstChar { it.uppercase() }
            if (value is JsonArray) value.forEach { call(builder, "add$name", it) } else call(builder, "set$name", value)
        }
    }

    private fun call(builder: Any, method: String, value: JsonElement) {
        val m = builder.javaClass.methods.first {
            it.name == method && it.parameterCount == 1 && !MessageLite.Builder::class.java.isAssignableFrom(it.parameterTypes[0])
        }
        m.invoke(builder, convert(m.parameterTypes[0], value))
    }

    private fun convert(type: Class<*>, value: JsonElement): Any = when {
        type == String::class.java -> value.asString
        type == Int::class.javaPrimitiveType -> value.asInt
        type == Long::class.javaPrimitiveType -> value.asLong
        type == Boolean::class.javaPrimitiveType -> value.asBoolean
        type == Float::class.javaPrimitiveType -> value.asFloat
        type == Double::class.javaPrimitiveType -> value.asDouble
        type.isEnum -> type.getMethod("valueOf", String::class.java).invoke(null, value.asString)
        else -> (type.getMethod("newBuilder").invoke(null) as MessageLite.Builder).also { fill(it, value.asJsonObject) }.build()
    }

    override fun getLockscreenConfiguration(r: GetLockscreenConfigurationRequest, o: StreamObserver<GetLockscreenConfigurationResponse>) =
        serve(r.appContext, o) { load(GetLockscreenConfigurationResponse.newBuilder(), "GetLockscreenConfiguration").build() }

    override fun getLandingPageConfiguration(r: GetLandingPageConfigurationRequest, o: StreamObserver<GetLandingPageConfigurationResponse>) =
        serve(r.appContext, o) { load(GetLandingPageConfigurationResponse.newBuilder(), "GetLandingPageConfiguration").build() }

    override fun getSettingsScreenConfiguration(r: GetSettingsScreenConfigurationRequest, o: StreamObserver<GetSettingsScreenConfigurationResponse>) =
        serve(r.appContext, o) { load(GetSettingsScreenConfigurationResponse.newBuilder(), "GetSettingsScreenConfiguration").build() }

    override fun getOnboardingConfiguration(r: GetOnboardingConfigurationRequest, o: StreamObserver<GetOnboardingConfigurationResponse>) =
        serve(r.appContext, o) { load(GetOnboardingConfigurationResponse.newBuilder(), "GetOnboardingConfiguration").build() }

    override fun getPrivacyConfiguration(r: GetPrivacyConfigurationRequest, o: StreamObserver<GetPrivacyConfigurationResponse>) =
        serve(r.appContext, o) { load(GetPrivacyConfigurationResponse.newBuilder(), "GetPrivacyConfiguration").build() }

    override fun getPersonalizeScreenConfiguration(r: GetPersonalizeScreenConfigurationRequest, o: StreamObserver<GetPersonalizeScreenConfigurationResponse>) =
        serve(r.appContext, o) { load(GetPersonalizeScreenConfigurationResponse.newBuilder(), "GetPersonalizeScreenConfiguration").build() }

    override fun getContentMix(r: GetContentMixRequest, o: StreamObserver<GetContentMixResponse>) =
        serve(r.appContext, o) { load(GetContentMixResponse.newBuilder(), "GetContentMix").build() }

    override fun getContentItems(r: GetContentItemsRequest, o: StreamObserver<GetContentItemsResponse>) =
        serve(r.appContext, o) { load(GetContentItemsResponse.newBuilder(), "GetContentItems").build() }

    override fun getChips(r: GetChipsRequest, o: StreamObserver<GetChipsResponse>) =
        serve(r.appContext, o) { load(GetChipsResponse.newBuilder(), "GetChips").build() }

    override fun getAd(r: GetAdRequest, o: StreamObserver<GetAdResponse>) =
        serve(r.appContext, o) { load(GetAdResponse.newBuilder(), "GetAd").build() }

    /** Topics from the data file; those the app subscribed to carry their subscription time. */
    override fun getTopics(r: GetTopicsRequest, o: StreamObserver<GetTopicsResponse>) = serve(r.appContext, o) {
        val builder = load(GetTopicsResponse.newBuilder(), "GetTopics")
        val subscribed = synchronized(this) { subscribedTopics.associateBy { it.topicId } }
        val topics = builder.topicsList.map { t -> subscribed[t.id]?.let { t.toBuilder().setSubscribedTime(it.subscribedTime).build() } ?: t }
        builder.clearTopics().addAllTopics(topics).build()
    }

    override fun setSubscribedTopics(r: SetSubscribedTopicsRequest, o: StreamObserver<SetSubscribedTopicsResponse>) = serve(r.appContext, o) {
        synchronized(this) { subscribedTopics.clear(); subscribedTopics += r.topicSubscriptionsList }
        SetSubscribedTopicsResponse.getDefaultInstance()
    }

    override fun changeAppEnablement(r: ChangeAppEnablementRequest, o: StreamObserver<ChangeAppEnablementResponse>) = serve(r.appContext, o) {
        appEnabled = r.isEnabled
        ChangeAppEnablementResponse.getDefaultInstance()
    }

    override fun setAppUpgradeInfo(r: SetAppUpgradeInfoRequest, o: StreamObserver<SetAppUpgradeInfoResponse>) = serve(r.appContext, o) {
        upgradeInfo = r
        SetAppUpgradeInfoResponse.getDefaultInstance()
    }

    override fun setNotificationData(r: SetNotificationDataRequest, o: StreamObserver<SetNotificationDataResponse>) = serve(r.appContext, o) {
        notificationToken = r.fcmKey
        SetNotificationDataResponse.getDefaultInstance()
    }

    override fun lifelineData(r: LifelineDataRequest, o: StreamObserver<LifelineDataResponse>) = serve(r.appContext, o) {
        lifelineCalls++
        LifelineDataResponse.getDefaultInstance()
    }
}
