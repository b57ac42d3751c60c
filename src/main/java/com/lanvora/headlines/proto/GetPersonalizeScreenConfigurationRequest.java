/*
 * Models a request message with a single optional AppContext field, whose presence is tracked by
 * bit 0x1 of bitField0_ rather than by a null check. Static setters, mergers and clearers change
 * an instance in place, and the nested Builder routes its own mutators through them on its wrapped
 * instance after calling i(). Every parse entry point passes the shared DEFAULT_INSTANCE, built
 * once in the static initializer, to a base-class helper and casts the result. The r method
 * answers the framework's MethodToInvoke requests, including the lazily created, shared PARSER.
 */
package com.lanvora.headlines.proto;

/**
 * Protobuf type {@code GetPersonalizeScreenConfigurationRequest}
 */
public final class GetPersonalizeScreenConfigurationRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GetPersonalizeScreenConfigurationRequest, GetPersonalizeScreenConfigurationRequest.Builder> implements
    GetPersonalizeScreenConfigurationRequestOrBuilder {
  /**
   * Private, so instances are made only inside this class: in the static initializer and in r's
   * NEW_MUTABLE_INSTANCE case.
   */
  private GetPersonalizeScreenConfigurationRequest() {
  }
  /**
   * Only bit 0x1 is read or written here, and it marks appContext_ as set.
   */
  private int bitField0_;
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  /**
   * Null while unset and reset to null by clearAppContext; readers should go through
   * getAppContext, which never yields null.
   */
  private com.lanvora.headlines.proto.AppContext appContext_;

  @Override
  public boolean hasAppContext() {
    // Reads the presence bit, not the field, so an explicitly set empty AppContext still counts as
    // present.
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  public com.lanvora.headlines.proto.AppContext getAppContext() {
    // Falls back to AppContext's default instance, so callers need hasAppContext to tell an unset
    // field from one set to an empty value.
    return appContext_ == null ? com.lanvora.headlines.proto.AppContext.getDefaultInstance() : appContext_;
  }

  public static void setAppContext(GetPersonalizeScreenConfigurationRequest request,
      com.lanvora.headlines.proto.AppContext value) {
    // Both getClass calls throw NullPointerException on a null argument before anything is
    // assigned, so the field and the bit are never left out of step.
    request.getClass();
    value.getClass();
  request.appContext_ = value;
    request.bitField0_ |= 0x00000001;
    }

  /**
   * Merges {@code value} into the current app context, or takes it as is when none is set yet.
   */
  @SuppressWarnings("ReferenceEquality")
  public static void mergeAppContext(GetPersonalizeScreenConfigurationRequest request,
      com.lanvora.headlines.proto.AppContext value) {
    request.getClass();
    value.getClass();
  // The existing value is compared by reference, hence the suppressed warning: if it is null or
  // the default instance, value is stored as is; otherwise a builder seeded from the old context
  // merges value in, so value's set fields win, and buildPartial skips the completeness check that
  // build makes.
  if (request.appContext_ != null &&
        request.appContext_ != com.lanvora.headlines.proto.AppContext.getDefaultInstance()) {
      request.appContext_ =
        com.lanvora.headlines.proto.AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
    } else {
      request.appContext_ = value;
    }
    // Set on both branches, so after any merge hasAppContext is true.
    request.bitField0_ |= 0x00000001;
  }

  /**
   * Nulling the field and dropping the bit together returns getAppContext to the default instance.
   */
  public static void clearAppContext(GetPersonalizeScreenConfigurationRequest request) {  request.appContext_ = null;
    // Only bit 0x1 is cleared; for example 0x1 & ~0x1 gives 0, and any other bits would pass
    // through unchanged.
    request.bitField0_ = (request.bitField0_ & ~0x00000001);
  }

  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseFrom(
      java.nio.ByteBuffer data) {
    // The ByteBuffer, byte[], InputStream and CodedInputStream overloads declare no checked
    // exception; only the two ByteString ones declare InvalidProtocolBufferException.
    return (GetPersonalizeScreenConfigurationRequest) com.google.protobuf.GeneratedMessageLite.M(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (GetPersonalizeScreenConfigurationRequest) com.google.protobuf.GeneratedMessageLite.N(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetPersonalizeScreenConfigurationRequest) com.google.protobuf.GeneratedMessageLite.G(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetPersonalizeScreenConfigurationRequest) com.google.protobuf.GeneratedMessageLite.H(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseFrom(byte[] data) {
    return (GetPersonalizeScreenConfigurationRequest) com.google.protobuf.GeneratedMessageLite.O(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    // This overload does its work in two steps: it passes the whole array length to R, then hands
    // the message to m before the cast.
    com.google.protobuf.GeneratedMessageLite message = com.google.protobuf.GeneratedMessageLite.R(
        DEFAULT_INSTANCE, data, data.length, extensionRegistry);
    com.google.protobuf.GeneratedMessageLite.m(message);
    return (GetPersonalizeScreenConfigurationRequest) message;
  }
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseFrom(java.io.InputStream input) {
    return (GetPersonalizeScreenConfigurationRequest) com.google.protobuf.GeneratedMessageLite.K(
        DEFAULT_INSTANCE, input);
  }
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (GetPersonalizeScreenConfigurationRequest) com.google.protobuf.GeneratedMessageLite.L(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseDelimitedFrom(java.io.InputStream input) {
    return (GetPersonalizeScreenConfigurationRequest) com.google.protobuf.GeneratedMessageLite.E(
        DEFAULT_INSTANCE, input);
  }
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (GetPersonalizeScreenConfigurationRequest) com.google.protobuf.GeneratedMessageLite.F(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseFrom(
      com.google.protobuf.CodedInputStream input) {
    return (GetPersonalizeScreenConfigurationRequest) com.google.protobuf.GeneratedMessageLite.I(
        DEFAULT_INSTANCE, input);
  }
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (GetPersonalizeScreenConfigurationRequest) com.google.protobuf.GeneratedMessageLite.J(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Both factories go through DEFAULT_INSTANCE and cast to Builder; the second also passes
    // prototype along.
    return (Builder) DEFAULT_INSTANCE.p();
  }
  public static Builder newBuilder(com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.q(prototype);
  }

  /**
   * Protobuf type {@code GetPersonalizeScreenConfigurationRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest, Builder> implements
      com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequestOrBuilder {
    /**
     * r's NEW_BUILDER case passes DEFAULT_INSTANCE here, and it goes straight to the base-class
     * constructor.
     */
    public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }


    @Override
    public boolean hasAppContext() {
      // Reads go straight to instance and skip i(), since they change nothing.
      return instance.hasAppContext();
    }

    @Override
    public com.lanvora.headlines.proto.AppContext getAppContext() {
      return instance.getAppContext();
    }

    public Builder setAppContext(com.lanvora.headlines.proto.AppContext value) {
      // Each mutator calls i() before changing instance, then returns this so calls can be
      // chained.
      i();
      GetPersonalizeScreenConfigurationRequest.setAppContext(instance, value);
      return this;
    }

    public Builder setAppContext(
        com.lanvora.headlines.proto.AppContext.Builder builderForValue) {
      i();
      // build on the nested builder applies the usual protobuf completeness check, unlike the
      // buildPartial used when merging.
      GetPersonalizeScreenConfigurationRequest.setAppContext(instance, builderForValue.build());
      return this;
    }

    public Builder mergeAppContext(com.lanvora.headlines.proto.AppContext value) {
      i();
      GetPersonalizeScreenConfigurationRequest.mergeAppContext(instance, value);
      return this;
    }

    /**
     * Follows the same i()-then-static-helper order as the setters.
     */
    public Builder clearAppContext() {  i();
      GetPersonalizeScreenConfigurationRequest.clearAppContext(instance);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object r(
      MethodToInvoke method,
      com.google.protobuf.GeneratedMessageLite arg0) {
    // Each recognised MethodToInvoke returns from its own case, so no case falls through into the
    // next.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance starts with appContext_ null and bitField0_ zero.
        return new com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
        // Names the two fields in the order bitField0_, appContext_; they are passed with info to
        // the base-class helper C.
        Object[] objects = new Object[] {
          "bitField0_",
          "appContext_",
        };
        String info =
            "";
        return com.google.protobuf.GeneratedMessageLite.C(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read once into a local, then read again
        // under the class lock, so at most one parser is created and stored.
        com.google.protobuf.Parser<com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always answers 1, and the SET case below stores nothing, so no memoized state lives in
      // this class.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    default:
      // Any MethodToInvoke value not listed above throws UnsupportedOperationException.
      throw new UnsupportedOperationException();
    }
  }


  private static final com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is assigned before S is called, so the field is already set when the
    // instance is passed on.
    GetPersonalizeScreenConfigurationRequest defaultInstance = new GetPersonalizeScreenConfigurationRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.S(
      GetPersonalizeScreenConfigurationRequest.class, defaultInstance);
  }

  /**
   * Returns the same shared object on every call; it is the prototype for parsing and for
   * newBuilder.
   */
  public static com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so a parser stored under the lock in r is visible to threads that read it without
   * locking.
   */
  private static volatile com.google.protobuf.Parser<GetPersonalizeScreenConfigurationRequest> PARSER;

  public static com.google.protobuf.Parser<GetPersonalizeScreenConfigurationRequest> parser() {
    // Goes through the default instance's getParserForType instead of reading PARSER directly, so
    // it never sees the field while it is still null.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
