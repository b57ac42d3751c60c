/*
 * Defines a request message with one optional AppContext field whose presence is tracked by a bit,
 * plus static mutators, parse entry points and a nested Builder. The Builder calls copyOnWrite and
 * then the static setters on its own instance, so callers change fields only through a Builder.
 * Every parse overload starts from DEFAULT_INSTANCE. The runtime calls back into r for mutable
 * instances, builders, message info and the parser. The static block must finish before any of
 * this runs, because every path depends on DEFAULT_INSTANCE.
 */
package com.lanvora.headlines.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code GetLockscreenConfigurationRequest}
 */
public final class GetLockscreenConfigurationRequest extends
        GeneratedMessageLite<
                GetLockscreenConfigurationRequest, GetLockscreenConfigurationRequest.Builder> implements
        GetLockscreenConfigurationRequestOrBuilder {
  /**
   * Private, so callers get instances through newBuilder or parsing; inside this class only r and
   * the static block create one.
   */
  private GetLockscreenConfigurationRequest() {
  }
  /**
   * Presence bits for this message; only bit 0x1 is used, set by setAppContext and mergeAppContext
   * and cleared by clearAppContext.
   */
  private int bitField0_;
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  /**
   * Stays null until set or merged; getAppContext hides the null behind the default instance.
   */
  private AppContext appContext_;
  /**
   * <code>AppContext app_context = 1;</code>
   * @return The appContext.
   */
  @Override
  public AppContext getAppContext() {
    // Never returns null, so an unset field reads the same as a default-valued one; use
    // hasAppContext to tell them apart.
    return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
  }
  /**
   * <code>AppContext app_context = 1;</code>
   */
  public static void setAppContext(GetLockscreenConfigurationRequest request, AppContext value) {
    // Calling getClass on a null reference throws NullPointerException, so a null request or value
    // is rejected before any field changes.
    request.getClass();
    value.getClass();
  request.appContext_ = value;
    // OR sets only the presence bit and keeps any other bits, e.g. 0x0 becomes 0x1.
    request.bitField0_ |= 0x00000001;
    }
  /**
   * <code>AppContext app_context = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  public static void mergeAppContext(GetLockscreenConfigurationRequest request, AppContext value) {
    request.getClass();
    value.getClass();
  // The identity check treats the shared default instance like null. Example: if appContext_ is
  // null, value is stored as is. If it holds a populated AppContext, a builder copies it,
  // mergeFrom lays value's fields over it, and buildPartial's result replaces the field.
  if (request.appContext_ != null &&
        request.appContext_ != AppContext.getDefaultInstance()) {
      request.appContext_ =
        AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
    } else {
      request.appContext_ = value;
    }
    // Runs after either branch, so a merge into an empty field still marks it present.
    request.bitField0_ |= 0x00000001;
  }
  /**
   * <code>AppContext app_context = 1;</code>
   */
  public static void clearAppContext(GetLockscreenConfigurationRequest request) {  request.appContext_ = null;
    // ANDing with the complement clears only bit 0x1, e.g. 0x1 becomes 0x0; with the field nulled,
    // getAppContext falls back to the default again.
    request.bitField0_ = (request.bitField0_ & ~0x00000001);
  }

  /**
   * <code>AppContext app_context = 1;</code>
   * @return Whether the appContext field is set.
   */
  @Override
  public boolean hasAppContext() {
    // True after any set or merge, even when the stored AppContext equals the default.
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * Each overload passes DEFAULT_INSTANCE so the inherited parse helper knows which message type
   * to produce.
   */
  public static GetLockscreenConfigurationRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE,data);
  }
  public static GetLockscreenConfigurationRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLockscreenConfigurationRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE,data);
  }
  public static GetLockscreenConfigurationRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetLockscreenConfigurationRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetLockscreenConfigurationRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // data.length is read here, so a null array throws NullPointerException before R is reached.
    GeneratedMessageLite message = GeneratedMessageLite.R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
    // The parsed message is checked before the cast, so a message that fails the check throws
    // instead of being returned.
    checkMessageInitialized(message);
    return (GetLockscreenConfigurationRequest) message;
  }

  public static GetLockscreenConfigurationRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetLockscreenConfigurationRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Delimited parsing reads a varint length prefix and then that many bytes, so several messages
   * can share one stream.
   */
  public static GetLockscreenConfigurationRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLockscreenConfigurationRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLockscreenConfigurationRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLockscreenConfigurationRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast matches what r returns for NEW_BUILDER.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetLockscreenConfigurationRequest prototype) {
    // The new Builder starts with the prototype's fields.
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetLockscreenConfigurationRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GetLockscreenConfigurationRequest, Builder> implements
      GetLockscreenConfigurationRequestOrBuilder {
    // Construct using com.lanvora.headlines.proto.GetLockscreenConfigurationRequest.newBuilder()
    public Builder(GeneratedMessageLite defaultInstance) {
      // Only this message type's instance is accepted; any other GeneratedMessageLite fails this
      // cast with ClassCastException.
      super((GetLockscreenConfigurationRequest) defaultInstance);
    }


    /**
     * <code>AppContext app_context = 1;</code>
     * @return The appContext.
     */
    @Override
    public AppContext getAppContext() {
      // Reads straight from the builder's instance, so the default-instance fallback applies here
      // too.
      return instance.getAppContext();
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public Builder setAppContext(AppContext value) {
      // copyOnWrite has to come before the static setter so the write lands on the builder's own
      // instance and not on one that build has already handed out.
      copyOnWrite();
      GetLockscreenConfigurationRequest.setAppContext(instance, value);
      return this;
      }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      copyOnWrite();
      // The nested builder is built at this point, so the field holds an AppContext message rather
      // than the builder.
      GetLockscreenConfigurationRequest.setAppContext(instance, builderForValue.build());
      return this;
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      // Same merge rules as the static mergeAppContext: a populated field is merged into, while an
      // empty or default field is replaced.
      GetLockscreenConfigurationRequest.mergeAppContext(instance, value);
      return this;
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public Builder clearAppContext() {      copyOnWrite();
      // Nulls the field and clears its presence bit on the builder's own copy.
      GetLockscreenConfigurationRequest.clearAppContext(instance);
      return this;
    }

    /**
     * <code>AppContext app_context = 1;</code>
     * @return Whether the appContext field is set.
     */
    @Override
    public boolean hasAppContext() {
      // Reports the presence bit of the message being built.
      return instance.hasAppContext();
    }

  }
  // Answers the runtime's requests for instances, builders, message info and the parser.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object r(
      MethodToInvoke method,
      GeneratedMessageLite arg0) {
    // Any MethodToInvoke value without a case here leaves the switch and reaches the throw below.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetLockscreenConfigurationRequest();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // These strings name the private fields declared above; renaming either field without
          // changing its string here breaks the link between them.
          Object[] objects = new Object[] {
            "bitField0_",
            "appContext_",
          };
          String info =
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read once without a lock, and only when
        // it is null is the class locked and PARSER read again. Two racing threads therefore end
        // up sharing one parser.
        com.google.protobuf.Parser<GetLockscreenConfigurationRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetLockscreenConfigurationRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetLockscreenConfigurationRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Returns 1 whatever the message holds.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        // The value to memoize is ignored, since nothing is stored.
        return null;
      }
    }
    // Reached for every request the switch does not handle.
    throw new UnsupportedOperationException();
  }


  private static final GetLockscreenConfigurationRequest DEFAULT_INSTANCE;
  static {
    // Runs once when the class loads, creating the instance that every parse, builder and default
    // lookup starts from.
    GetLockscreenConfigurationRequest defaultInstance = new GetLockscreenConfigurationRequest();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering with GeneratedMessageLite lets the runtime find this default instance by class.
    GeneratedMessageLite.registerDefaultInstance(
      GetLockscreenConfigurationRequest.class, defaultInstance);
  }

  /**
   * Returns the same object on every call.
   */
  public static GetLockscreenConfigurationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a parser published under the lock visible to the unlocked first read in other
   * threads.
   */
  private static volatile com.google.protobuf.Parser<GetLockscreenConfigurationRequest> PARSER;

  public static com.google.protobuf.Parser<GetLockscreenConfigurationRequest> parser() {
    // Returns the parser through the instance, so it is the same lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
