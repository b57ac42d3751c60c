/*
 * Defines a request message holding a single optional AppContext whose presence is tracked by a
 * bit. Field changes go through static helpers, and the nested Builder reaches them only after
 * copyOnWrite. Each parse overload begins from DEFAULT_INSTANCE, and the runtime calls r to get
 * mutable instances, builders, field info and a lazily created parser. The static block creates
 * and registers DEFAULT_INSTANCE, which all of those paths need before they can work.
 */
package com.lanvora.headlines.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code GetOnboardingConfigurationRequest}
 */
public final class GetOnboardingConfigurationRequest extends
        GeneratedMessageLite<
                GetOnboardingConfigurationRequest, GetOnboardingConfigurationRequest.Builder> implements
        GetOnboardingConfigurationRequestOrBuilder {
  /**
   * Private, so outside code obtains instances only through newBuilder or parsing; inside this
   * class r and the static block create them.
   */
  private GetOnboardingConfigurationRequest() {
  }
  /**
   * Holds presence flags; bit 0x1 marks appContext_ as set and is the only bit this class touches.
   */
  private int bitField0_;
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  /**
   * null means unset; getAppContext never exposes that null.
   */
  private AppContext appContext_;
  /**
   * <code>AppContext app_context = 1;</code>
   * @return The appContext.
   */
  @Override
  public AppContext getAppContext() {
    // Substitutes AppContext's default instance for null, so callers never see null; hasAppContext
    // is the way to detect an unset field.
    return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
  }
  /**
   * <code>AppContext app_context = 1;</code>
   */
  public static void setAppContext(GetOnboardingConfigurationRequest request, AppContext value) {
    // getClass on null throws NullPointerException, so both arguments are checked before anything
    // is assigned.
    request.getClass();
    value.getClass();
  request.appContext_ = value;
    // The OR turns on bit 0x1 and leaves every other bit alone, e.g. 0x0 becomes 0x1.
    request.bitField0_ |= 0x00000001;
    }
  /**
   * <code>AppContext app_context = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  public static void mergeAppContext(GetOnboardingConfigurationRequest request, AppContext value) {
    request.getClass();
    value.getClass();
  // The shared default instance counts as empty here. Example: with appContext_ null or the
  // default, value is simply stored. With a populated AppContext, a builder copies it, mergeFrom
  // applies value's fields on top, and buildPartial's result becomes the new field.
  if (request.appContext_ != null &&
        request.appContext_ != AppContext.getDefaultInstance()) {
      request.appContext_ =
              AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
    } else {
      request.appContext_ = value;
    }
    // Set in both branches, so merging into an empty field still marks it present.
    request.bitField0_ |= 0x00000001;
  }
  /**
   * <code>AppContext app_context = 1;</code>
   */
  public static void clearAppContext(GetOnboardingConfigurationRequest request) {  request.appContext_ = null;
    // ANDing with the complement of 0x1 clears just that bit, e.g. 0x1 becomes 0x0, matching the
    // nulled field.
    request.bitField0_ = (request.bitField0_ & ~0x00000001);
  }

  /**
   * <code>AppContext app_context = 1;</code>
   * @return Whether the appContext field is set.
   */
  @Override
  public boolean hasAppContext() {
    // Stays true after a set or merge even when the stored value equals the default.
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * Every overload hands DEFAULT_INSTANCE to the inherited parse helper to fix the result type.
   */
  public static GetOnboardingConfigurationRequest parseFrom(
          java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE,data);
  }
  public static GetOnboardingConfigurationRequest parseFrom(
          java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetOnboardingConfigurationRequest parseFrom(
          com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE,data);
  }
  public static GetOnboardingConfigurationRequest parseFrom(
          com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetOnboardingConfigurationRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetOnboardingConfigurationRequest parseFrom(
          byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Reading data.length means a null array fails with NullPointerException before R is called.
    GeneratedMessageLite message = GeneratedMessageLite.R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
    // The result is checked before the cast, so a message that fails the check throws rather than
    // being returned.
    checkMessageInitialized(message);
    return (GetOnboardingConfigurationRequest) message;
  }

  public static GetOnboardingConfigurationRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetOnboardingConfigurationRequest parseFrom(
          java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Delimited reads expect a varint length prefix before the message bytes, which lets several
   * messages follow each other in one stream.
   */
  public static GetOnboardingConfigurationRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetOnboardingConfigurationRequest parseDelimitedFrom(
          java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetOnboardingConfigurationRequest parseFrom(
          com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetOnboardingConfigurationRequest parseFrom(
          com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast matches the Builder that r creates for NEW_BUILDER.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetOnboardingConfigurationRequest prototype) {
    // The Builder starts out holding the prototype's fields.
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetOnboardingConfigurationRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
              GetOnboardingConfigurationRequest, Builder> implements
      GetOnboardingConfigurationRequestOrBuilder {
    // Construct using com.lanvora.headlines.proto.GetOnboardingConfigurationRequest.newBuilder()
    public Builder(GeneratedMessageLite defaultInstance) {
      // Any default instance other than this message type fails this cast with ClassCastException.
      super((GetOnboardingConfigurationRequest) defaultInstance);
    }


    /**
     * <code>AppContext app_context = 1;</code>
     * @return The appContext.
     */
    @Override
    public AppContext getAppContext() {
      // Reads from the builder's instance, so an unset field still comes back as AppContext's
      // default.
      return instance.getAppContext();
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public Builder setAppContext(AppContext value) {
      // copyOnWrite comes first so the static setter changes the builder's own instance, never one
      // already returned by build.
      copyOnWrite();
      GetOnboardingConfigurationRequest.setAppContext(instance, value);
      return this;
      }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      copyOnWrite();
      // The nested builder is built immediately, so what is stored is an AppContext message, not
      // the builder.
      GetOnboardingConfigurationRequest.setAppContext(instance, builderForValue.build());
      return this;
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      // Follows the static merge rules: merge into a populated field, otherwise replace.
      GetOnboardingConfigurationRequest.mergeAppContext(instance, value);
      return this;
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public Builder clearAppContext() {      copyOnWrite();
      // Clears the field and its presence bit on the builder's private copy.
      GetOnboardingConfigurationRequest.clearAppContext(instance);
      return this;
    }

    /**
     * <code>AppContext app_context = 1;</code>
     * @return Whether the appContext field is set.
     */
    @Override
    public boolean hasAppContext() {
      // Reports whether the message being built has its presence bit set.
      return instance.hasAppContext();
    }

  }
  // Answers the runtime's requests for instances, builders, message info and the parser.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object r(
      MethodToInvoke method,
      GeneratedMessageLite arg0) {
    // A MethodToInvoke value with no case here drops out of the switch into the throw.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetOnboardingConfigurationRequest();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Each string names a private field above; renaming a field means updating its string
          // here too.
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
        // The volatile PARSER is read without a lock first; the class is locked only when it is
        // null, and PARSER is read again inside the lock so racing threads share a single parser.
        com.google.protobuf.Parser<GetOnboardingConfigurationRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetOnboardingConfigurationRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetOnboardingConfigurationRequest>(
                      DEFAULT_INSTANCE
                  );
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Returns 1 regardless of the message's contents.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        // The value to store is ignored; nothing is memoized.
        return null;
      }
    }
    // Thrown for every request the switch leaves unhandled.
    throw new UnsupportedOperationException();
  }


  private static final GetOnboardingConfigurationRequest DEFAULT_INSTANCE;
  static {
    // Created once at class load, this is the starting point for every parse, builder and default
    // lookup.
    GetOnboardingConfigurationRequest defaultInstance = new GetOnboardingConfigurationRequest();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration lets the runtime look up this default instance by class.
    GeneratedMessageLite.registerDefaultInstance(
            GetOnboardingConfigurationRequest.class, defaultInstance);
  }

  /**
   * Hands back the same object each time.
   */
  public static GetOnboardingConfigurationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile lets a parser stored inside the lock be seen by unlocked reads in other threads.
   */
  private static volatile com.google.protobuf.Parser<GetOnboardingConfigurationRequest> PARSER;

  public static com.google.protobuf.Parser<GetOnboardingConfigurationRequest> parser() {
    // Goes through the default instance, so it returns the same lazily built PARSER as r.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
