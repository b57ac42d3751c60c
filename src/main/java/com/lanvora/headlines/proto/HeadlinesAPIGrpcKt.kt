package com.lanvora.headlines.proto

import com.lanvora.headlines.proto.HeadlinesAPIGrpc.getServiceDescriptor
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for headlinesapi.HeadlinesAPI.
 */
object HeadlinesAPIGrpcKt {
  /**
   * This string must match the fully qualified service name in the descriptor that
   * HeadlinesAPIGrpc builds. Servers and clients route calls by the path
   * "headlinesapi.HeadlinesAPI/<Method>", so a mismatch makes every call fail with UNIMPLEMENTED.
   */
  const val SERVICE_NAME: String = "headlinesapi.HeadlinesAPI"

  /**
   * This returns the one descriptor owned by HeadlinesAPIGrpc rather than building a second one.
   * Both bindService here and the Java stubs then refer to the same method set.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = HeadlinesAPIGrpc.getServiceDescriptor()

  val authenticateMethod: MethodDescriptor<AuthenticateRequest, AuthenticateResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getAuthenticateMethod()

  /**
   * This forwards to the shared GetContentMix descriptor. The getter form keeps the Java-side lazy
   * initialisation in effect, because nothing is read until first access.
   */
  val getContentMixMethod: MethodDescriptor<GetContentMixRequest, GetContentMixResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getGetContentMixMethod()

  /**
   * This forwards to the shared GetContentItems descriptor, the same one the stub and bindService
   * use.
   */
  val getContentItemsMethod: MethodDescriptor<GetContentItemsRequest, GetContentItemsResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getGetContentItemsMethod()

  /**
   * This forwards to the shared GetLockscreenConfiguration descriptor.
   */
  val getLockscreenConfigurationMethod: MethodDescriptor<GetLockscreenConfigurationRequest, GetLockscreenConfigurationResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getGetLockscreenConfigurationMethod()

  /**
   * This forwards to the shared GetLandingPageConfiguration descriptor.
   */
  val getLandingPageConfigurationMethod: MethodDescriptor<GetLandingPageConfigurationRequest, GetLandingPageConfigurationResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getGetLandingPageConfigurationMethod()

  /**
   * This forwards to the shared GetSettingsScreenConfiguration descriptor.
   */
  val getSettingsScreenConfigurationMethod: MethodDescriptor<GetSettingsScreenConfigurationRequest, GetSettingsScreenConfigurationResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getGetSettingsScreenConfigurationMethod()

  /**
   * This forwards to the shared GetOnboardingConfiguration descriptor.
   */
  val getOnboardingConfigurationMethod: MethodDescriptor<GetOnboardingConfigurationRequest, GetOnboardingConfigurationResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getGetOnboardingConfigurationMethod()

  /**
   * This forwards to the shared SetAppUpgradeInfo descriptor.
   */
  val setAppUpgradeInfoMethod: MethodDescriptor<SetAppUpgradeInfoRequest, SetAppUpgradeInfoResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getSetAppUpgradeInfoMethod()

  /**
   * This forwards to the shared GetTopics descriptor.
   */
  val getTopicsMethod: MethodDescriptor<GetTopicsRequest, GetTopicsResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getGetTopicsMethod()

  /**
   * This forwards to the shared SetSubscribedTopics descriptor.
   */
  val setSubscribedTopicsMethod: MethodDescriptor<SetSubscribedTopicsRequest, SetSubscribedTopicsResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getSetSubscribedTopicsMethod()

  /**
   * This forwards to the shared LifelineData descriptor.
   */
  val lifelineDataMethod: MethodDescriptor<LifelineDataRequest, LifelineDataResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getLifelineDataMethod()

  /**
   * This forwards to the shared GetAd descriptor.
   */
  val getAdMethod: MethodDescriptor<GetAdRequest, GetAdResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getGetAdMethod()

  /**
   * This forwards to the shared ChangeAppEnablement descriptor.
   */
  val changeAppEnablementMethod:
      MethodDescriptor<ChangeAppEnablementRequest, ChangeAppEnablementResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getChangeAppEnablementMethod()

