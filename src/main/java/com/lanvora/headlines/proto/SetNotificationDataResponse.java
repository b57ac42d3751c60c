package com.lanvora.headlines.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * <p>Protocol Buffer type {@code SetNotificationDataResponse}</p>
 */
public  final class SetNotificationDataResponse extends
    com.google.protobuf.GeneratedMessageLite<
        SetNotificationDataResponse, SetNotificationDataResponse.Builder> implements
    SetNotificationDataResponseOrBuilder {
  public SetNotificationDataResponse() {
  }

  public static SetNotificationDataResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetNotificationDataResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetNotificationDataResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetNotificationDataResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetNotificationDataResponse parseFrom(java.io.InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetNotificationDataResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SetNotificationDataResponse parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetNotificationDataResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetNotificationDataResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetNotificationDataResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetNotificationDataResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetNotificationDataResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    GeneratedMessageLite message = R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
    checkMessageInitialized(message);
    return (SetNotificationDataResponse) message;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SetNotificationDataResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <p>Protocol Buffer type {@code SetNotificationDataResponse}</p>
   */
  public  static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SetNotificationDataResponse, Builder> implements
      SetNotificationDataResponseOrBuilder {
    // Construct using com.lanvora.headlines.proto.SetNotificationDataResponse.newBuilder()
    public Builder(SetNotificationDataResponse defaultInstance) {
      super(defaultInstance);
    }


  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object r(
      MethodToInvoke method,
      GeneratedMessageLite arg0) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetNotificationDataResponse();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SetNotificationDataResponse> parser = PARSER;
        if (parser == null) {
          synchronized (SetNotificationDataResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SetNotificationDataResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final SetNotificationDataResponse DEFAULT_INSTANCE;
  static {
    SetNotificationDataResponse defaultInstance = new SetNotificationDataResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SetNotificationDataResponse.class, defaultInstance);
  }

  public static SetNotificationDataResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SetNotificationDataResponse> PARSER;

  public static com.google.protobuf.Parser<SetNotificationDataResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
