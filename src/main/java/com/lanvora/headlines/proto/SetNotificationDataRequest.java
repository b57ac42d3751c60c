/*
 * Holds a lite protocol buffer message with an optional app_context submessage and an fcm_key
 * string, plus a Builder that constructs it. The static setters change a passed-in instance
 * directly, and each Builder mutator calls copyOnWrite and then delegates to them, so the field
 * rules live in one place. Presence of app_context is tracked in bit 0 of bitField0_, while
 * fcm_key has no presence bit. Every parseFrom and parseDelimitedFrom overload passes
 * DEFAULT_INSTANCE along with its input, and r answers runtime requests for new instances,
 * builders, the default instance and a parser.
 */
package com.lanvora.headlines.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public  final class SetNotificationDataRequest extends
    GeneratedMessageLite<
        SetNotificationDataRequest, SetNotificationDataRequest.Builder> implements
    SetNotificationDataRequestOrBuilder {
  public SetNotificationDataRequest() {
    // Starting fcm_key at a non-null value means getFcmKey and getFcmKeyBytes work on a fresh
    // instance before any setter runs.
    fcmKey_ = "";
  }
  /**
   * Only bit 0x00000001 is used, and it marks app_context as set; setAppContext and
   * mergeAppContext raise it and clearAppContext lowers it.
   */
  private int bitField0_;
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  private AppContext appContext_;
  /**
   * <code>.AppContext app_context = 1;</code>
   */
  @java.lang.Override
  public boolean hasAppContext() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.AppContext app_context = 1;</code>
   */
  @java.lang.Override
  public AppContext getAppContext() {
    // Never returns null: an unset or cleared field falls back to AppContext's shared default
    // instance, so hasAppContext is the only way to tell unset from default.
    return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
  }
  /**
   * <code>.AppContext app_context = 1;</code>
   */
  public static void setAppContext(SetNotificationDataRequest request, AppContext value) {
    // getClass() throws NullPointerException on a null value before anything is stored, so the
    // field and bit stay unchanged.
    value.getClass();
  request.appContext_ = value;
  request.bitField0_ |= 0x00000001;
  }
  /**
   * <code>.AppContext app_context = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  public static void mergeAppContext(SetNotificationDataRequest request, AppContext value) {
    value.getClass();
  // When the current context is null or the shared default, there is nothing to merge into, so
  // value is stored by reference; otherwise a builder seeded with the current context has value
  // merged on top and buildPartial produces the result.
  if (request.appContext_ != null &&
        request.appContext_ != AppContext.getDefaultInstance()) {
      request.appContext_ =
        AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
    } else {
      request.appContext_ = value;
    }
    // The presence bit is raised in both branches, so after a merge hasAppContext is true even if
    // value was itself a default.
    request.bitField0_ |= 0x00000001;
  }
  /**
   * <code>.AppContext app_context = 1;</code>
   */
  public static void clearAppContext(SetNotificationDataRequest request) {  request.appContext_ = null;
    // Clearing nulls the reference and lowers bit 0 together, so hasAppContext returns false and
    // getAppContext returns the default.
    request.bitField0_ = (request.bitField0_ & ~0x00000001);
  }

  public static final int FCM_KEY_FIELD_NUMBER = 2;
  /**
   * Kept non-null by the constructor and by every setter and clear method.
   */
  private String fcmKey_;
  /**
   * <code>string fcm_key = 2;</code>
   */
  @java.lang.Override
  public String getFcmKey() {
    return fcmKey_;
  }
  /**
   * <code>string fcm_key = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFcmKeyBytes() {
    // Builds a new UTF-8 ByteString from the String on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(fcmKey_);
  }
  /**
   * <code>string fcm_key = 2;</code>
   */
  public static void setFcmKey(SetNotificationDataRequest request,
      String value) {
    // Null is rejected through the NullPointerException from getClass(); no presence bit is kept
    // for this field.
    value.getClass();
  
    request.fcmKey_ = value;
  }
  /**
   * <code>string fcm_key = 2;</code>
   */
  public static void clearFcmKey(SetNotificationDataRequest request) {
    
    // Resets to the value held by the shared default instance, which is the one the constructor
    // assigns.
    request.fcmKey_ = getDefaultInstance().getFcmKey();
  }
  /**
   * <code>string fcm_key = 2;</code>
   */
  public static void setFcmKeyBytes(SetNotificationDataRequest request,
      com.google.protobuf.ByteString value) {
    // Bytes that are not valid UTF-8 are rejected before decoding, so the field only ever receives
    // a successfully decoded string.
    AbstractMessageLite.checkByteStringIsUtf8(value);
  
    request.fcmKey_ = value.toStringUtf8();
  }

  public static SetNotificationDataRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetNotificationDataRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetNotificationDataRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetNotificationDataRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetNotificationDataRequest parseFrom(java.io.InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetNotificationDataRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SetNotificationDataRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetNotificationDataRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetNotificationDataRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetNotificationDataRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetNotificationDataRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetNotificationDataRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    GeneratedMessageLite message = R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
    // Throws if the parsed message reports itself uninitialized; the cast follows because the
    // message came from DEFAULT_INSTANCE.
    checkMessageInitialized(message);
    return (SetNotificationDataRequest) message;
  }

  public static Builder newBuilder() {
    // The new Builder starts from the default instance, so every field begins unset.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SetNotificationDataRequest prototype) {
    // The Builder starts with the prototype's field values, and the prototype itself is not
    // changed by later Builder calls.
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code SetNotificationDataRequest}
   */
  public  static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SetNotificationDataRequest, Builder> implements
      SetNotificationDataRequestOrBuilder {
    // Construct using com.lanvora.headlines.proto.SetNotificationDataRequest.newBuilder()
    public Builder(SetNotificationDataRequest defaultInstance) {
      // The instance handed in becomes the Builder's starting instance, which copyOnWrite replaces
      // with a private copy before the first change.
      super(defaultInstance);
    }


    /**
     * <code>.AppContext app_context = 1;</code>
     */
    @java.lang.Override
    public boolean hasAppContext() {
      return instance.hasAppContext();
    }
    /**
     * <code>.AppContext app_context = 1;</code>
     */
    @java.lang.Override
    public AppContext getAppContext() {
      return instance.getAppContext();
    }
    /**
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder setAppContext(AppContext value) {
      // copyOnWrite runs before each mutation so the change lands on the Builder's own copy rather
      // than on a message already returned by build.
      copyOnWrite();
      SetNotificationDataRequest.setAppContext(instance, value);
      return this;
    }
    /**
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      copyOnWrite();
      // build() takes a snapshot of the nested builder now, so later edits to builderForValue do
      // not reach this request.
      SetNotificationDataRequest.setAppContext(instance, builderForValue.build());
      return this;
    }
    /**
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      // Merge rules, including the shortcut when no context is set yet, are those of the static
      // mergeAppContext.
      SetNotificationDataRequest.mergeAppContext(instance, value);
      return this;
    }
    /**
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder clearAppContext() {    copyOnWrite();
      SetNotificationDataRequest.clearAppContext(instance);
      return this;
    }

    /**
     * <code>string fcm_key = 2;</code>
     */
    @java.lang.Override
    public String getFcmKey() {
      return instance.getFcmKey();
    }
    /**
     * <code>string fcm_key = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFcmKeyBytes() {
      return instance.getFcmKeyBytes();
    }
    /**
     * <code>string fcm_key = 2;</code>
     */
    public Builder setFcmKey(
        String value) {
      copyOnWrite();
      SetNotificationDataRequest.setFcmKey(instance, value);
      return this;
    }
    /**
     * <code>string fcm_key = 2;</code>
     */
    public Builder clearFcmKey() {      copyOnWrite();
      // Like the other mutators, copyOnWrite first so a message already built keeps its fcm_key.
      SetNotificationDataRequest.clearFcmKey(instance);
      return this;
    }
    /**
     * <code>string fcm_key = 2;</code>
     */
    public Builder setFcmKeyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // UTF-8 validation happens in the static setter, after copyOnWrite, so invalid bytes throw
      // while the copied instance keeps its old fcm_key.
      SetNotificationDataRequest.setFcmKeyBytes(instance, value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object r(
      MethodToInvoke method,
      GeneratedMessageLite arg0) {
    // Dispatches on the requested operation; any operation without a case falls out of the switch
    // to the UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetNotificationDataRequest();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "appContext_",
            "",
          };
          String info =
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SetNotificationDataRequest> parser = PARSER;
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read under the lock stops two threads from each creating one.
        if (parser == null) {
          synchronized (SetNotificationDataRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SetNotificationDataRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Reports the message as initialized, and the matching set request below is accepted and
      // ignored.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final SetNotificationDataRequest DEFAULT_INSTANCE;
  static {
    // The static initializer creates the one shared empty instance and registers it with
    // GeneratedMessageLite under this class before any parse or builder call can use it.
    SetNotificationDataRequest defaultInstance = new SetNotificationDataRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SetNotificationDataRequest.class, defaultInstance);
  }

  public static SetNotificationDataRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SetNotificationDataRequest> PARSER;

  public static com.google.protobuf.Parser<SetNotificationDataRequest> parser() {
    // Delegates to getParserForType on the default instance rather than reading PARSER directly,
    // so the field may still be null before the first call.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
