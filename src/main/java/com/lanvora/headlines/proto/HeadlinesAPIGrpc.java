/*
 * Defines client and server bindings for the seventeen unary RPCs of the service named by
 * SERVICE_NAME, with each request and response message marshalled through protobuf-lite. Each RPC
 * has a MethodDescriptor that is built on first use and cached in its own volatile static field.
 * Clients open calls on a Channel with those descriptors through one of three stub classes:
 * callback, blocking or ListenableFuture. Servers implement AsyncService, usually by extending
 * HeadlinesAPIImplBase. bindService pairs every descriptor with a MethodHandlers that carries a
 * private integer ID, and MethodHandlers.invoke switches on that ID to reach the matching
 * AsyncService method. The ID constants, the invoke switch, bindService and getServiceDescriptor
 * all list the same seventeen methods, and every lazy initializer locks on the HeadlinesAPIGrpc
 * class object.
 */
package com.lanvora.headlines.proto;

import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * A final holder of static members and nested types. Its class object is the one lock used by all
 * eighteen lazy initializers below: seventeen method descriptors plus the service descriptor.
 * getServiceDescriptor calls the method getters while it holds that lock, and because Java
 * monitors are reentrant for the holding thread, these nested acquisitions do not deadlock.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class HeadlinesAPIGrpc {

  /**
   * Fully qualified service name, with the schema package and the service name joined by a dot. It
   * prefixes every method's full name, so GetAd is addressed on the wire as this value followed by
   * "/GetAd". The service descriptor and the server definition are both keyed by it, so a client
   * and a server must agree on it exactly for calls to be routed.
   */
  public static final java.lang.String SERVICE_NAME = "headlinesapi.HeadlinesAPI";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.AuthenticateRequest,
      com.lanvora.headlines.proto.AuthenticateResponse> getAuthenticateMethod;

  /**
   * The RpcMethod annotation repeats the full name, the message classes and the UNARY kind in a
   * form tools can read without calling the getter. Its values have to agree with what the builder
   * below sets.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Authenticate",
      requestType = com.lanvora.headlines.proto.AuthenticateRequest.class,
      responseType = com.lanvora.headlines.proto.AuthenticateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.AuthenticateRequest,
      com.lanvora.headlines.proto.AuthenticateResponse> getAuthenticateMethod() {
    // The local copy lets the common path read the volatile field exactly once. After
    // initialization, the getter does one volatile read and returns without taking any lock.
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.AuthenticateRequest, com.lanvora.headlines.proto.AuthenticateResponse> getAuthenticateMethod;
    // First check, made without locking. A non-null value here is a fully built descriptor,
    // because the field is volatile and is written only after build() has returned.
    if ((getAuthenticateMethod = HeadlinesAPIGrpc.getAuthenticateMethod) == null) {
      // Locks on the class object, the same monitor used by every other getter and by
      // getServiceDescriptor. If two threads race here, only one of them constructs the
      // descriptor.
      synchronized (HeadlinesAPIGrpc.class) {
        // Second check, made under the lock. A thread that waited while another thread built the
        // descriptor finds it set and skips building, so all callers share one instance.
        if ((getAuthenticateMethod = HeadlinesAPIGrpc.getAuthenticateMethod) == null) {
          // The chained assignment publishes the descriptor to both the volatile field and the
          // local. The builder sets the UNARY type and the full name, which generateFullMethodName
          // produces as "headlinesapi.HeadlinesAPI/Authenticate". It also turns on local-trace
          // sampling and installs lite marshallers, which serialize outgoing messages and parse
          // incoming bytes with the parser of each type's default instance.
          HeadlinesAPIGrpc.getAuthenticateMethod = getAuthenticateMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.AuthenticateRequest, com.lanvora.headlines.proto.AuthenticateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Authenticate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.AuthenticateRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.AuthenticateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached descriptor. All three stubs' authenticate calls and the server
    // registration under METHODID_AUTHENTICATE (0) use this one object.
    return getAuthenticateMethod;
  }

  /**
   * Cache for the ChangeAppEnablement descriptor. It stays null until the first getter call, is
   * then set once and is never reset. Because the field is volatile, threads that read it without
   * locking see a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.ChangeAppEnablementRequest,
      com.lanvora.headlines.proto.ChangeAppEnablementResponse> getChangeAppEnablementMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ChangeAppEnablement",
      requestType = com.lanvora.headlines.proto.ChangeAppEnablementRequest.class,
      responseType = com.lanvora.headlines.proto.ChangeAppEnablementResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.ChangeAppEnablementRequest,
      com.lanvora.headlines.proto.ChangeAppEnablementResponse> getChangeAppEnablementMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.ChangeAppEnablementRequest, com.lanvora.headlines.proto.ChangeAppEnablementResponse> getChangeAppEnablementMethod;
    if ((getChangeAppEnablementMethod = HeadlinesAPIGrpc.getChangeAppEnablementMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getChangeAppEnablementMethod = HeadlinesAPIGrpc.getChangeAppEnablementMethod) == null) {
          // generateFullMethodName joins SERVICE_NAME and "ChangeAppEnablement" with a slash,
          // giving "headlinesapi.HeadlinesAPI/ChangeAppEnablement". That is the same string as the
          // annotation's fullMethodName, SERVICE_NAME + '/' + the name.
          HeadlinesAPIGrpc.getChangeAppEnablementMethod = getChangeAppEnablementMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.ChangeAppEnablementRequest, com.lanvora.headlines.proto.ChangeAppEnablementResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ChangeAppEnablement"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.ChangeAppEnablementRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.ChangeAppEnablementResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Shared by the three stubs' changeAppEnablement methods, by the AsyncService default, by
    // bindService under METHODID_CHANGE_APP_ENABLEMENT (12) and by getServiceDescriptor.
    return getChangeAppEnablementMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetAdRequest,
      com.lanvora.headlines.proto.GetAdResponse> getGetAdMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAd",
      requestType = com.lanvora.headlines.proto.GetAdRequest.class,
      responseType = com.lanvora.headlines.proto.GetAdResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetAdRequest,
      com.lanvora.headlines.proto.GetAdResponse> getGetAdMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetAdRequest, com.lanvora.headlines.proto.GetAdResponse> getGetAdMethod;
    // Uses the same double-checked lazy initialization as the Authenticate getter. After the first
    // completed call, this branch is always skipped.
    if ((getGetAdMethod = HeadlinesAPIGrpc.getGetAdMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getGetAdMethod = HeadlinesAPIGrpc.getGetAdMethod) == null) {
          // Incoming request bytes are parsed as GetAdRequest and response bytes as GetAdResponse.
          // With the lite marshaller, bytes that fail to parse raise a StatusRuntimeException with
          // INTERNAL status, so the call fails before the handler or the caller's observer
          // receives a message.
          HeadlinesAPIGrpc.getGetAdMethod = getGetAdMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.GetAdRequest, com.lanvora.headlines.proto.GetAdResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAd"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetAdRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetAdResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returned to the stubs' getAd methods, and registered in bindService under METHODID_GET_AD
    // (11).
    return getGetAdMethod;
  }

  /**
   * Cache for the GetChips descriptor. Each RPC has its own field and its own getter, so building
   * one descriptor never forces any of the others to be built.
   */
  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetChipsRequest,
      com.lanvora.headlines.proto.GetChipsResponse> getGetChipsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetChips",
      requestType = com.lanvora.headlines.proto.GetChipsRequest.class,
      responseType = com.lanvora.headlines.proto.GetChipsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetChipsRequest,
      com.lanvora.headlines.proto.GetChipsResponse> getGetChipsMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetChipsRequest, com.lanvora.headlines.proto.GetChipsResponse> getGetChipsMethod;
    if ((getGetChipsMethod = HeadlinesAPIGrpc.getGetChipsMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getGetChipsMethod = HeadlinesAPIGrpc.getGetChipsMethod) == null) {
          // Marked UNARY, meaning one request message and one response message per call. This
          // matches the asyncUnaryCall wrapper that bindService uses for the handler and the unary
          // ClientCalls helpers that the stubs use.
          HeadlinesAPIGrpc.getGetChipsMethod = getGetChipsMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.GetChipsRequest, com.lanvora.headlines.proto.GetChipsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetChips"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetChipsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetChipsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Registered in bindService under METHODID_GET_CHIPS (14), and listed fifteenth in
    // getServiceDescriptor.
    return getGetChipsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetContentItemsRequest,
      com.lanvora.headlines.proto.GetContentItemsResponse> getGetContentItemsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetContentItems",
      requestType = com.lanvora.headlines.proto.GetContentItemsRequest.class,
      responseType = com.lanvora.headlines.proto.GetContentItemsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetContentItemsRequest,
      com.lanvora.headlines.proto.GetContentItemsResponse> getGetContentItemsMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetContentItemsRequest, com.lanvora.headlines.proto.GetContentItemsResponse> getGetContentItemsMethod;
    // A null here means no thread has finished building the GetContentItems descriptor yet, so the
    // caller falls through to the locked path.
    if ((getGetContentItemsMethod = HeadlinesAPIGrpc.getGetContentItemsMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getGetContentItemsMethod = HeadlinesAPIGrpc.getGetContentItemsMethod) == null) {
          // Full name is "headlinesapi.HeadlinesAPI/GetContentItems". The marshallers are keyed to
          // GetContentItemsRequest and GetContentItemsResponse through their default instances,
          // and those instances serve only as prototypes for parsing.
          HeadlinesAPIGrpc.getGetContentItemsMethod = getGetContentItemsMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.GetContentItemsRequest, com.lanvora.headlines.proto.GetContentItemsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetContentItems"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetContentItemsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetContentItemsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Used by the stubs' getContentItems methods, and bound under METHODID_GET_CONTENT_ITEMS (2).
    return getGetContentItemsMethod;
  }

  /**
   * Cache for the GetContentMix descriptor. It is written only inside the synchronized block below
   * and read anywhere.
   */
  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetContentMixRequest,
      com.lanvora.headlines.proto.GetContentMixResponse> getGetContentMixMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetContentMix",
      requestType = com.lanvora.headlines.proto.GetContentMixRequest.class,
      responseType = com.lanvora.headlines.proto.GetContentMixResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetContentMixRequest,
      com.lanvora.headlines.proto.GetContentMixResponse> getGetContentMixMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetContentMixRequest, com.lanvora.headlines.proto.GetContentMixResponse> getGetContentMixMethod;
    if ((getGetContentMixMethod = HeadlinesAPIGrpc.getGetContentMixMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getGetContentMixMethod = HeadlinesAPIGrpc.getGetContentMixMethod) == null) {
          // setSampledToLocalTracing(true) marks calls to this method as candidates for local
          // trace sampling. The remaining builder settings follow the same pattern as every other
          // RPC here, with GetContentMix message types.
          HeadlinesAPIGrpc.getGetContentMixMethod = getGetContentMixMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.GetContentMixRequest, com.lanvora.headlines.proto.GetContentMixResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetContentMix"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetContentMixRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetContentMixResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_GET_CONTENT_MIX (1), the second entry in both bindService and
    // getServiceDescriptor.
    return getGetContentMixMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetLandingPageConfigurationRequest,
      com.lanvora.headlines.proto.GetLandingPageConfigurationResponse> getGetLandingPageConfigurationMethod;

  /**
   * This annotation and the builder below must name the same method,
   * "GetLandingPageConfiguration", and the same request and response classes, because tools read
   * the annotation and the runtime reads the built descriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetLandingPageConfiguration",
      requestType = com.lanvora.headlines.proto.GetLandingPageConfigurationRequest.class,
      responseType = com.lanvora.headlines.proto.GetLandingPageConfigurationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetLandingPageConfigurationRequest,
      com.lanvora.headlines.proto.GetLandingPageConfigurationResponse> getGetLandingPageConfigurationMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetLandingPageConfigurationRequest, com.lanvora.headlines.proto.GetLandingPageConfigurationResponse> getGetLandingPageConfigurationMethod;
    if ((getGetLandingPageConfigurationMethod = HeadlinesAPIGrpc.getGetLandingPageConfigurationMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getGetLandingPageConfigurationMethod = HeadlinesAPIGrpc.getGetLandingPageConfigurationMethod) == null) {
          // Builds the descriptor with the full name
          // "headlinesapi.HeadlinesAPI/GetLandingPageConfiguration". build() yields a descriptor
          // object that is then shared across threads.
          HeadlinesAPIGrpc.getGetLandingPageConfigurationMethod = getGetLandingPageConfigurationMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.GetLandingPageConfigurationRequest, com.lanvora.headlines.proto.GetLandingPageConfigurationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetLandingPageConfiguration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetLandingPageConfigurationRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetLandingPageConfigurationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_GET_LANDING_PAGE_CONFIGURATION (4).
    return getGetLandingPageConfigurationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetLockscreenConfigurationRequest,
      com.lanvora.headlines.proto.GetLockscreenConfigurationResponse> getGetLockscreenConfigurationMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetLockscreenConfiguration",
      requestType = com.lanvora.headlines.proto.GetLockscreenConfigurationRequest.class,
      responseType = com.lanvora.headlines.proto.GetLockscreenConfigurationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetLockscreenConfigurationRequest,
      com.lanvora.headlines.proto.GetLockscreenConfigurationResponse> getGetLockscreenConfigurationMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetLockscreenConfigurationRequest, com.lanvora.headlines.proto.GetLockscreenConfigurationResponse> getGetLockscreenConfigurationMethod;
    // Takes the unlocked fast path once the GetLockscreenConfiguration descriptor has been
    // published by any thread.
    if ((getGetLockscreenConfigurationMethod = HeadlinesAPIGrpc.getGetLockscreenConfigurationMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getGetLockscreenConfigurationMethod = HeadlinesAPIGrpc.getGetLockscreenConfigurationMethod) == null) {
          // Full name is "headlinesapi.HeadlinesAPI/GetLockscreenConfiguration", with lite
          // marshallers for GetLockscreenConfigurationRequest and
          // GetLockscreenConfigurationResponse.
          HeadlinesAPIGrpc.getGetLockscreenConfigurationMethod = getGetLockscreenConfigurationMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.GetLockscreenConfigurationRequest, com.lanvora.headlines.proto.GetLockscreenConfigurationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetLockscreenConfiguration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetLockscreenConfigurationRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetLockscreenConfigurationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_GET_LOCKSCREEN_CONFIGURATION (3).
    return getGetLockscreenConfigurationMethod;
  }

  /**
   * Cache for the GetOnboardingConfiguration descriptor. Like the other caches, it holds one
   * descriptor for the lifetime of the loaded class.
   */
  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetOnboardingConfigurationRequest,
      com.lanvora.headlines.proto.GetOnboardingConfigurationResponse> getGetOnboardingConfigurationMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetOnboardingConfiguration",
      requestType = com.lanvora.headlines.proto.GetOnboardingConfigurationRequest.class,
      responseType = com.lanvora.headlines.proto.GetOnboardingConfigurationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetOnboardingConfigurationRequest,
      com.lanvora.headlines.proto.GetOnboardingConfigurationResponse> getGetOnboardingConfigurationMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetOnboardingConfigurationRequest, com.lanvora.headlines.proto.GetOnboardingConfigurationResponse> getGetOnboardingConfigurationMethod;
    if ((getGetOnboardingConfigurationMethod = HeadlinesAPIGrpc.getGetOnboardingConfigurationMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getGetOnboardingConfigurationMethod = HeadlinesAPIGrpc.getGetOnboardingConfigurationMethod) == null) {
          // Full name is "headlinesapi.HeadlinesAPI/GetOnboardingConfiguration". The request
          // marshaller decodes into GetOnboardingConfigurationRequest on the server side and
          // encodes it on the client side.
          HeadlinesAPIGrpc.getGetOnboardingConfigurationMethod = getGetOnboardingConfigurationMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.GetOnboardingConfigurationRequest, com.lanvora.headlines.proto.GetOnboardingConfigurationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetOnboardingConfiguration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetOnboardingConfigurationRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetOnboardingConfigurationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_GET_ONBOARDING_CONFIGURATION (6).
    return getGetOnboardingConfigurationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest,
      com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse> getGetPersonalizeScreenConfigurationMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPersonalizeScreenConfiguration",
      requestType = com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest.class,
      responseType = com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest,
      com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse> getGetPersonalizeScreenConfigurationMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest, com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse> getGetPersonalizeScreenConfigurationMethod;
    if ((getGetPersonalizeScreenConfigurationMethod = HeadlinesAPIGrpc.getGetPersonalizeScreenConfigurationMethod) == null) {
      // Only a thread that saw null without the lock reaches this point. Threads that wait here
      // are serialized, but they do not rebuild the descriptor once it exists.
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getGetPersonalizeScreenConfigurationMethod = HeadlinesAPIGrpc.getGetPersonalizeScreenConfigurationMethod) == null) {
          // Full name is "headlinesapi.HeadlinesAPI/GetPersonalizeScreenConfiguration". The
          // response marshaller parses GetPersonalizeScreenConfigurationResponse on the client.
          HeadlinesAPIGrpc.getGetPersonalizeScreenConfigurationMethod = getGetPersonalizeScreenConfigurationMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest, com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPersonalizeScreenConfiguration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_GET_PERSONALIZE_SCREEN_CONFIGURATION (15).
    return getGetPersonalizeScreenConfigurationMethod;
  }

  /**
   * Cache for the GetPrivacyConfiguration descriptor. It stays null until the getter below runs
   * for the first time.
   */
  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetPrivacyConfigurationRequest,
      com.lanvora.headlines.proto.GetPrivacyConfigurationResponse> getGetPrivacyConfigurationMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPrivacyConfiguration",
      requestType = com.lanvora.headlines.proto.GetPrivacyConfigurationRequest.class,
      responseType = com.lanvora.headlines.proto.GetPrivacyConfigurationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetPrivacyConfigurationRequest,
      com.lanvora.headlines.proto.GetPrivacyConfigurationResponse> getGetPrivacyConfigurationMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetPrivacyConfigurationRequest, com.lanvora.headlines.proto.GetPrivacyConfigurationResponse> getGetPrivacyConfigurationMethod;
    if ((getGetPrivacyConfigurationMethod = HeadlinesAPIGrpc.getGetPrivacyConfigurationMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getGetPrivacyConfigurationMethod = HeadlinesAPIGrpc.getGetPrivacyConfigurationMethod) == null) {
          // Full name is "headlinesapi.HeadlinesAPI/GetPrivacyConfiguration", of type UNARY, with
          // lite marshallers for the two GetPrivacyConfiguration messages.
          HeadlinesAPIGrpc.getGetPrivacyConfigurationMethod = getGetPrivacyConfigurationMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.GetPrivacyConfigurationRequest, com.lanvora.headlines.proto.GetPrivacyConfigurationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPrivacyConfiguration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetPrivacyConfigurationRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetPrivacyConfigurationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_GET_PRIVACY_CONFIGURATION (13).
    return getGetPrivacyConfigurationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest,
      com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse> getGetSettingsScreenConfigurationMethod;

  /**
   * The annotation's fullMethodName is assembled at compile time from SERVICE_NAME, '/' and
   * "GetSettingsScreenConfiguration", so it tracks any change to SERVICE_NAME automatically.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetSettingsScreenConfiguration",
      requestType = com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest.class,
      responseType = com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest,
      com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse> getGetSettingsScreenConfigurationMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest, com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse> getGetSettingsScreenConfigurationMethod;
    if ((getGetSettingsScreenConfigurationMethod = HeadlinesAPIGrpc.getGetSettingsScreenConfigurationMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getGetSettingsScreenConfigurationMethod = HeadlinesAPIGrpc.getGetSettingsScreenConfigurationMethod) == null) {
          // Full name is "headlinesapi.HeadlinesAPI/GetSettingsScreenConfiguration". It is built
          // from the same two parts as the annotation, but at run time.
          HeadlinesAPIGrpc.getGetSettingsScreenConfigurationMethod = getGetSettingsScreenConfigurationMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest, com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSettingsScreenConfiguration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_GET_SETTINGS_SCREEN_CONFIGURATION (5).
    return getGetSettingsScreenConfigurationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetTopicsRequest,
      com.lanvora.headlines.proto.GetTopicsResponse> getGetTopicsMethod;

  /**
   * The annotation ties "GetTopics" to GetTopicsRequest and GetTopicsResponse as a unary method.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTopics",
      requestType = com.lanvora.headlines.proto.GetTopicsRequest.class,
      responseType = com.lanvora.headlines.proto.GetTopicsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetTopicsRequest,
      com.lanvora.headlines.proto.GetTopicsResponse> getGetTopicsMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.GetTopicsRequest, com.lanvora.headlines.proto.GetTopicsResponse> getGetTopicsMethod;
    if ((getGetTopicsMethod = HeadlinesAPIGrpc.getGetTopicsMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getGetTopicsMethod = HeadlinesAPIGrpc.getGetTopicsMethod) == null) {
          // Full name is "headlinesapi.HeadlinesAPI/GetTopics". A server that has no GetTopics
          // override still registers this descriptor and answers with UNIMPLEMENTED through the
          // AsyncService default.
          HeadlinesAPIGrpc.getGetTopicsMethod = getGetTopicsMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.GetTopicsRequest, com.lanvora.headlines.proto.GetTopicsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTopics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetTopicsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.GetTopicsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_GET_TOPICS (8).
    return getGetTopicsMethod;
  }

  /**
   * Cache for the LifelineData descriptor. Reads never block after the first successful build.
   */
  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.LifelineDataRequest,
      com.lanvora.headlines.proto.LifelineDataResponse> getLifelineDataMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "LifelineData",
      requestType = com.lanvora.headlines.proto.LifelineDataRequest.class,
      responseType = com.lanvora.headlines.proto.LifelineDataResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.LifelineDataRequest,
      com.lanvora.headlines.proto.LifelineDataResponse> getLifelineDataMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.LifelineDataRequest, com.lanvora.headlines.proto.LifelineDataResponse> getLifelineDataMethod;
    if ((getLifelineDataMethod = HeadlinesAPIGrpc.getLifelineDataMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getLifelineDataMethod = HeadlinesAPIGrpc.getLifelineDataMethod) == null) {
          // Full name is "headlinesapi.HeadlinesAPI/LifelineData", with lite marshallers for
          // LifelineDataRequest and LifelineDataResponse.
          HeadlinesAPIGrpc.getLifelineDataMethod = getLifelineDataMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.LifelineDataRequest, com.lanvora.headlines.proto.LifelineDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "LifelineData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.LifelineDataRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.LifelineDataResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_LIFELINE_DATA (10).
    return getLifelineDataMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.SetAppUpgradeInfoRequest,
      com.lanvora.headlines.proto.SetAppUpgradeInfoResponse> getSetAppUpgradeInfoMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SetAppUpgradeInfo",
      requestType = com.lanvora.headlines.proto.SetAppUpgradeInfoRequest.class,
      responseType = com.lanvora.headlines.proto.SetAppUpgradeInfoResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.SetAppUpgradeInfoRequest,
      com.lanvora.headlines.proto.SetAppUpgradeInfoResponse> getSetAppUpgradeInfoMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.SetAppUpgradeInfoRequest, com.lanvora.headlines.proto.SetAppUpgradeInfoResponse> getSetAppUpgradeInfoMethod;
    // Fast path for SetAppUpgradeInfo. It has the same structure as every other getter, and only
    // the names and message types differ.
    if ((getSetAppUpgradeInfoMethod = HeadlinesAPIGrpc.getSetAppUpgradeInfoMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getSetAppUpgradeInfoMethod = HeadlinesAPIGrpc.getSetAppUpgradeInfoMethod) == null) {
          // Full name is "headlinesapi.HeadlinesAPI/SetAppUpgradeInfo". Even though the name
          // suggests a write, the call is still a single request answered by a single
          // SetAppUpgradeInfoResponse.
          HeadlinesAPIGrpc.getSetAppUpgradeInfoMethod = getSetAppUpgradeInfoMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.SetAppUpgradeInfoRequest, com.lanvora.headlines.proto.SetAppUpgradeInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetAppUpgradeInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.SetAppUpgradeInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.SetAppUpgradeInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_SET_APP_UPGRADE_INFO (7).
    return getSetAppUpgradeInfoMethod;
  }

  /**
   * Cache for the SetNotificationData descriptor, published once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.SetNotificationDataRequest,
      com.lanvora.headlines.proto.SetNotificationDataResponse> getSetNotificationDataMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SetNotificationData",
      requestType = com.lanvora.headlines.proto.SetNotificationDataRequest.class,
      responseType = com.lanvora.headlines.proto.SetNotificationDataResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.SetNotificationDataRequest,
      com.lanvora.headlines.proto.SetNotificationDataResponse> getSetNotificationDataMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.SetNotificationDataRequest, com.lanvora.headlines.proto.SetNotificationDataResponse> getSetNotificationDataMethod;
    if ((getSetNotificationDataMethod = HeadlinesAPIGrpc.getSetNotificationDataMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        if ((getSetNotificationDataMethod = HeadlinesAPIGrpc.getSetNotificationDataMethod) == null) {
          // Full name is "headlinesapi.HeadlinesAPI/SetNotificationData", with lite marshallers
          // for the two SetNotificationData messages.
          HeadlinesAPIGrpc.getSetNotificationDataMethod = getSetNotificationDataMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.SetNotificationDataRequest, com.lanvora.headlines.proto.SetNotificationDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetNotificationData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.SetNotificationDataRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.SetNotificationDataResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_SET_NOTIFICATION_DATA (16), the highest ID and the last entry in
    // bindService and getServiceDescriptor.
    return getSetNotificationDataMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.lanvora.headlines.proto.SetSubscribedTopicsRequest,
      com.lanvora.headlines.proto.SetSubscribedTopicsResponse> getSetSubscribedTopicsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SetSubscribedTopics",
      requestType = com.lanvora.headlines.proto.SetSubscribedTopicsRequest.class,
      responseType = com.lanvora.headlines.proto.SetSubscribedTopicsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.lanvora.headlines.proto.SetSubscribedTopicsRequest,
      com.lanvora.headlines.proto.SetSubscribedTopicsResponse> getSetSubscribedTopicsMethod() {
    io.grpc.MethodDescriptor<com.lanvora.headlines.proto.SetSubscribedTopicsRequest, com.lanvora.headlines.proto.SetSubscribedTopicsResponse> getSetSubscribedTopicsMethod;
    if ((getSetSubscribedTopicsMethod = HeadlinesAPIGrpc.getSetSubscribedTopicsMethod) == null) {
      synchronized (HeadlinesAPIGrpc.class) {
        // Re-reads the field while holding the lock, so a SetSubscribedTopics descriptor that
        // another thread has just published is reused rather than replaced.
        if ((getSetSubscribedTopicsMethod = HeadlinesAPIGrpc.getSetSubscribedTopicsMethod) == null) {
          // Full name is "headlinesapi.HeadlinesAPI/SetSubscribedTopics", with lite marshallers
          // for SetSubscribedTopicsRequest and SetSubscribedTopicsResponse.
          HeadlinesAPIGrpc.getSetSubscribedTopicsMethod = getSetSubscribedTopicsMethod =
              io.grpc.MethodDescriptor.<com.lanvora.headlines.proto.SetSubscribedTopicsRequest, com.lanvora.headlines.proto.SetSubscribedTopicsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetSubscribedTopics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.SetSubscribedTopicsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.lanvora.headlines.proto.SetSubscribedTopicsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Bound under METHODID_SET_SUBSCRIBED_TOPICS (9).
    return getSetSubscribedTopicsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static HeadlinesAPIStub newStub(io.grpc.Channel channel) {
    // The anonymous StubFactory tells AbstractStub.newStub how to construct this concrete stub
    // type. newStub calls it with the given channel and default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<HeadlinesAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<HeadlinesAPIStub>() {
        @java.lang.Override
        public HeadlinesAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Creates the callback-style stub. The stub keeps the channel and the options, and each
          // RPC method later reads them through getChannel and getCallOptions.
          return new HeadlinesAPIStub(channel, callOptions);
        }
      };
    // Returns a stub with default call options. Calling withDeadline, withInterceptors or similar
    // methods on it produces new stubs through build() and leaves this one unchanged.
    return HeadlinesAPIStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static HeadlinesAPIBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call on the returned stub blocks the calling thread until the server replies or the
    // call fails.
    io.grpc.stub.AbstractStub.StubFactory<HeadlinesAPIBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<HeadlinesAPIBlockingStub>() {
        @java.lang.Override
        public HeadlinesAPIBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Creates the blocking stub for a channel and options supplied by AbstractStub, either
          // here or later when with* methods produce copies.
          return new HeadlinesAPIBlockingStub(channel, callOptions);
        }
      };
    // Returns a blocking stub with default call options. No deadline applies unless the caller
    // adds one with withDeadline or withDeadlineAfter.
    return HeadlinesAPIBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static HeadlinesAPIFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on the returned stub gives back a ListenableFuture at once. The calling thread is
    // not blocked.
    io.grpc.stub.AbstractStub.StubFactory<HeadlinesAPIFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<HeadlinesAPIFutureStub>() {
        @java.lang.Override
        public HeadlinesAPIFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Creates the future stub for the channel and options handed in by AbstractStub.
          return new HeadlinesAPIFutureStub(channel, callOptions);
        }
      };
    // Returns a future-style stub with default call options.
    return HeadlinesAPIFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one default method per RPC. Each default answers with status
   * UNIMPLEMENTED through ServerCalls.asyncUnimplementedUnaryCall. An implementation overrides the
   * methods it serves and finishes each call on responseObserver, either with onNext followed by
   * onCompleted or with onError. A call left without either stays open until the client's deadline
   * or cancellation ends it.
   */
  public interface AsyncService {

    default void authenticate(com.lanvora.headlines.proto.AuthenticateRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.AuthenticateResponse> responseObserver) {
      // Reached from MethodHandlers case METHODID_AUTHENTICATE (0). Without an override, the
      // request is ignored and the client receives UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAuthenticateMethod(), responseObserver);
    }

    default void changeAppEnablement(com.lanvora.headlines.proto.ChangeAppEnablementRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.ChangeAppEnablementResponse> responseObserver) {
      // Reached through METHODID_CHANGE_APP_ENABLEMENT (12). The default answers UNIMPLEMENTED
      // using the same descriptor that the clients use.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getChangeAppEnablementMethod(), responseObserver);
    }

    default void getAd(com.lanvora.headlines.proto.GetAdRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetAdResponse> responseObserver) {
      // Reached through METHODID_GET_AD (11). The default closes the call with UNIMPLEMENTED and
      // sends no GetAdResponse.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAdMethod(), responseObserver);
    }

    default void getChips(com.lanvora.headlines.proto.GetChipsRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetChipsResponse> responseObserver) {
      // Reached through METHODID_GET_CHIPS (14). The default answers UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetChipsMethod(), responseObserver);
    }

    default void getContentItems(com.lanvora.headlines.proto.GetContentItemsRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetContentItemsResponse> responseObserver) {
      // Reached through METHODID_GET_CONTENT_ITEMS (2). The default answers UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetContentItemsMethod(), responseObserver);
    }

    default void getContentMix(com.lanvora.headlines.proto.GetContentMixRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetContentMixResponse> responseObserver) {
      // Reached through METHODID_GET_CONTENT_MIX (1). The default answers UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetContentMixMethod(), responseObserver);
    }

    default void getLandingPageConfiguration(com.lanvora.headlines.proto.GetLandingPageConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetLandingPageConfigurationResponse> responseObserver) {
      // Reached through METHODID_GET_LANDING_PAGE_CONFIGURATION (4). The default answers
      // UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetLandingPageConfigurationMethod(), responseObserver);
    }

    default void getLockscreenConfiguration(com.lanvora.headlines.proto.GetLockscreenConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetLockscreenConfigurationResponse> responseObserver) {
      // Reached through METHODID_GET_LOCKSCREEN_CONFIGURATION (3). The default answers
      // UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetLockscreenConfigurationMethod(), responseObserver);
    }

    default void getOnboardingConfiguration(com.lanvora.headlines.proto.GetOnboardingConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetOnboardingConfigurationResponse> responseObserver) {
      // Reached through METHODID_GET_ONBOARDING_CONFIGURATION (6). The default answers
      // UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetOnboardingConfigurationMethod(), responseObserver);
    }

    default void getPersonalizeScreenConfiguration(com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse> responseObserver) {
      // Reached through METHODID_GET_PERSONALIZE_SCREEN_CONFIGURATION (15). The default answers
      // UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPersonalizeScreenConfigurationMethod(), responseObserver);
    }

    default void getPrivacyConfiguration(com.lanvora.headlines.proto.GetPrivacyConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetPrivacyConfigurationResponse> responseObserver) {
      // Reached through METHODID_GET_PRIVACY_CONFIGURATION (13). The default answers
      // UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPrivacyConfigurationMethod(), responseObserver);
    }

    default void getSettingsScreenConfiguration(com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse> responseObserver) {
      // Reached through METHODID_GET_SETTINGS_SCREEN_CONFIGURATION (5). The default answers
      // UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSettingsScreenConfigurationMethod(), responseObserver);
    }

    default void getTopics(com.lanvora.headlines.proto.GetTopicsRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetTopicsResponse> responseObserver) {
      // Reached through METHODID_GET_TOPICS (8). The default answers UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTopicsMethod(), responseObserver);
    }

    default void lifelineData(com.lanvora.headlines.proto.LifelineDataRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.LifelineDataResponse> responseObserver) {
      // Reached through METHODID_LIFELINE_DATA (10). The default answers UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLifelineDataMethod(), responseObserver);
    }

    default void setAppUpgradeInfo(com.lanvora.headlines.proto.SetAppUpgradeInfoRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.SetAppUpgradeInfoResponse> responseObserver) {
      // Reached through METHODID_SET_APP_UPGRADE_INFO (7). The default answers UNIMPLEMENTED and
      // does not apply the request.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetAppUpgradeInfoMethod(), responseObserver);
    }

    default void setNotificationData(com.lanvora.headlines.proto.SetNotificationDataRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.SetNotificationDataResponse> responseObserver) {
      // Reached through METHODID_SET_NOTIFICATION_DATA (16). The default answers UNIMPLEMENTED and
      // does not apply the request.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetNotificationDataMethod(), responseObserver);
    }

    default void setSubscribedTopics(com.lanvora.headlines.proto.SetSubscribedTopicsRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.SetSubscribedTopicsResponse> responseObserver) {
      // Reached through METHODID_SET_SUBSCRIBED_TOPICS (9). The default answers UNIMPLEMENTED and
      // does not apply the request.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetSubscribedTopicsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service HeadlinesAPI.
   */
  public static abstract class HeadlinesAPIImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses cannot change which handlers get registered. It passes this instance to
     * the static bindService, which routes each RPC to this object's AsyncService overrides or,
     * where none exists, to the UNIMPLEMENTED defaults.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return HeadlinesAPIGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service HeadlinesAPI.
   */
  public static final class HeadlinesAPIStub
      extends io.grpc.stub.AbstractAsyncStub<HeadlinesAPIStub> {
    /**
     * Public constructor used by the newStub factory and by build(). It stores the channel and the
     * options that getChannel and getCallOptions later return.
     */
    public HeadlinesAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with* methods call this to make a copy with modified CallOptions on the same
     * channel. It returns the concrete stub type so that chained calls keep access to the RPC
     * methods.
     */
    @java.lang.Override
    public final HeadlinesAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new HeadlinesAPIStub(channel, callOptions);
    }

    public void authenticate(com.lanvora.headlines.proto.AuthenticateRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.AuthenticateResponse> responseObserver) {
      // Opens a new ClientCall for each invocation and returns at once. The response reaches
      // responseObserver through onNext followed by onCompleted, or through onError carrying the
      // failing Status. Options such as the deadline come from this stub's CallOptions.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAuthenticateMethod(), getCallOptions()), request, responseObserver);
    }

    public void changeAppEnablement(com.lanvora.headlines.proto.ChangeAppEnablementRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.ChangeAppEnablementResponse> responseObserver) {
      // Non-blocking ChangeAppEnablement call. The observer callbacks run on the channel's
      // executor, not on the thread that called this method.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getChangeAppEnablementMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAd(com.lanvora.headlines.proto.GetAdRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetAdResponse> responseObserver) {
      // Non-blocking GetAd call. withDeadlineAfter computes an absolute deadline when the stub is
      // derived, so a stub that is reused later carries a deadline that has already been running.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAdMethod(), getCallOptions()), request, responseObserver);
    }

    public void getChips(com.lanvora.headlines.proto.GetChipsRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetChipsResponse> responseObserver) {
      // Non-blocking GetChips call. Exactly one response or one error is delivered to the
      // observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetChipsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getContentItems(com.lanvora.headlines.proto.GetContentItemsRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetContentItemsResponse> responseObserver) {
      // Non-blocking GetContentItems call, built on the descriptor from getGetContentItemsMethod.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetContentItemsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getContentMix(com.lanvora.headlines.proto.GetContentMixRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetContentMixResponse> responseObserver) {
      // Non-blocking GetContentMix call. Each invocation gets its own ClientCall, so concurrent
      // invocations do not share call state.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetContentMixMethod(), getCallOptions()), request, responseObserver);
    }

    public void getLandingPageConfiguration(com.lanvora.headlines.proto.GetLandingPageConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetLandingPageConfigurationResponse> responseObserver) {
      // Non-blocking GetLandingPageConfiguration call with this stub's CallOptions.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetLandingPageConfigurationMethod(), getCallOptions()), request, responseObserver);
    }

    public void getLockscreenConfiguration(com.lanvora.headlines.proto.GetLockscreenConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetLockscreenConfigurationResponse> responseObserver) {
      // Non-blocking GetLockscreenConfiguration call. Failures such as UNAVAILABLE or
      // DEADLINE_EXCEEDED arrive as onError instead of being thrown.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetLockscreenConfigurationMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOnboardingConfiguration(com.lanvora.headlines.proto.GetOnboardingConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetOnboardingConfigurationResponse> responseObserver) {
      // Non-blocking GetOnboardingConfiguration call with this stub's CallOptions.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOnboardingConfigurationMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPersonalizeScreenConfiguration(com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse> responseObserver) {
      // Non-blocking GetPersonalizeScreenConfiguration call with this stub's CallOptions.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPersonalizeScreenConfigurationMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPrivacyConfiguration(com.lanvora.headlines.proto.GetPrivacyConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetPrivacyConfigurationResponse> responseObserver) {
      // Non-blocking GetPrivacyConfiguration call with this stub's CallOptions.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPrivacyConfigurationMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSettingsScreenConfiguration(com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse> responseObserver) {
      // Non-blocking GetSettingsScreenConfiguration call with this stub's CallOptions.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSettingsScreenConfigurationMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTopics(com.lanvora.headlines.proto.GetTopicsRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetTopicsResponse> responseObserver) {
      // Non-blocking GetTopics call with this stub's CallOptions.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTopicsMethod(), getCallOptions()), request, responseObserver);
    }

    public void lifelineData(com.lanvora.headlines.proto.LifelineDataRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.LifelineDataResponse> responseObserver) {
      // Non-blocking LifelineData call with this stub's CallOptions.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLifelineDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void setAppUpgradeInfo(com.lanvora.headlines.proto.SetAppUpgradeInfoRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.SetAppUpgradeInfoResponse> responseObserver) {
      // Non-blocking SetAppUpgradeInfo call. The observer learns whether the server accepted the
      // request only through onCompleted or onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetAppUpgradeInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void setNotificationData(com.lanvora.headlines.proto.SetNotificationDataRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.SetNotificationDataResponse> responseObserver) {
      // Non-blocking SetNotificationData call with this stub's CallOptions.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetNotificationDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void setSubscribedTopics(com.lanvora.headlines.proto.SetSubscribedTopicsRequest request,
        io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.SetSubscribedTopicsResponse> responseObserver) {
      // Non-blocking SetSubscribedTopics call with this stub's CallOptions.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetSubscribedTopicsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service HeadlinesAPI.
   */
  public static final class HeadlinesAPIBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<HeadlinesAPIBlockingStub> {
    /**
     * Public constructor used by newBlockingStub's factory and by build().
     */
    public HeadlinesAPIBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Produces a blocking stub that shares this stub's channel but uses the given options.
     * AbstractStub uses it for every with* variant.
     */
    @java.lang.Override
    public final HeadlinesAPIBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new HeadlinesAPIBlockingStub(channel, callOptions);
    }

    public com.lanvora.headlines.proto.AuthenticateResponse authenticate(com.lanvora.headlines.proto.AuthenticateRequest request) {
      // Blocks until the call completes and returns the single response. A non-OK status is thrown
      // as StatusRuntimeException, so callers handle failures with try/catch rather than by
      // checking a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAuthenticateMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.ChangeAppEnablementResponse changeAppEnablement(com.lanvora.headlines.proto.ChangeAppEnablementRequest request) {
      // Blocking ChangeAppEnablement call. It waits on the calling thread, bounded only by any
      // deadline in this stub's options.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getChangeAppEnablementMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.GetAdResponse getAd(com.lanvora.headlines.proto.GetAdRequest request) {
      // Blocking GetAd call. It returns the decoded GetAdResponse or throws
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAdMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.GetChipsResponse getChips(com.lanvora.headlines.proto.GetChipsRequest request) {
      // Blocking GetChips call using the shared GetChips descriptor.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetChipsMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.GetContentItemsResponse getContentItems(com.lanvora.headlines.proto.GetContentItemsRequest request) {
      // Blocking GetContentItems call using the shared GetContentItems descriptor.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetContentItemsMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.GetContentMixResponse getContentMix(com.lanvora.headlines.proto.GetContentMixRequest request) {
      // Blocking GetContentMix call using the shared GetContentMix descriptor.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetContentMixMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.GetLandingPageConfigurationResponse getLandingPageConfiguration(com.lanvora.headlines.proto.GetLandingPageConfigurationRequest request) {
      // Blocking GetLandingPageConfiguration call. Its result or exception follows the same rules
      // as authenticate.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetLandingPageConfigurationMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.GetLockscreenConfigurationResponse getLockscreenConfiguration(com.lanvora.headlines.proto.GetLockscreenConfigurationRequest request) {
      // Blocking GetLockscreenConfiguration call. Its result or exception follows the same rules
      // as authenticate.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetLockscreenConfigurationMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.GetOnboardingConfigurationResponse getOnboardingConfiguration(com.lanvora.headlines.proto.GetOnboardingConfigurationRequest request) {
      // Blocking GetOnboardingConfiguration call. Its result or exception follows the same rules
      // as authenticate.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOnboardingConfigurationMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfiguration(com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest request) {
      // Blocking GetPersonalizeScreenConfiguration call. Its result or exception follows the same
      // rules as authenticate.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPersonalizeScreenConfigurationMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.GetPrivacyConfigurationResponse getPrivacyConfiguration(com.lanvora.headlines.proto.GetPrivacyConfigurationRequest request) {
      // Blocking GetPrivacyConfiguration call. Its result or exception follows the same rules as
      // authenticate.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPrivacyConfigurationMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse getSettingsScreenConfiguration(com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest request) {
      // Blocking GetSettingsScreenConfiguration call. Its result or exception follows the same
      // rules as authenticate.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSettingsScreenConfigurationMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.GetTopicsResponse getTopics(com.lanvora.headlines.proto.GetTopicsRequest request) {
      // Blocking GetTopics call. Its result or exception follows the same rules as authenticate.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTopicsMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.LifelineDataResponse lifelineData(com.lanvora.headlines.proto.LifelineDataRequest request) {
      // Blocking LifelineData call. Its result or exception follows the same rules as
      // authenticate.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLifelineDataMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.SetAppUpgradeInfoResponse setAppUpgradeInfo(com.lanvora.headlines.proto.SetAppUpgradeInfoRequest request) {
      // Blocking SetAppUpgradeInfo call. Returning normally means the server finished the call
      // with OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetAppUpgradeInfoMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.SetNotificationDataResponse setNotificationData(com.lanvora.headlines.proto.SetNotificationDataRequest request) {
      // Blocking SetNotificationData call. Returning normally means the server finished the call
      // with OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetNotificationDataMethod(), getCallOptions(), request);
    }

    public com.lanvora.headlines.proto.SetSubscribedTopicsResponse setSubscribedTopics(com.lanvora.headlines.proto.SetSubscribedTopicsRequest request) {
      // Blocking SetSubscribedTopics call. Returning normally means the server finished the call
      // with OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetSubscribedTopicsMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service HeadlinesAPI.
   */
  public static final class HeadlinesAPIFutureStub
      extends io.grpc.stub.AbstractFutureStub<HeadlinesAPIFutureStub> {
    /**
     * Public constructor used by newFutureStub's factory and by build().
     */
    public HeadlinesAPIFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Produces a future stub that shares this stub's channel but uses the given options.
     */
    @java.lang.Override
    public final HeadlinesAPIFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new HeadlinesAPIFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.AuthenticateResponse> authenticate(
        com.lanvora.headlines.proto.AuthenticateRequest request) {
      // Starts the call and returns a ListenableFuture immediately. The future completes with the
      // response or fails with a StatusRuntimeException, and cancelling the future cancels the
      // underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAuthenticateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.ChangeAppEnablementResponse> changeAppEnablement(
        com.lanvora.headlines.proto.ChangeAppEnablementRequest request) {
      // Future-based ChangeAppEnablement call. Listeners attached to the future run on the
      // executor the caller supplies.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getChangeAppEnablementMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.GetAdResponse> getAd(
        com.lanvora.headlines.proto.GetAdRequest request) {
      // Future-based GetAd call. The future holds a GetAdResponse on success.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.GetChipsResponse> getChips(
        com.lanvora.headlines.proto.GetChipsRequest request) {
      // Future-based GetChips call using the shared GetChips descriptor.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetChipsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.GetContentItemsResponse> getContentItems(
        com.lanvora.headlines.proto.GetContentItemsRequest request) {
      // Future-based GetContentItems call using the shared GetContentItems descriptor.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetContentItemsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.GetContentMixResponse> getContentMix(
        com.lanvora.headlines.proto.GetContentMixRequest request) {
      // Future-based GetContentMix call using the shared GetContentMix descriptor.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetContentMixMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.GetLandingPageConfigurationResponse> getLandingPageConfiguration(
        com.lanvora.headlines.proto.GetLandingPageConfigurationRequest request) {
      // Future-based GetLandingPageConfiguration call. Its failure and cancellation behave as in
      // authenticate.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetLandingPageConfigurationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.GetLockscreenConfigurationResponse> getLockscreenConfiguration(
        com.lanvora.headlines.proto.GetLockscreenConfigurationRequest request) {
      // Future-based GetLockscreenConfiguration call. Its failure and cancellation behave as in
      // authenticate.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetLockscreenConfigurationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.GetOnboardingConfigurationResponse> getOnboardingConfiguration(
        com.lanvora.headlines.proto.GetOnboardingConfigurationRequest request) {
      // Future-based GetOnboardingConfiguration call. Its failure and cancellation behave as in
      // authenticate.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOnboardingConfigurationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse> getPersonalizeScreenConfiguration(
        com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest request) {
      // Future-based GetPersonalizeScreenConfiguration call. Its failure and cancellation behave
      // as in authenticate.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPersonalizeScreenConfigurationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.GetPrivacyConfigurationResponse> getPrivacyConfiguration(
        com.lanvora.headlines.proto.GetPrivacyConfigurationRequest request) {
      // Future-based GetPrivacyConfiguration call. Its failure and cancellation behave as in
      // authenticate.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPrivacyConfigurationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse> getSettingsScreenConfiguration(
        com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest request) {
      // Future-based GetSettingsScreenConfiguration call. Its failure and cancellation behave as
      // in authenticate.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSettingsScreenConfigurationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.GetTopicsResponse> getTopics(
        com.lanvora.headlines.proto.GetTopicsRequest request) {
      // Future-based GetTopics call. Its failure and cancellation behave as in authenticate.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTopicsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.LifelineDataResponse> lifelineData(
        com.lanvora.headlines.proto.LifelineDataRequest request) {
      // Future-based LifelineData call. Its failure and cancellation behave as in authenticate.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLifelineDataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.SetAppUpgradeInfoResponse> setAppUpgradeInfo(
        com.lanvora.headlines.proto.SetAppUpgradeInfoRequest request) {
      // Future-based SetAppUpgradeInfo call. A successful future means the server returned OK.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetAppUpgradeInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.SetNotificationDataResponse> setNotificationData(
        com.lanvora.headlines.proto.SetNotificationDataRequest request) {
      // Future-based SetNotificationData call. A successful future means the server returned OK.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetNotificationDataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.lanvora.headlines.proto.SetSubscribedTopicsResponse> setSubscribedTopics(
        com.lanvora.headlines.proto.SetSubscribedTopicsRequest request) {
      // Future-based SetSubscribedTopics call. A successful future means the server returned OK.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetSubscribedTopicsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch keys for MethodHandlers. The numbering follows the registration order in bindService
   * and getServiceDescriptor, not the alphabetical order of the descriptor getters above. The
   * values only need to be distinct and to each match one case in invoke.
   */
  private static final int METHODID_AUTHENTICATE = 0;
  private static final int METHODID_GET_CONTENT_MIX = 1;
  private static final int METHODID_GET_CONTENT_ITEMS = 2;
  private static final int METHODID_GET_LOCKSCREEN_CONFIGURATION = 3;
  private static final int METHODID_GET_LANDING_PAGE_CONFIGURATION = 4;
  private static final int METHODID_GET_SETTINGS_SCREEN_CONFIGURATION = 5;
  private static final int METHODID_GET_ONBOARDING_CONFIGURATION = 6;
  private static final int METHODID_SET_APP_UPGRADE_INFO = 7;
  private static final int METHODID_GET_TOPICS = 8;
  private static final int METHODID_SET_SUBSCRIBED_TOPICS = 9;
  private static final int METHODID_LIFELINE_DATA = 10;
  private static final int METHODID_GET_AD = 11;
  private static final int METHODID_CHANGE_APP_ENABLEMENT = 12;
  private static final int METHODID_GET_PRIVACY_CONFIGURATION = 13;
  private static final int METHODID_GET_CHIPS = 14;
  private static final int METHODID_GET_PERSONALIZE_SCREEN_CONFIGURATION = 15;
  /**
   * Highest ID, giving seventeen IDs from 0 through 16, one per RPC. Adding an RPC needs a new
   * distinct ID, a case in invoke, an addMethod in bindService and an entry in
   * getServiceDescriptor.
   */
  private static final int METHODID_SET_NOTIFICATION_DATA = 16;

  /**
   * Adapts the ServerCalls method interfaces to AsyncService. There is one instance per registered
   * RPC, holding the service object and that RPC's ID. The class is generic only to satisfy the
   * ServerCalls signatures, and the concrete message types are recovered by casts inside the
   * switch.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service object that receives every dispatched call. All seventeen handlers that
     * bindService creates share this same instance.
     */
    private final AsyncService serviceImpl;
    /**
     * Selects the case in invoke. It is fixed at construction, so each handler serves exactly one
     * RPC.
     */
    private final int methodId;

    /**
     * Stores the ID without checking it. An unknown ID is detected only when a call arrives and
     * reaches the default branch.
     */
    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Serves calls that carry a single request. asyncUnaryCall passes in the decoded request and
     * the response observer, and the switch picks the AsyncService method. For example, a handler
     * built with METHODID_GET_AD (11) reaches serviceImpl.getAd.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request,
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_AUTHENTICATE:
          // The request cast is checked at run time. The observer cast is unchecked because of
          // erasure, which the SuppressWarnings annotation covers.
          serviceImpl.authenticate((com.lanvora.headlines.proto.AuthenticateRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.AuthenticateResponse>) responseObserver);
          // Each case ends with break, so one call reaches exactly one service method.
          break;
        case METHODID_GET_CONTENT_MIX:
          serviceImpl.getContentMix((com.lanvora.headlines.proto.GetContentMixRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetContentMixResponse>) responseObserver);
          break;
        case METHODID_GET_CONTENT_ITEMS:
          serviceImpl.getContentItems((com.lanvora.headlines.proto.GetContentItemsRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetContentItemsResponse>) responseObserver);
          break;
        case METHODID_GET_LOCKSCREEN_CONFIGURATION:
          serviceImpl.getLockscreenConfiguration((com.lanvora.headlines.proto.GetLockscreenConfigurationRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetLockscreenConfigurationResponse>) responseObserver);
          break;
        case METHODID_GET_LANDING_PAGE_CONFIGURATION:
          serviceImpl.getLandingPageConfiguration((com.lanvora.headlines.proto.GetLandingPageConfigurationRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetLandingPageConfigurationResponse>) responseObserver);
          break;
        case METHODID_GET_SETTINGS_SCREEN_CONFIGURATION:
          serviceImpl.getSettingsScreenConfiguration((com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse>) responseObserver);
          break;
        case METHODID_GET_ONBOARDING_CONFIGURATION:
          serviceImpl.getOnboardingConfiguration((com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetOnboardingConfigurationResponse>) responseObserver);
          break;
        case METHODID_SET_APP_UPGRADE_INFO:
          // ID 7 dispatches to setAppUpgradeInfo. If this ID were paired in bindService with
          // another RPC's descriptor, the request cast here would fail with ClassCastException.
          serviceImpl.setAppUpgradeInfo((com.lanvora.headlines.proto.SetAppUpgradeInfoRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.SetAppUpgradeInfoResponse>) responseObserver);
          break;
        case METHODID_GET_TOPICS:
          serviceImpl.getTopics((com.lanvora.headlines.proto.GetTopicsRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetTopicsResponse>) responseObserver);
          break;
        case METHODID_SET_SUBSCRIBED_TOPICS:
          serviceImpl.setSubscribedTopics((com.lanvora.headlines.proto.SetSubscribedTopicsRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.SetSubscribedTopicsResponse>) responseObserver);
          break;
        case METHODID_LIFELINE_DATA:
          serviceImpl.lifelineData((com.lanvora.headlines.proto.LifelineDataRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.LifelineDataResponse>) responseObserver);
          break;
        case METHODID_GET_AD:
          serviceImpl.getAd((com.lanvora.headlines.proto.GetAdRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetAdResponse>) responseObserver);
          break;
        case METHODID_CHANGE_APP_ENABLEMENT:
          serviceImpl.changeAppEnablement((com.lanvora.headlines.proto.ChangeAppEnablementRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.ChangeAppEnablementResponse>) responseObserver);
          break;
        case METHODID_GET_PRIVACY_CONFIGURATION:
          serviceImpl.getPrivacyConfiguration((com.lanvora.headlines.proto.GetPrivacyConfigurationRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetPrivacyConfigurationResponse>) responseObserver);
          break;
        case METHODID_GET_CHIPS:
          serviceImpl.getChips((com.lanvora.headlines.proto.GetChipsRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetChipsResponse>) responseObserver);
          break;
        case METHODID_GET_PERSONALIZE_SCREEN_CONFIGURATION:
          serviceImpl.getPersonalizeScreenConfiguration((com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse>) responseObserver);
          break;
        case METHODID_SET_NOTIFICATION_DATA:
          serviceImpl.setNotificationData((com.lanvora.headlines.proto.SetNotificationDataRequest) request,
              (io.grpc.stub.StreamObserver<com.lanvora.headlines.proto.SetNotificationDataResponse>) responseObserver);
          break;
        // Reached only for a handler built with an ID outside 0 to 16. Every handler created by
        // bindService has a matching case.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Belongs to the client-streaming and bidi-streaming interfaces that MethodHandlers also
     * implements. bindService wraps every handler with asyncUnaryCall, which uses the
     * request-taking invoke above instead. This switch therefore has no cases, and any call throws
     * AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition by pairing every descriptor with a MethodHandlers that carries
   * the matching ID, wrapped by asyncUnaryCall. ServerServiceDefinition.Builder checks the bound
   * methods against the service descriptor: build() fails if a descriptor entry has no handler or
   * a bound method is absent from the descriptor.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Uses the cached service descriptor, so every server definition for this service is checked
    // against the same method list.
    io.grpc.ServiceDescriptor serviceDescriptor = getServiceDescriptor();
    // The builder is keyed to the descriptor's service name, and each addMethod below must use a
    // method descriptor under that same name.
    io.grpc.ServerServiceDefinition.Builder builder = io.grpc.ServerServiceDefinition.builder(serviceDescriptor);
    // Each ID must go with the descriptor of the same RPC. For example, pairing
    // METHODID_GET_TOPICS (8) with the GetChips descriptor would decode a GetChipsRequest and then
    // fail casting it to GetTopicsRequest in invoke.
    return builder
        .addMethod(
          getAuthenticateMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.AuthenticateRequest,
              com.lanvora.headlines.proto.AuthenticateResponse>(
                service, METHODID_AUTHENTICATE)))
        .addMethod(
          getGetContentMixMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.GetContentMixRequest,
              com.lanvora.headlines.proto.GetContentMixResponse>(
                service, METHODID_GET_CONTENT_MIX)))
        .addMethod(
          getGetContentItemsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.GetContentItemsRequest,
              com.lanvora.headlines.proto.GetContentItemsResponse>(
                service, METHODID_GET_CONTENT_ITEMS)))
        .addMethod(
          getGetLockscreenConfigurationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.GetLockscreenConfigurationRequest,
              com.lanvora.headlines.proto.GetLockscreenConfigurationResponse>(
                service, METHODID_GET_LOCKSCREEN_CONFIGURATION)))
        .addMethod(
          getGetLandingPageConfigurationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.GetLandingPageConfigurationRequest,
              com.lanvora.headlines.proto.GetLandingPageConfigurationResponse>(
                service, METHODID_GET_LANDING_PAGE_CONFIGURATION)))
        .addMethod(
          getGetSettingsScreenConfigurationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.GetSettingsScreenConfigurationRequest,
              com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse>(
                service, METHODID_GET_SETTINGS_SCREEN_CONFIGURATION)))
        .addMethod(
          getGetOnboardingConfigurationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.GetOnboardingConfigurationRequest,
              com.lanvora.headlines.proto.GetOnboardingConfigurationResponse>(
                service, METHODID_GET_ONBOARDING_CONFIGURATION)))
        .addMethod(
          getSetAppUpgradeInfoMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.SetAppUpgradeInfoRequest,
              com.lanvora.headlines.proto.SetAppUpgradeInfoResponse>(
                service, METHODID_SET_APP_UPGRADE_INFO)))
        .addMethod(
          getGetTopicsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.GetTopicsRequest,
              com.lanvora.headlines.proto.GetTopicsResponse>(
                service, METHODID_GET_TOPICS)))
        .addMethod(
          getSetSubscribedTopicsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.SetSubscribedTopicsRequest,
              com.lanvora.headlines.proto.SetSubscribedTopicsResponse>(
                service, METHODID_SET_SUBSCRIBED_TOPICS)))
        .addMethod(
          getLifelineDataMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.LifelineDataRequest,
              com.lanvora.headlines.proto.LifelineDataResponse>(
                service, METHODID_LIFELINE_DATA)))
        .addMethod(
          getGetAdMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.GetAdRequest,
              com.lanvora.headlines.proto.GetAdResponse>(
                service, METHODID_GET_AD)))
        .addMethod(
          getChangeAppEnablementMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.ChangeAppEnablementRequest,
              com.lanvora.headlines.proto.ChangeAppEnablementResponse>(
                service, METHODID_CHANGE_APP_ENABLEMENT)))
        .addMethod(
          getGetPrivacyConfigurationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.GetPrivacyConfigurationRequest,
              com.lanvora.headlines.proto.GetPrivacyConfigurationResponse>(
                service, METHODID_GET_PRIVACY_CONFIGURATION)))
        .addMethod(
          getGetChipsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.GetChipsRequest,
              com.lanvora.headlines.proto.GetChipsResponse>(
                service, METHODID_GET_CHIPS)))
        .addMethod(
          getGetPersonalizeScreenConfigurationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest,
              com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse>(
                service, METHODID_GET_PERSONALIZE_SCREEN_CONFIGURATION)))
        .addMethod(
          getSetNotificationDataMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.lanvora.headlines.proto.SetNotificationDataRequest,
              com.lanvora.headlines.proto.SetNotificationDataResponse>(
                service, METHODID_SET_NOTIFICATION_DATA)))
        .build();
  }

  /**
   * Cache for the service descriptor, using the same volatile double-checked pattern as the method
   * descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the one ServiceDescriptor that lists all seventeen methods under SERVICE_NAME.
   * bindService validates its registrations against this list.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into result, so the path after initialization costs a single
    // read and no lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    // Null means the descriptor has not been built yet, or this thread has not yet seen it
    // published.
    if (result == null) {
      // Uses the same class monitor as the method getters. Calling those getters inside this block
      // works because Java monitors are reentrant for the thread that holds them.
      synchronized (HeadlinesAPIGrpc.class) {
        // Re-reads under the lock, so a thread that waited here reuses the descriptor another
        // thread just built.
        result = serviceDescriptor;
        if (result == null) {
          // Runs at most once per loaded class, because both null checks guard it.
          io.grpc.ServiceDescriptor.Builder builder = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME);
          // Each getter returns its cached method descriptor, building it first if needed.
          // ServiceDescriptor rejects a method whose service part differs from SERVICE_NAME, and
          // it also rejects a duplicated full name.
          builder
              .addMethod(getAuthenticateMethod())
              .addMethod(getGetContentMixMethod())
              .addMethod(getGetContentItemsMethod())
              .addMethod(getGetLockscreenConfigurationMethod())
              .addMethod(getGetLandingPageConfigurationMethod())
              .addMethod(getGetSettingsScreenConfigurationMethod())
              .addMethod(getGetOnboardingConfigurationMethod())
              .addMethod(getSetAppUpgradeInfoMethod())
              .addMethod(getGetTopicsMethod())
              .addMethod(getSetSubscribedTopicsMethod())
              .addMethod(getLifelineDataMethod())
              .addMethod(getGetAdMethod())
              .addMethod(getChangeAppEnablementMethod())
              .addMethod(getGetPrivacyConfigurationMethod())
              .addMethod(getGetChipsMethod())
              .addMethod(getGetPersonalizeScreenConfigurationMethod())
              .addMethod(getSetNotificationDataMethod());
          // Assigns the volatile field only after build() has produced the complete descriptor, so
          // readers that skip the lock never see a partly built one.
          serviceDescriptor = result = builder.build();
        }
      }
    }
    // Returns either the value found on the fast path or the one built or re-read under the lock.
    return result;
  }
}