  /**
   * This forwards to the shared GetPrivacyConfiguration descriptor.
   */
  val getPrivacyConfigurationMethod: MethodDescriptor<GetPrivacyConfigurationRequest, GetPrivacyConfigurationResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getGetPrivacyConfigurationMethod()

  /**
   * This forwards to the shared GetChips descriptor.
   */
  val getChipsMethod: MethodDescriptor<GetChipsRequest, GetChipsResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getGetChipsMethod()

  /**
   * This forwards to the shared GetPersonalizeScreenConfiguration descriptor.
   */
  val getPersonalizeScreenConfigurationMethod:
      MethodDescriptor<GetPersonalizeScreenConfigurationRequest,
          GetPersonalizeScreenConfigurationResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getGetPersonalizeScreenConfigurationMethod()

  /**
   * This forwards to the shared SetNotificationData descriptor.
   */
  val setNotificationDataMethod:
      MethodDescriptor<SetNotificationDataRequest, SetNotificationDataResponse>
    @JvmStatic
    get() = HeadlinesAPIGrpc.getSetNotificationDataMethod()

  /**
   * A stub for issuing RPCs to a(n) headlinesapi.HeadlinesAPI service as suspending coroutines.
   */
  @StubFor(HeadlinesAPIGrpc::class)
  class HeadlinesAPICoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<HeadlinesAPICoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls build to make copies with altered options such as deadlines or
    // interceptors. It has to return this exact type so those copies keep all the suspend methods
    // below. The channel and options passed in are used as given, and nothing else is carried
    // over.
    override fun build(channel: Channel, callOptions: CallOptions): HeadlinesAPICoroutineStub =
        HeadlinesAPICoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun authenticate(request: AuthenticateRequest, headers: Metadata = Metadata()):
        AuthenticateResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getAuthenticateMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getContentMix(request: GetContentMixRequest, headers: Metadata = Metadata()):
        GetContentMixResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getGetContentMixMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getContentItems(request: GetContentItemsRequest, headers: Metadata = Metadata()):
        GetContentItemsResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getGetContentItemsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getLockscreenConfiguration(request: GetLockscreenConfigurationRequest,
        headers: Metadata = Metadata()): GetLockscreenConfigurationResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getGetLockscreenConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getLandingPageConfiguration(request: GetLandingPageConfigurationRequest,
        headers: Metadata = Metadata()): GetLandingPageConfigurationResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getGetLandingPageConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getSettingsScreenConfiguration(request: GetSettingsScreenConfigurationRequest,
        headers: Metadata = Metadata()): GetSettingsScreenConfigurationResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getGetSettingsScreenConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getOnboardingConfiguration(request: GetOnboardingConfigurationRequest,
        headers: Metadata = Metadata()): GetOnboardingConfigurationResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getGetOnboardingConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun setAppUpgradeInfo(request: SetAppUpgradeInfoRequest, headers: Metadata =
        Metadata()): SetAppUpgradeInfoResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getSetAppUpgradeInfoMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getTopics(request: GetTopicsRequest, headers: Metadata = Metadata()):
        GetTopicsResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getGetTopicsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun setSubscribedTopics(request: SetSubscribedTopicsRequest, headers: Metadata =
        Metadata()): SetSubscribedTopicsResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getSetSubscribedTopicsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun lifelineData(request: LifelineDataRequest, headers: Metadata = Metadata()):
        LifelineDataResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getLifelineDataMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getAd(request: GetAdRequest, headers: Metadata = Metadata()): GetAdResponse =
        unaryRpc(
      channel,
      HeadlinesAPIGrpc.getGetAdMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun changeAppEnablement(request: ChangeAppEnablementRequest, headers: Metadata =
        Metadata()): ChangeAppEnablementResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getChangeAppEnablementMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getPrivacyConfiguration(request: GetPrivacyConfigurationRequest, headers:
        Metadata = Metadata()): GetPrivacyConfigurationResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getGetPrivacyConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getChips(request: GetChipsRequest, headers: Metadata = Metadata()):
        GetChipsResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getGetChipsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getPersonalizeScreenConfiguration(request:
        GetPersonalizeScreenConfigurationRequest, headers: Metadata = Metadata()):
        GetPersonalizeScreenConfigurationResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getGetPersonalizeScreenConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun setNotificationData(request: SetNotificationDataRequest, headers: Metadata =
        Metadata()): SetNotificationDataResponse = unaryRpc(
      channel,
      HeadlinesAPIGrpc.getSetNotificationDataMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the headlinesapi.HeadlinesAPI service based on Kotlin coroutines.
   */
  abstract class HeadlinesAPICoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.Authenticate.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun authenticate(request: AuthenticateRequest): AuthenticateResponse = throw
        /**
         * The default throws instead of returning a response, so a server that extends this class
         * without overriding Authenticate answers with UNIMPLEMENTED and the method name. The
         * route stays registered in bindService either way.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.Authenticate is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.GetContentMix.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getContentMix(request: GetContentMixRequest): GetContentMixResponse = throw
        /**
         * If GetContentMix is not overridden, calls fail with UNIMPLEMENTED rather than returning
         * an empty message.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.GetContentMix is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.GetContentItems.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getContentItems(request: GetContentItemsRequest): GetContentItemsResponse =
        throw
        /**
         * If GetContentItems is not overridden, callers get UNIMPLEMENTED with this description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.GetContentItems is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.GetLockscreenConfiguration.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * If GetLockscreenConfiguration is not overridden, it fails with UNIMPLEMENTED. The route
         * remains bound.
         */
        fun getLockscreenConfiguration(request: GetLockscreenConfigurationRequest):
        GetLockscreenConfigurationResponse = throw
        /**
         * The description names the full method, so a client can tell which of the seventeen
         * routes is missing.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.GetLockscreenConfiguration is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.GetLandingPageConfiguration.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * If GetLandingPageConfiguration is not overridden, calls to it fail with UNIMPLEMENTED.
         */
        fun getLandingPageConfiguration(request: GetLandingPageConfigurationRequest):
        GetLandingPageConfigurationResponse = throw
        /**
         * The description carries the fully qualified method name for diagnosis on the client.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.GetLandingPageConfiguration is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.GetSettingsScreenConfiguration.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * If GetSettingsScreenConfiguration is not overridden, calls to it fail with
         * UNIMPLEMENTED.
         */
        fun getSettingsScreenConfiguration(request: GetSettingsScreenConfigurationRequest):
        GetSettingsScreenConfigurationResponse = throw
        /**
         * The description names GetSettingsScreenConfiguration, so the failing route is clear.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.GetSettingsScreenConfiguration is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.GetOnboardingConfiguration.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * If GetOnboardingConfiguration is not overridden, calls to it fail with UNIMPLEMENTED.
         */
        fun getOnboardingConfiguration(request: GetOnboardingConfigurationRequest):
        GetOnboardingConfigurationResponse = throw
        /**
         * The description names GetOnboardingConfiguration for the client.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.GetOnboardingConfiguration is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.SetAppUpgradeInfo.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun setAppUpgradeInfo(request: SetAppUpgradeInfoRequest): SetAppUpgradeInfoResponse =
        throw
        /**
         * If SetAppUpgradeInfo is not overridden, calls fail with UNIMPLEMENTED, so nothing is
         * recorded for them.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.SetAppUpgradeInfo is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.GetTopics.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse = throw
        /**
         * If GetTopics is not overridden, calls fail with UNIMPLEMENTED rather than returning an
         * empty topic list.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.GetTopics is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.SetSubscribedTopics.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * If SetSubscribedTopics is not overridden, calls to it fail with UNIMPLEMENTED.
         */
        fun setSubscribedTopics(request: SetSubscribedTopicsRequest): SetSubscribedTopicsResponse =
        throw
        /**
         * The description names SetSubscribedTopics for the client.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.SetSubscribedTopics is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.LifelineData.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun lifelineData(request: LifelineDataRequest): LifelineDataResponse = throw
        /**
         * If LifelineData is not overridden, calls fail with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.LifelineData is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.GetAd.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getAd(request: GetAdRequest): GetAdResponse = throw
        /**
         * If GetAd is not overridden, calls fail with UNIMPLEMENTED rather than returning an empty
         * ad response.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.GetAd is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.ChangeAppEnablement.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * If ChangeAppEnablement is not overridden, calls to it fail with UNIMPLEMENTED.
         */
        fun changeAppEnablement(request: ChangeAppEnablementRequest): ChangeAppEnablementResponse =
        throw
        /**
         * The description names ChangeAppEnablement for the client.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.ChangeAppEnablement is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.GetPrivacyConfiguration.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * If GetPrivacyConfiguration is not overridden, calls to it fail with UNIMPLEMENTED.
         */
        fun getPrivacyConfiguration(request: GetPrivacyConfigurationRequest):
        GetPrivacyConfigurationResponse = throw
        /**
         * The description names GetPrivacyConfiguration for the client.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.GetPrivacyConfiguration is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.GetChips.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getChips(request: GetChipsRequest): GetChipsResponse = throw
        /**
         * If GetChips is not overridden, calls fail with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.GetChips is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.GetPersonalizeScreenConfiguration.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * If GetPersonalizeScreenConfiguration is not overridden, calls to it fail with
         * UNIMPLEMENTED.
         */
        fun getPersonalizeScreenConfiguration(request:
        GetPersonalizeScreenConfigurationRequest): GetPersonalizeScreenConfigurationResponse =
        throw
        /**
         * The description names GetPersonalizeScreenConfiguration for the client.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.GetPersonalizeScreenConfiguration is unimplemented"))

    /**
     * Returns the response to an RPC for headlinesapi.HeadlinesAPI.SetNotificationData.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * If SetNotificationData is not overridden, calls to it fail with UNIMPLEMENTED.
         */
        fun setNotificationData(request: SetNotificationDataRequest):
        SetNotificationDataResponse = throw
        /**
         * The description names SetNotificationData, the last route bound below.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method headlinesapi.HeadlinesAPI.SetNotificationData is unimplemented"))

    /**
     * bindService is final so every subclass registers exactly these seventeen unary methods, each
     * against the descriptor of the same name. An override of a handler changes behaviour, but it
     * cannot drop a route or bind a handler to a different descriptor. Each handler runs in
     * this.context, the context passed to the constructor, which defaults to
     * EmptyCoroutineContext. The builder is seeded with the full service descriptor, so the set of
     * added methods has to match the methods that descriptor declares. Adding a method to the
     * descriptor without an addMethod call here, or the reverse, makes build() fail.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getAuthenticateMethod(),
          implementation = ::authenticate
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getGetContentMixMethod(),
          implementation = ::getContentMix
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getGetContentItemsMethod(),
          implementation = ::getContentItems
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getGetLockscreenConfigurationMethod(),
          implementation = ::getLockscreenConfiguration
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getGetLandingPageConfigurationMethod(),
          implementation = ::getLandingPageConfiguration
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getGetSettingsScreenConfigurationMethod(),
          implementation = ::getSettingsScreenConfiguration
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getGetOnboardingConfigurationMethod(),
          implementation = ::getOnboardingConfiguration
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getSetAppUpgradeInfoMethod(),
          implementation = ::setAppUpgradeInfo
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getGetTopicsMethod(),
          implementation = ::getTopics
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getSetSubscribedTopicsMethod(),
          implementation = ::setSubscribedTopics
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getLifelineDataMethod(),
          implementation = ::lifelineData
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getGetAdMethod(),
          implementation = ::getAd
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getChangeAppEnablementMethod(),
          implementation = ::changeAppEnablement
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getGetPrivacyConfigurationMethod(),
          implementation = ::getPrivacyConfiguration
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getGetChipsMethod(),
          implementation = ::getChips
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getGetPersonalizeScreenConfigurationMethod(),
          implementation = ::getPersonalizeScreenConfiguration
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = HeadlinesAPIGrpc.getSetNotificationDataMethod(),
          implementation = ::setNotificationData
        ))
          .build()
  }
}
