/*
 * Defines a protobuf lite message that declares no fields, so it has no getters or setters, and
 * its Builder adds only a constructor. What remains is shared plumbing like that of the request
 * type: parse overloads and newBuilder start from DEFAULT_INSTANCE, and r answers the runtime's
 * requests. DEFAULT_INSTANCE is created and registered during class initialization, and a parser
 * is created lazily once and kept in the volatile PARSER.
 */
package com.lanvora.headlines.proto;

/**
 * Protobuf type {@code SetAppUpgradeInfoResponse}
 */
public final class SetAppUpgradeInfoResponse extends
    com.google.protobuf.GeneratedMessageLite<
        SetAppUpgradeInfoResponse, SetAppUpgradeInfoResponse.Builder> implements
    // @@protoc_insertion_point(message_implements:SetAppUpgradeInfoResponse)
    SetAppUpgradeInfoResponseOrBuilder {

  /**
   * Even with no fields declared, byte-based parsing still reads the whole input and throws
   * InvalidProtocolBufferException when it is malformed.
   */
  public static SetAppUpgradeInfoResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetAppUpgradeInfoResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetAppUpgradeInfoResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetAppUpgradeInfoResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetAppUpgradeInfoResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetAppUpgradeInfoResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream overloads declare no checked exception, and each casts
   * the result to this type.
   */
  public static SetAppUpgradeInfoResponse parseFrom(java.io.InputStream input) {
    return (SetAppUpgradeInfoResponse) com.google.protobuf.GeneratedMessageLite.K(
        DEFAULT_INSTANCE, input);
  }
  public static SetAppUpgradeInfoResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (SetAppUpgradeInfoResponse) com.google.protobuf.GeneratedMessageLite.L(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants start from DEFAULT_INSTANCE like every other parse method here.
   */
  public static SetAppUpgradeInfoResponse parseDelimitedFrom(java.io.InputStream input) {
    return (SetAppUpgradeInfoResponse) com.google.protobuf.GeneratedMessageLite.E(
        DEFAULT_INSTANCE, input);
  }
  public static SetAppUpgradeInfoResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (SetAppUpgradeInfoResponse) com.google.protobuf.GeneratedMessageLite.F(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetAppUpgradeInfoResponse parseFrom(
      com.google.protobuf.CodedInputStream input) {
    return (SetAppUpgradeInfoResponse) com.google.protobuf.GeneratedMessageLite.I(
        DEFAULT_INSTANCE, input);
  }
  public static SetAppUpgradeInfoResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (SetAppUpgradeInfoResponse) com.google.protobuf.GeneratedMessageLite.J(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The new builder starts from the default instance; with no fields, build() can only give an
    // empty message.
    return (Builder) DEFAULT_INSTANCE.p();
  }
  public static Builder newBuilder(SetAppUpgradeInfoResponse prototype) {
    // Starts a builder from prototype's state.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code SetAppUpgradeInfoResponse}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SetAppUpgradeInfoResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:SetAppUpgradeInfoResponse)
      SetAppUpgradeInfoResponseOrBuilder {
    // Construct using com.lanvora.headlines.proto.SetAppUpgradeInfoResponse.newBuilder()
    public Builder(com.google.protobuf.GeneratedMessageLite lite) {
      // Throws ClassCastException if handed a message of another type.
      super((SetAppUpgradeInfoResponse) lite);
    }


    // @@protoc_insertion_point(builder_scope:SetAppUpgradeInfoResponse)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object r(
      MethodToInvoke method,
      com.google.protobuf.GeneratedMessageLite arg0) {
    // Protobuf runtime hook: each MethodToInvoke case returns one object, and the rest fall
    // through to the exception at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetAppUpgradeInfoResponse();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Null, because no field names exist to list.
          Object[] objects = null;
          java.lang.String info =
              "\0\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation under the class lock, with a second read inside the lock so
        // that two racing threads end up sharing one parser.
        com.google.protobuf.Parser<SetAppUpgradeInfoResponse> parser = PARSER;
        if (parser == null) {
          synchronized (SetAppUpgradeInfoResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SetAppUpgradeInfoResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Reports the message as initialized with no field check, and the SET case below stores
      // nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    // Reached by any MethodToInvoke value without a case above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:SetAppUpgradeInfoResponse)
  private static final SetAppUpgradeInfoResponse DEFAULT_INSTANCE;
  static {
    // Set up during class initialization so that DEFAULT_INSTANCE is ready before any parse or
    // newBuilder call.
    SetAppUpgradeInfoResponse defaultInstance = new SetAppUpgradeInfoResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SetAppUpgradeInfoResponse.class, defaultInstance);
  }

  public static SetAppUpgradeInfoResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that the parser assigned under the lock in r is visible to threads that read it
   * without the lock.
   */
  private static volatile com.google.protobuf.Parser<SetAppUpgradeInfoResponse> PARSER;

  public static com.google.protobuf.Parser<SetAppUpgradeInfoResponse> parser() {
    // Goes through getParserForType on the default instance, which leads to the GET_PARSER case in
    // r.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
