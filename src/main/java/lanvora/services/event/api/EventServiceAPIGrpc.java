package lanvora.services.event.api;

import io.grpc.protobuf.lite.ProtoLiteUtils;

@io.grpc.stub.annotations.GrpcGenerated
public final class EventServiceAPIGrpc {

  public static final java.lang.String SERVICE_NAME = "lanvora.services.event.api.EventServiceAPI";

  private static volatile io.grpc.MethodDescriptor<lanvora.services.event.api.EventServiceApi.SendEventsRequest,
      lanvora.services.event.api.EventServiceApi.SendEventsResponse> getSendEventsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SendEvents",
      requestType = lanvora.services.event.api.EventServiceApi.SendEventsRequest.class,
      responseType = lanvora.services.event.api.EventServiceApi.SendEventsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<lanvora.services.event.api.EventServiceApi.SendEventsRequest,
      lanvora.services.event.api.EventServiceApi.SendEventsResponse> getSendEventsMethod() {
    io.grpc.MethodDescriptor<lanvora.services.event.api.EventServiceApi.SendEventsRequest, lanvora.services.event.api.EventServiceApi.SendEventsResponse> getSendEventsMethod;
    if ((getSendEventsMethod = EventServiceAPIGrpc.getSendEventsMethod) == null) {
      synchronized (EventServiceAPIGrpc.class) {
        if ((getSendEventsMethod = EventServiceAPIGrpc.getSendEventsMethod) == null) {
          EventServiceAPIGrpc.getSendEventsMethod = getSendEventsMethod =
              io.grpc.MethodDescriptor.<lanvora.services.event.api.EventServiceApi.SendEventsRequest, lanvora.services.event.api.EventServiceApi.SendEventsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendEvents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  lanvora.services.event.api.EventServiceApi.SendEventsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  lanvora.services.event.api.EventServiceApi.SendEventsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendEventsMethod;
  }

  public static EventServiceAPIStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIStub>() {
        @java.lang.Override
        public EventServiceAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EventServiceAPIStub(channel, callOptions);
        }
      };
    return EventServiceAPIStub.newStub(factory, channel);
  }

  public static EventServiceAPIBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIBlockingStub>() {
        @java.lang.Override
        public EventServiceAPIBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EventServiceAPIBlockingStub(channel, callOptions);
        }
      };
    return EventServiceAPIBlockingStub.newStub(factory, channel);
  }

  public static EventServiceAPIFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIFutureStub>() {
        @java.lang.Override
        public EventServiceAPIFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EventServiceAPIFutureStub(channel, callOptions);
        }
      };
    return EventServiceAPIFutureStub.newStub(factory, channel);
  }

  public interface AsyncService {

    default void sendEvents(lanvora.services.event.api.EventServiceApi.SendEventsRequest request,
        io.grpc.stub.StreamObserver<lanvora.services.event.api.EventServiceApi.SendEventsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendEventsMethod(), responseObserver);
    }
  }

  public static abstract class EventServiceAPIImplBase
      implements io.grpc.BindableService, AsyncService {

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return EventServiceAPIGrpc.bindService(this);
    }
  }

  public static final class EventServiceAPIStub
      extends io.grpc.stub.AbstractAsyncStub<EventServiceAPIStub> {
    public EventServiceAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final EventServiceAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EventServiceAPIStub(channel, callOptions);
    }

    public void sendEvents(lanvora.services.event.api.EventServiceApi.SendEventsRequest request,
        io.grpc.stub.StreamObserver<lanvora.services.event.api.EventServiceApi.SendEventsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendEventsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class EventServiceAPIBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<EventServiceAPIBlockingStub> {
    public EventServiceAPIBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final EventServiceAPIBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EventServiceAPIBlockingStub(channel, callOptions);
    }

    public lanvora.services.event.api.EventServiceApi.SendEventsResponse sendEvents(lanvora.services.event.api.EventServiceApi.SendEventsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendEventsMethod(), getCallOptions(), request);
    }
  }

  public static final class EventServiceAPIFutureStub
      extends io.grpc.stub.AbstractFutureStub<EventServiceAPIFutureStub> {
    public EventServiceAPIFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final EventServiceAPIFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EventServiceAPIFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<lanvora.services.event.api.EventServiceApi.SendEventsResponse> sendEvents(
        lanvora.services.event.api.EventServiceApi.SendEventsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendEventsMethod(), getCallOptions()), request);
    }
  }

  private static final int METHODID_SEND_EVENTS = 0;

  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request,
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SEND_EVENTS:
          serviceImpl.sendEvents((lanvora.services.event.api.EventServiceApi.SendEventsRequest) request,
              (io.grpc.stub.StreamObserver<lanvora.services.event.api.EventServiceApi.SendEventsResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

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

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getSendEventsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              lanvora.services.event.api.EventServiceApi.SendEventsRequest,
              lanvora.services.event.api.EventServiceApi.SendEventsResponse>(
                service, METHODID_SEND_EVENTS)))
        .build();
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (EventServiceAPIGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSendEventsMethod())
              .build();
        }
      }
    }
    return result;
  }
}
