/*
 * Defines a protobuf lite message with two fields. The first is an optional AppContext submessage,
 * whose presence is tracked by bit 0x1 of bitField0_. The second is an UnlockType enum, stored as
 * its raw wire number. Callers read through the public getters, but writes go only through
 * Builder, whose methods call i() and then forward to the private mutators on the message held in
 * its instance field. Every static parse method, newBuilder() and parser() starts from
 * DEFAULT_INSTANCE, and r answers the runtime's requests for new instances, builders, the field
 * layout and the shared parser.
 */
package com.lanvora.headlines.proto;

/**
 * Protobuf type {@code SetAppUpgradeInfoRequest}
 */
public final class SetAppUpgradeInfoRequest extends
    com.google.protobuf.GeneratedMessageLite<
        SetAppUpgradeInfoRequest, SetAppUpgradeInfoRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:SetAppUpgradeInfoRequest)
    SetAppUpgradeInfoRequestOrBuilder {
  /**
   * Tag number of app_context on the wire; data already encoded with tag 1 would no longer map to
   * this field if it changed.
   */
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  /**
   * Presence bits for optional fields; only 0x1 (app_context) is used, because unlock_type has no
   * presence bit and its 0 value looks the same as unset.
   */
  private int bitField0_;
  private AppContext appContext_;
  /**
   * <pre>
   * App context
   * </pre>
   *
   * <code>.AppContext app_context = 1;</code>
   */
  @java.lang.Override
  public boolean hasAppContext() {
    // Presence is read from the bit rather than from a null check, so setAppContext,
    // mergeAppContext and clearAppContext must keep the bit and appContext_ in step.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * App context
   * </pre>
   *
   * <code>.AppContext app_context = 1;</code>
   */
  @java.lang.Override
  public AppContext getAppContext() {
    // Never returns null: when the field is unset it returns the shared AppContext default, so
    // only hasAppContext tells an unset field from an empty one.
    return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
  }
  /**
   * <pre>
   * App context
   * </pre>
   *
   * <code>.AppContext app_context = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void setAppContext(AppContext value) {
    // Throws NullPointerException on a null value before anything is stored, so a failed call
    // leaves both the field and its bit unchanged.
    value.getClass();
  appContext_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * App context
   * </pre>
   *
   * <code>.AppContext app_context = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeAppContext(AppContext value) {
    value.getClass();
    // Merges only into a real existing value; when the field is null or holds the shared default,
    // value is stored as is. Otherwise fields set in value override those in the current context,
    // other fields are kept, and buildPartial builds the result without required-field checks.
    if (appContext_ != null &&
        appContext_ != AppContext.getDefaultInstance()) {
      appContext_ =
        AppContext.newBuilder(appContext_).mergeFrom(value).buildPartial();
    } else {
      appContext_ = value;
    }
    // Set on both branches, so after any merge hasAppContext returns true, even when value is
    // itself an empty context.
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * App context
   * </pre>
   *
   * <code>.AppContext app_context = 1;</code>
   */
  private void clearAppContext() {  appContext_ = null;
    // Masks out only bit 0x1, so any other presence bits would survive a clear.
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  /**
   * Tag number of unlock_type on the wire.
   */
  public static final int UNLOCK_TYPE_FIELD_NUMBER = 2;
  /**
   * Raw enum number, 0 by default, so a number that has no UnlockType constant is still kept and
   * can be written back out.
   */
  private int unlockType_ = 0;
  /**
   * <code>.UnlockType unlock_type = 2;</code>
   */
  @java.lang.Override
  public int getUnlockTypeValue() {
    return unlockType_;
  }
  /**
   * <code>.UnlockType unlock_type = 2;</code>
   */
  @java.lang.Override
  public UnlockType getUnlockType() {
    // forNumber gives null for a number with no constant, and that case becomes UNRECOGNIZED so
    // this getter never returns null; getUnlockTypeValue still returns the original number.
    UnlockType result = UnlockType.forNumber(unlockType_);
    return result == null ? UnlockType.UNRECOGNIZED : result;
  }
  /**
   * <code>.UnlockType unlock_type = 2;</code>
   * @param value The enum numeric value on the wire for unlockType to set.
   */
  private void setUnlockTypeValue(int value) {
      // Stores any int without checking it against UnlockType.
      unlockType_ = value;
  }
  /**
   * <code>.UnlockType unlock_type = 2;</code>
   * @param value The unlockType to set.
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void setUnlockType(UnlockType value) {
    // A null value throws NullPointerException here, and UNRECOGNIZED throws
    // IllegalArgumentException from getNumber, so neither can be stored through this setter.
    unlockType_ = value.getNumber();
    
  }
  /**
   * <code>.UnlockType unlock_type = 2;</code>
   */
  private void clearUnlockType() {
    // Resets to 0, the same value a freshly created message holds.
    unlockType_ = 0;
  }

  public static SetAppUpgradeInfoRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Parse methods that take a ByteBuffer, ByteString or byte array throw
    // InvalidProtocolBufferException on malformed input; the variants with a registry also resolve
    // extensions through it.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetAppUpgradeInfoRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Unlike the byte-based overloads above, the InputStream and CodedInputStream overloads declare
   * no checked exception, and each casts the result back to this type.
   */
  public static SetAppUpgradeInfoRequest parseFrom(java.io.InputStream input) {
    return (SetAppUpgradeInfoRequest) com.google.protobuf.GeneratedMessageLite.K(
        DEFAULT_INSTANCE, input);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (SetAppUpgradeInfoRequest) com.google.protobuf.GeneratedMessageLite.L(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants take the same DEFAULT_INSTANCE starting point as the plain stream ones.
   */
  public static SetAppUpgradeInfoRequest parseDelimitedFrom(java.io.InputStream input) {
    return (SetAppUpgradeInfoRequest) com.google.protobuf.GeneratedMessageLite.E(
        DEFAULT_INSTANCE, input);
  }
  public static SetAppUpgradeInfoRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (SetAppUpgradeInfoRequest) com.google.protobuf.GeneratedMessageLite.F(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      com.google.protobuf.CodedInputStream input) {
    return (SetAppUpgradeInfoRequest) com.google.protobuf.GeneratedMessageLite.I(
        DEFAULT_INSTANCE, input);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (SetAppUpgradeInfoRequest) com.google.protobuf.GeneratedMessageLite.J(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the default instance, so every field starts unset or 0.
    return (Builder) DEFAULT_INSTANCE.p();
  }
  public static Builder newBuilder(SetAppUpgradeInfoRequest prototype) {
    // The builder starts with the values of prototype, and later builder changes are made through
    // the builder, not directly on prototype's fields.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code SetAppUpgradeInfoRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SetAppUpgradeInfoRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:SetAppUpgradeInfoRequest)
      SetAppUpgradeInfoRequestOrBuilder {
    // Construct using com.lanvora.headlines.proto.SetAppUpgradeInfoRequest.newBuilder()
    public Builder(com.google.protobuf.GeneratedMessageLite lite) {
      // The cast throws ClassCastException if given a message of another type.
      super((SetAppUpgradeInfoRequest) lite);
    }


    /**
     * <pre>
     * App context
     * </pre>
     *
     * <code>.AppContext app_context = 1;</code>
     */
    @java.lang.Override
    public boolean hasAppContext() {
      return instance.hasAppContext();
    }
    /**
     * <pre>
     * App context
     * </pre>
     *
     * <code>.AppContext app_context = 1;</code>
     */
    @java.lang.Override
    public AppContext getAppContext() {
      return instance.getAppContext();
    }
    /**
     * <pre>
     * App context
     * </pre>
     *
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder setAppContext(AppContext value) {
      // Each Builder mutator calls i() before changing instance and returns this for chaining; an
      // added mutator should keep that order.
      i();
      instance.setAppContext(value);
      return this;
      }
    /**
     * <pre>
     * App context
     * </pre>
     *
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      i();
      // Builds builderForValue first and stores the result through the same null check as the
      // message overload.
      instance.setAppContext(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * App context
     * </pre>
     *
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder mergeAppContext(AppContext value) {
      i();
      // Uses the message's merge rule: overlay onto an existing context, or plain store when the
      // field is unset or holds the default.
      instance.mergeAppContext(value);
      return this;
    }
    /**
     * <pre>
     * App context
     * </pre>
     *
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder clearAppContext() {  i();
      instance.clearAppContext();
      return this;
    }

    /**
     * <code>.UnlockType unlock_type = 2;</code>
     */
    @java.lang.Override
    public int getUnlockTypeValue() {
      return instance.getUnlockTypeValue();
    }
    /**
     * <code>.UnlockType unlock_type = 2;</code>
     * @param value The enum numeric value on the wire for unlockType to set.
     * @return This builder for chaining.
     */
    public Builder setUnlockTypeValue(int value) {
      i();
      // Accepts any int; getUnlockType later reports numbers without a constant as UNRECOGNIZED.
      instance.setUnlockTypeValue(value);
      return this;
    }
    /**
     * <code>.UnlockType unlock_type = 2;</code>
     */
    @java.lang.Override
    public UnlockType getUnlockType() {
      return instance.getUnlockType();
    }
    /**
     * <code>.UnlockType unlock_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder setUnlockType(UnlockType value) {
      i();
      instance.setUnlockType(value);
      return this;
    }
    /**
     * <code>.UnlockType unlock_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUnlockType() {
      i();
      instance.clearUnlockType();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:SetAppUpgradeInfoRequest)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object r(
      MethodToInvoke method,
      com.google.protobuf.GeneratedMessageLite arg0) {
    // Protobuf runtime hook: each MethodToInvoke case returns one object, and unlisted cases fall
    // through to the exception at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh message with appContext_ null, unlockType_ 0 and no presence bits set.
        return new SetAppUpgradeInfoRequest();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Lists the private fields by name for the runtime, so renaming bitField0_, appContext_
          // or unlockType_ means changing these strings too.
          Object[] objects = new Object[] {
            "bitField0_",
            "appContext_",
            "unlockType_",
          };
          java.lang.String info =
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked lazy creation: the volatile PARSER is read once without the lock and again
      // inside it, so only one parser is created even when two threads race here.
      case GET_PARSER: {
        com.google.protobuf.Parser<SetAppUpgradeInfoRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SetAppUpgradeInfoRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SetAppUpgradeInfoRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Reports the message as initialized, with no field check, and the SET case below stores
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


  // @@protoc_insertion_point(class_scope:SetAppUpgradeInfoRequest)
  private static final SetAppUpgradeInfoRequest DEFAULT_INSTANCE;
  static {
    // Built and registered during class initialization, before any static method can use
    // DEFAULT_INSTANCE for parsing or for builders.
    SetAppUpgradeInfoRequest defaultInstance = new SetAppUpgradeInfoRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SetAppUpgradeInfoRequest.class, defaultInstance);
  }

  public static SetAppUpgradeInfoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that a parser assigned under the lock in r is seen fully built by threads that
   * read it without the lock.
   */
  private static volatile com.google.protobuf.Parser<SetAppUpgradeInfoRequest> PARSER;

  public static com.google.protobuf.Parser<SetAppUpgradeInfoRequest> parser() {
    // Goes through getParserForType on the default instance, which leads to the GET_PARSER case in
    // r and its shared PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
