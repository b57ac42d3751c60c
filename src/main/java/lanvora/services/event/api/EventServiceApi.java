/*
 * Defines protobuf-lite message types for a request that carries a list of events with one
 * description of the sending app and device, plus a response type with no fields. A caller fills
 * Event, DeviceInfo and AppContext through their Builders, nests DeviceInfo inside AppContext,
 * then adds the events and the context to a SendEventsRequest builder. Each message class keeps a
 * shared default instance created in a static block and a parser built on first request. Each also
 * has static setters that its Builder calls after copyOnWrite, so messages already built stay
 * unchanged. Message-typed fields record their presence in bitField0_, while string and enum
 * fields hold plain values starting at the empty string or zero.
 */
package lanvora.services.event.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

import java.util.List;

/**
 * Only groups the nested message, builder and enum types; it has no members of its own.
 */
public final class EventServiceApi {

  /**
   * Top-level request holding a repeated list of Event messages and one optional AppContext; its
   * Builder offers only bulk addition of events and setting the context, so the list grows through
   * addAllEvents alone.
   */
  public static final class SendEventsRequest extends GeneratedMessageLite<SendEventsRequest, SendEventsRequest.Builder> implements SendEventsRequestOrBuilder {
    /**
     * Wire field numbers; the tag written before each field combines the number with the wire
     * type, so events (1, length-delimited) is preceded by tag byte 0x0A and appContext (2) by
     * 0x12.
     */
    public static final int APP_CONTEXT_FIELD_NUMBER = 2;
    public static final int EVENTS_FIELD_NUMBER = 1;
    /**
     * Shared empty message, set once in the static block; getDefaultInstance, newBuilder and the r
     * dispatch all hand it out or build from it.
     */
    private static final SendEventsRequest DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request; volatile so a thread that reads a non-null value
     * also sees the fully constructed parser.
     */
    private static volatile Parser<SendEventsRequest> PARSER;
    /**
     * Presence bits for message-typed fields; bit 0x1 is set once appContext_ is assigned, so an
     * absent context can be told apart from an empty one.
     */
    private int bitField0_;
    private AppContext appContext_;
    /**
     * Starts as the library's shared empty list, which cannot be modified; addAllEvents swaps in a
     * mutable copy before the first append.
     */
    private Internal.ProtobufList<Event> events_ = GeneratedMessageLite.emptyProtobufList();

    static {
      DEFAULT_INSTANCE = new SendEventsRequest();
      // Registering lets the protobuf runtime look up this default instance by class, for example
      // when it needs an empty SendEventsRequest during parsing.
      GeneratedMessageLite.registerDefaultInstance(SendEventsRequest.class,
          DEFAULT_INSTANCE);
    }

    /**
     * Appends every element of values to events_ in iteration order and keeps the elements already
     * present; values is a raw List, so element types are not checked at compile time.
     */
    public static void addAllEvents(SendEventsRequest instance, List values) {
      // The copy is made only while the list is still unmodifiable, so repeated calls on the same
      // instance reuse one list instead of copying each time.
      if (!instance.events_.isModifiable()) {
        instance.events_ =
            GeneratedMessageLite.mutableCopy(instance.events_);
      }
      AbstractMessageLite.addAll(
          values, instance.events_);
    }

    /**
     * Replaces any earlier context; a null value throws NullPointerException at the getClass()
     * call before anything is stored, leaving both the field and the bit as they were.
     */
    public static void setAppContext(SendEventsRequest instance, AppContext value) {
      value.getClass();
      instance.appContext_ = value;
      // OR-ing keeps the other bits intact; no shown method clears this bit again.
      instance.bitField0_ |= 0x00000001;
    }

    public static SendEventsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns a Builder wrapping the default instance; the first setter call copies that instance,
     * so the shared default is never modified.
     */
    public static SendEventsRequest.Builder newBuilder() {
      return (SendEventsRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Dispatch point the protobuf-lite base class calls with a MethodToInvoke to create instances,
     * describe fields, and supply builders, the default instance and the parser; arg0 is not read.
     */
    @Override
    public final Object r(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite arg0) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new SendEventsRequest();
        case BUILD_MESSAGE_INFO:
            // Names the Java fields the runtime reads and writes by reflection, starting with the
            // presence bits; Event.class follows events_ to give the element type of the repeated
            // field, so renaming a field without updating this array breaks serialization.
            Object[] objects=new Object[] {
            "bitField0_",
            "events_",
            Event.class,
            "appContext_",
          };
          String info= "";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info,
              objects);
        case NEW_BUILDER:
          return new SendEventsRequest.Builder(DEFAULT_INSTANCE);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          // Double-checked locking: the unsynchronized read serves the common case cheaply, and
          // the second read under the class lock ensures racing threads end up sharing one parser.
          Parser<SendEventsRequest> tmpPsr = PARSER;
          if (tmpPsr == null) {
            synchronized (SendEventsRequest.class) {
              tmpPsr = PARSER;
              if (tmpPsr == null) {
                tmpPsr = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = tmpPsr;
              }
            }
          }
          return tmpPsr;
        case GET_MEMOIZED_IS_INITIALIZED:
          // Returning 1 makes every instance report itself initialized, so build() and parsing
          // never reject a message for missing fields.
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          // Nothing needs storing, because the answer above is fixed.
          return null;
        default:
      }
      // Reached only by constants with no case above, since every handled case returns.
      throw new UnsupportedOperationException();
    }

    /**
     * Mutable front for SendEventsRequest; each setter calls copyOnWrite first, so a message
     * previously returned by build() keeps its values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SendEventsRequest, SendEventsRequest.Builder> implements SendEventsRequestOrBuilder {
      /**
       * The argument must be a SendEventsRequest; any other message type makes the cast throw
       * ClassCastException.
       */
      public Builder(GeneratedMessageLite lite) {
        super((SendEventsRequest) lite);
      }

      public final void addAllEvents(List values) {
        copyOnWrite();
        SendEventsRequest.addAllEvents(
            (SendEventsRequest) instance, values);
      }

      /**
       * Replaces any earlier context on the builder's working copy and sets its presence bit
       * there.
       */
      public final void setAppContext(AppContext value) {
        copyOnWrite();
        SendEventsRequest.setAppContext(
            (SendEventsRequest) instance, value);
      }
    }
  }

  public interface SendEventsRequestOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * Declares no fields, so every parsed or built response has the same content as the default
   * instance.
   */
  public static final class SendEventsResponse extends GeneratedMessageLite<SendEventsResponse, SendEventsResponse.Builder> implements SendEventsResponseOrBuilder {
    private static final SendEventsResponse DEFAULT_INSTANCE;
    private static volatile Parser<SendEventsResponse> PARSER;

    static {
      DEFAULT_INSTANCE = new SendEventsResponse();
      GeneratedMessageLite.registerDefaultInstance(SendEventsResponse.class,
          DEFAULT_INSTANCE);
    }

    public static SendEventsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final Object r(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite arg0) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new SendEventsResponse();
        case BUILD_MESSAGE_INFO:
            // No field names are listed because the message declares no fields.
            Object[] objects=null;
          String info= "";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info,
              objects);
        case NEW_BUILDER:
          return new SendEventsResponse.Builder(DEFAULT_INSTANCE);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<SendEventsResponse> tmpPsr = PARSER;
          if (tmpPsr == null) {
            synchronized (SendEventsResponse.class) {
              tmpPsr = PARSER;
              if (tmpPsr == null) {
                tmpPsr = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = tmpPsr;
              }
            }
          }
          return tmpPsr;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Has no setters, so build() always yields a message with no content.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SendEventsResponse, SendEventsResponse.Builder> implements SendEventsResponseOrBuilder {
      public Builder(GeneratedMessageLite lite) {
        super((SendEventsResponse) lite);
      }
    }
  }

  public interface SendEventsResponseOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * Describes the sending app and device: identifiers, install and update times, a log timestamp,
   * free-form metadata and a nested DeviceInfo. Strings default to empty values, while the
   * Timestamp, Struct and DeviceInfo fields are null until set.
   */
  public static final class AppContext extends GeneratedMessageLite<AppContext, AppContext.Builder> implements AppContextOrBuilder {
    /**
     * The constants are sorted by name, but BUILD_MESSAGE_INFO lists the fields in ascending field
     * number, from 2 through 19.
     */
    public static final int APP_PACKAGE_NAME_FIELD_NUMBER = 2;
    public static final int APP_VERSION_FIELD_NUMBER = 3;
    public static final int DEVICE_ID_FIELD_NUMBER = 5;
    public static final int DEVICE_INFO_FIELD_NUMBER = 16;
    public static final int FIREBASE_ID_FIELD_NUMBER = 13;
    public static final int FIRST_INSTALL_MILLIS_FIELD_NUMBER = 18;
    public static final int GOOGLE_ADVERTISING_ID_FIELD_NUMBER = 11;
    public static final int ICCID_FIELD_NUMBER = 7;
    public static final int IMEI_FIELD_NUMBER = 6;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 14;
    public static final int LAST_UPDATE_TIME_FIELD_NUMBER = 19;
    public static final int LOG_TIMESTAMP_FIELD_NUMBER = 4;
    public static final int METADATA_FIELD_NUMBER = 17;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 8;
    public static final int PROFILE_ID_FIELD_NUMBER = 10;
    public static final int PSEUDO_ID_FIELD_NUMBER = 12;
    public static final int REMOTE_ADDRESS_FIELD_NUMBER = 15;
    public static final int LANVORA_ID_FIELD_NUMBER = 9;
    private static final AppContext DEFAULT_INSTANCE;
    private static volatile Parser<AppContext> PARSER;
    /**
     * Presence bits follow the order of the message-typed fields in BUILD_MESSAGE_INFO:
     * logTimestamp_ 0x1, deviceInfo_ 0x2, firstInstallMillis_ 0x8, lastUpdateTime_ 0x10, each set
     * by its own setter.
     */
    private int bitField0_;
    private DeviceInfo deviceInfo_;
    private Timestamp firstInstallMillis_;
    private Timestamp lastUpdateTime_;
    private Timestamp logTimestamp_;
    private Struct metadata_;
    /**
     * String fields start as non-null values, and every string setter shown keeps them non-null by
     * throwing on null before assigning.
     */
    private String appPackageName_ = "";
    private String appVersion_ = "";
    private String deviceId_ = "";
    private String imei_ = "";
    private String iccid_ = "";
    private String phoneNumber_ = "";
    private String lanvoraId_ = "";
    private String profileId_ = "";
    private String googleAdvertisingId_ = "";
    private String pseudoId_ = "";
    private String firebaseId_ = "";
    private String installationId_ = "";
    private String remoteAddress_ = "";

    static {
      DEFAULT_INSTANCE = new AppContext();
      GeneratedMessageLite.registerDefaultInstance(AppContext.class,
          DEFAULT_INSTANCE);
    }

    /**
     * As in the other string setters here, getClass() on value throws NullPointerException for
     * null before the assignment, so a failed call leaves the old value in place.
     */
    public static void setAppPackageName(AppContext instance,
        String value) {
      value.getClass();
      instance.appPackageName_ = value;
    }

    public static void setAppVersion(AppContext instance, String value) {
      value.getClass();
      instance.appVersion_ = value;
    }

    public static void setDeviceId(AppContext instance, String value) {
      value.getClass();
      instance.deviceId_ = value;
    }

    /**
     * Stores the caller's DeviceInfo reference as is and sets bit 0x2, so the nested message
     * counts as present.
     */
    public static void setDeviceInfo(AppContext instance, DeviceInfo value) {
      instance.deviceInfo_ = value;
      instance.bitField0_ |= 0x00000002;
    }

    public static void setFirebaseId(AppContext instance, String value) {
      value.getClass();
      instance.firebaseId_ = value;
    }

    /**
     * Sets bit 0x8; a null value throws at getClass() before either the field or the bit changes,
     * so the two stay consistent.
     */
    public static void setFirstInstallMillis(AppContext instance, Timestamp value) {
      value.getClass();
      instance.firstInstallMillis_ = value;
      instance.bitField0_ |= 0x00000008;
    }

    public static void setGoogleAdvertisingId(AppContext instance,
        String value) {
      value.getClass();
      instance.googleAdvertisingId_ = value;
    }

    public static void setImei(AppContext instance, String value) {
      value.getClass();
      instance.imei_ = value;
    }

    public static void setInstallationId(AppContext instance,
        String value) {
      value.getClass();
      instance.installationId_ = value;
    }

    public static void setLastUpdateTime(AppContext instance, Timestamp value) {
      value.getClass();
      instance.lastUpdateTime_ = value;
      instance.bitField0_ |= 0x00000010;
    }

    /**
     * Uses the lowest bit, 0x1, because logTimestamp_ is the first message-typed field in the
     * BUILD_MESSAGE_INFO list.
     */
    public static void setLogTimestamp(AppContext instance, Timestamp value) {
      value.getClass();
      instance.logTimestamp_ = value;
      instance.bitField0_ |= 0x00000001;
    }

    public static void setPhoneNumber(AppContext instance, String value) {
      value.getClass();
      instance.phoneNumber_ = value;
    }

    public static void setProfileId(AppContext instance, String value) {
      value.getClass();
      instance.profileId_ = value;
    }

    public static void setPseudoId(AppContext instance, String value) {
      value.getClass();
      instance.pseudoId_ = value;
    }

    public static void setLanvoraId(AppContext instance, String value) {
      value.getClass();
      instance.lanvoraId_ = value;
    }

    public static AppContext.Builder newBuilder() {
      return (AppContext.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object r(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite arg0) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AppContext();
        case BUILD_MESSAGE_INFO:
            // Field names after bitField0_, in ascending field-number order; the runtime looks
            // each one up by name, so every entry must match a declared field exactly.
            Object[] objects=new Object[] {
            "bitField0_",
            "appPackageName_",
            "appVersion_",
            "logTimestamp_",
            "deviceId_",
            "imei_",
            "iccid_",
            "phoneNumber_",
            "lanvoraId_",
            "profileId_",
            "googleAdvertisingId_",
            "pseudoId_",
            "firebaseId_",
            "installationId_",
            "remoteAddress_",
            "deviceInfo_",
            "metadata_",
            "firstInstallMillis_",
            "lastUpdateTime_",
          };
          String info= "";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info,
              objects);
        case NEW_BUILDER:
          return new AppContext.Builder(DEFAULT_INSTANCE);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<AppContext> tmpPsr = PARSER;
          if (tmpPsr == null) {
            synchronized (AppContext.class) {
              tmpPsr = PARSER;
              if (tmpPsr == null) {
                tmpPsr = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = tmpPsr;
              }
            }
          }
          return tmpPsr;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Each setter calls copyOnWrite and then delegates to the static setter of the same name on
     * the working copy.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AppContext, AppContext.Builder> implements AppContextOrBuilder {
      public Builder(GeneratedMessageLite lite) {
        super((AppContext) lite);
      }

      public final void setAppPackageName(String value) {
        copyOnWrite();
        AppContext.setAppPackageName(
            (AppContext) instance, value);
      }

      public final void setAppVersion(String value) {
        copyOnWrite();
        AppContext.setAppVersion(
            (AppContext) instance, value);
      }

      public final void setDeviceId(String value) {
        copyOnWrite();
        AppContext.setDeviceId(
            (AppContext) instance, value);
      }

      /**
       * The static setter stores the given message itself, not a copy; since a built DeviceInfo is
       * immutable, later edits to its Builder do not reach this context.
       */
      public final void setDeviceInfo(DeviceInfo value) {
        copyOnWrite();
        AppContext.setDeviceInfo(
            (AppContext) instance, value);
      }

      public final void setFirebaseId(String value) {
        copyOnWrite();
        AppContext.setFirebaseId(
            (AppContext) instance, value);
      }

      public final void setFirstInstallMillis(Timestamp value) {
        copyOnWrite();
        AppContext.setFirstInstallMillis(
            (AppContext) instance, value);
      }

      public final void setGoogleAdvertisingId(String value) {
        copyOnWrite();
        AppContext.setGoogleAdvertisingId(
            (AppContext) instance, value);
      }

      public final void setImei(String value) {
        copyOnWrite();
        AppContext.setImei(
            (AppContext) instance, value);
      }

      public final void setInstallationId(String value) {
        copyOnWrite();
        AppContext.setInstallationId(
            (AppContext) instance, value);
      }

      public final void setLastUpdateTime(Timestamp value) {
        copyOnWrite();
        AppContext.setLastUpdateTime(
            (AppContext) instance, value);
      }

      public final void setLogTimestamp(Timestamp value) {
        copyOnWrite();
        AppContext.setLogTimestamp(
            (AppContext) instance, value);
      }

      public final void setPhoneNumber(String value) {
        copyOnWrite();
        AppContext.setPhoneNumber(
            (AppContext) instance, value);
      }

      public final void setProfileId(String value) {
        copyOnWrite();
        AppContext.setProfileId(
            (AppContext) instance, value);
      }

      public final void setPseudoId(String value) {
        copyOnWrite();
        AppContext.setPseudoId(
            (AppContext) instance, value);
      }

      public final void setLanvoraId(String value) {
        copyOnWrite();
        AppContext.setLanvoraId(
            (AppContext) instance, value);
      }
    }
  }

  public interface AppContextOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * Describes the device with text properties such as brand, model and locale, plus two enum
   * fields that are stored as their int numbers.
   */
  public static final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements DeviceInfoOrBuilder {
    public static final int BRAND_FIELD_NUMBER = 2;
    public static final int CARRIER_FIELD_NUMBER = 9;
    private static final DeviceInfo DEFAULT_INSTANCE;
    public static final int LANGUAGE_FIELD_NUMBER = 1;
    public static final int LOCALE_FIELD_NUMBER = 6;
    public static final int MODEL_FIELD_NUMBER = 3;
    public static final int NETWORK_FIELD_NUMBER = 4;
    public static final int OPERATING_SYSTEM_FIELD_NUMBER = 7;
    public static final int OPERATING_SYSTEM_VERSION_FIELD_NUMBER = 8;
    private static volatile Parser<DeviceInfo> PARSER;
    public static final int SCREEN_LAYOUT_FIELD_NUMBER = 12;
    public static final int SIM_FIELD_NUMBER = 10;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int USER_AGENT_FIELD_NUMBER = 11;
    /**
     * Hold the numbers of the Network and Type enums rather than the constants, so the default 0
     * maps back to INVALID and UNKNOWN through forNumber.
     */
    private int network_;
    private int type_;
    private String language_ = "";
    private String brand_ = "";
    private String model_ = "";
    private String locale_ = "";
    private String operatingSystem_ = "";
    private String operatingSystemVersion_ = "";
    private String carrier_ = "";
    private String sim_ = "";
    private String userAgent_ = "";
    private String screenLayout_ = "";

    static {
      DEFAULT_INSTANCE = new DeviceInfo();
      GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class,
          DEFAULT_INSTANCE);
    }

    public static void setBrand(DeviceInfo instance, String value) {
      value.getClass();
      instance.brand_ = value;
    }

    public static void setCarrier(DeviceInfo instance, String value) {
      value.getClass();
      instance.carrier_ = value;
    }

    public static void setLanguage(DeviceInfo instance,
        String value) {
      value.getClass();
      instance.language_ = value;
    }

    public static void setLocale(DeviceInfo instance, String value) {
      value.getClass();
      instance.locale_ = value;
    }

    public static void setModel(DeviceInfo instance, String value) {
      value.getClass();
      instance.model_ = value;
    }

    /**
     * Stores value.getNumber(), so WIFI stores 4; passing UNRECOGNIZED throws
     * IllegalArgumentException and a null value throws NullPointerException, both before network_
     * changes.
     */
    public static void setNetwork(DeviceInfo instance,
        DeviceInfo.Network value) {
      instance.network_ = value.getNumber();
    }

    // The operating system is always reported as Android.
    public static void setOperatingSystem(DeviceInfo instance) {
      instance.operatingSystem_ = "android";
    }

    public static void setOperatingSystemVersion(DeviceInfo instance,
        String value) {
      value.getClass();
      instance.operatingSystemVersion_ = value;
    }

    public static void setScreenLayout(DeviceInfo instance,
        String value) {
      value.getClass();
      instance.screenLayout_ = value;
    }

    public static void setSim(DeviceInfo instance, String value) {
      value.getClass();
      instance.sim_ = value;
    }

    /**
     * Stores the enum's number, so TABLET stores 2; UNRECOGNIZED throws in getNumber before type_
     * changes.
     */
    public static void setType(DeviceInfo instance, DeviceInfo.Type value) {
      instance.type_ = value.getNumber();
    }

    public static void setUserAgent(DeviceInfo instance, String value) {
      value.getClass();
      instance.userAgent_ = value;
    }

    public static DeviceInfo.Builder newBuilder() {
      return (DeviceInfo.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object r(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite arg0) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DeviceInfo();
        case BUILD_MESSAGE_INFO:
            // Lists the fields in field-number order 1 through 12 with no bitField0_ entry, since
            // this message has only string and enum fields.
            Object[] objects=new Object[] {
            "language_",
            "brand_",
            "model_",
            "network_",
            "type_",
            "locale_",
            "operatingSystem_",
            "operatingSystemVersion_",
            "carrier_",
            "sim_",
            "userAgent_",
            "screenLayout_",
          };
          String info= "";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info,
              objects);
        case NEW_BUILDER:
          return new DeviceInfo.Builder(DEFAULT_INSTANCE);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<DeviceInfo> tmpPsr = PARSER;
          if (tmpPsr == null) {
            synchronized (DeviceInfo.class) {
              tmpPsr = PARSER;
              if (tmpPsr == null) {
                tmpPsr = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = tmpPsr;
              }
            }
          }
          return tmpPsr;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Network kinds with numbers 0 to 4; UNRECOGNIZED carries -1 but has no usable number, because
     * getNumber rejects it.
     */
    public enum Network implements Internal.EnumLite {
      INVALID(0),
      THREE_G(1),
      FOUR_G(2),
      FIVE_G(3),
      WIFI(4),
      UNRECOGNIZED(-1),
      ;

      /**
       * Case labels for forNumber; each must equal the number passed to the matching constant
       * above, or lookups return the wrong constant.
       */
      public static final int FIVE_G_VALUE = 3;

      public static final int FOUR_G_VALUE = 2;

      public static final int INVALID_VALUE = 0;

      public static final int THREE_G_VALUE = 1;

      public static final int WIFI_VALUE = 4;

      /**
       * Gives the same result as forNumber, including null for unknown numbers.
       */
      @Deprecated
      public static DeviceInfo.Network valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a number to its constant; any other number, for example 7 or -1, returns null rather
       * than UNRECOGNIZED, so callers must handle null.
       */
      public static DeviceInfo.Network forNumber(int value) {
        switch (value) {
          case INVALID_VALUE: return INVALID;
          case THREE_G_VALUE: return THREE_G;
          case FOUR_G_VALUE: return FOUR_G;
          case FIVE_G_VALUE: return FIVE_G;
          case WIFI_VALUE: return WIFI;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<DeviceInfo.Network> internalGetValueMap() {
        return internalValueMap;
      }

      /**
       * Returns the number given to the constructor; for UNRECOGNIZED it throws, so setNetwork can
       * never store that constant.
       */
      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
        return DeviceNetworkVerifier.INSTANCE;
      }

      /**
       * Raw number of each constant, including -1 for UNRECOGNIZED; reading this field directly
       * skips the check in getNumber.
       */
      public final int value;

      public static final DeviceNetworkValueMap internalValueMap = new DeviceNetworkValueMap();

      private Network(int value) {
        this.value = value;
      }

    }

    /**
     * Device kinds 0 to 2, following the same rules as Network: forNumber returns null for any
     * other number, and getNumber throws for UNRECOGNIZED.
     */
    public enum Type implements Internal.EnumLite {
      UNKNOWN(0),
      PHONE(1),
      TABLET(2),
      UNRECOGNIZED(-1),
      ;

      public static final int PHONE_VALUE = 1;

      public static final int TABLET_VALUE = 2;

      public static final int UNKNOWN_VALUE = 0;

      @Deprecated
      public static DeviceInfo.Type valueOf(int value) {
        return forNumber(value);
      }

      /**
       * For example, forNumber(2) returns TABLET and forNumber(3) returns null.
       */
      public static DeviceInfo.Type forNumber(int value) {
        switch (value) {
          case UNKNOWN_VALUE: return UNKNOWN;
          case PHONE_VALUE: return PHONE;
          case TABLET_VALUE: return TABLET;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<DeviceInfo.Type> internalGetValueMap() {
        return internalValueMap;
      }

      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
        return DeviceTypeVerifier.INSTANCE;
      }

      public final int value;

      public static final DeviceTypeValueMap internalValueMap = new DeviceTypeValueMap();

      private Type(int value) {
        this.value = value;
      }

    }

    /**
     * Each setter copies the working instance first, so DeviceInfo messages already built, and any
     * AppContext holding them, keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, DeviceInfo.Builder> implements DeviceInfoOrBuilder {
      public Builder(GeneratedMessageLite lite) {
        super((DeviceInfo) lite);
      }

      public final void setBrand(String value) {
        copyOnWrite();
        DeviceInfo.setBrand(
            (DeviceInfo) instance, value);
      }

      public final void setCarrier(String value) {
        copyOnWrite();
        DeviceInfo.setCarrier(
            (DeviceInfo) instance, value);
      }

      public final void setLanguage(String value) {
        copyOnWrite();
        DeviceInfo.setLanguage(
            (DeviceInfo) instance, value);
      }

      public final void setLocale(String value) {
        copyOnWrite();
        DeviceInfo.setLocale(
            (DeviceInfo) instance, value);
      }

      public final void setModel(String value) {
        copyOnWrite();
        DeviceInfo.setModel(
            (DeviceInfo) instance, value);
      }

      public final void setNetwork(DeviceInfo.Network value) {
        copyOnWrite();
        DeviceInfo.setNetwork(
            (DeviceInfo) instance, value);
      }

      /**
       * Takes no argument because the static setter always writes the same fixed value, so
       * repeated calls give the same result.
       */
      public final void setOperatingSystem() {
        copyOnWrite();
        DeviceInfo.setOperatingSystem((DeviceInfo) instance);
      }

      public final void setOperatingSystemVersion(String value) {
        copyOnWrite();
        DeviceInfo.setOperatingSystemVersion(
            (DeviceInfo) instance, value);
      }

      public final void setScreenLayout(String value) {
        copyOnWrite();
        DeviceInfo.setScreenLayout(
            (DeviceInfo) instance, value);
      }

      public final void setSim(String value) {
        copyOnWrite();
        DeviceInfo.setSim(
            (DeviceInfo) instance, value);
      }

      public final void setType(DeviceInfo.Type value) {
        copyOnWrite();
        DeviceInfo.setType(
            (DeviceInfo) instance, value);
      }

      public final void setUserAgent(String value) {
        copyOnWrite();
        DeviceInfo.setUserAgent(
            (DeviceInfo) instance, value);
      }
    }
  }

  public interface DeviceInfoOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * One recorded event, made up of a name, an optional Timestamp and an optional Struct of
   * parameters.
   */
  public static final class Event extends GeneratedMessageLite<Event, Event.Builder> implements EventOrBuilder {
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static final Event DEFAULT_INSTANCE;
    private static volatile Parser<Event> PARSER;
    /**
     * Bit 0x1 marks timestamp_ and bit 0x2 marks params_, following their order in
     * BUILD_MESSAGE_INFO.
     */
    private int bitField0_;
    private Struct params_;
    private Timestamp timestamp_;
    private String name_ = "";

    static {
      DEFAULT_INSTANCE = new Event();
      GeneratedMessageLite.registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
    }

    public static void setName(Event instance, String value) {
      value.getClass();
      instance.name_ = value;
    }

    /**
     * Stores the caller's Struct reference, not a copy, and marks bit 0x2 so the parameters count
     * as present.
     */
    public static void setParams(Event instance, Struct value) {
      instance.params_ = value;
      instance.bitField0_ |= 0x00000002;
    }

    /**
     * Stores the reference and marks bit 0x1; a later call replaces the timestamp and leaves the
     * bit set.
     */
    public static void setTimestamp(Event instance, Timestamp value) {
      instance.timestamp_ = value;
      instance.bitField0_ |= 0x00000001;
    }

    public static Event.Builder newBuilder() {
      return (Event.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object r(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite arg0) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Event();
        case BUILD_MESSAGE_INFO:
            // bitField0_ comes first, followed by the fields in field-number order 1 to 3.
            Object[] objects=new Object[] {
            "bitField0_",
            "timestamp_",
            "name_",
            "params_",
          };
          String info= "";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info,
              objects);
        case NEW_BUILDER:
          return new Event.Builder(DEFAULT_INSTANCE);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<Event> tmpPsr = PARSER;
          if (tmpPsr == null) {
            synchronized (Event.class) {
              tmpPsr = PARSER;
              if (tmpPsr == null) {
                tmpPsr = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = tmpPsr;
              }
            }
          }
          return tmpPsr;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Calling copyOnWrite before each delegated setter keeps messages from earlier build() calls
     * unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Event, Event.Builder> implements EventOrBuilder {
      public Builder(GeneratedMessageLite lite) {
        super((Event) lite);
      }

      public final void setName(String value) {
        copyOnWrite();
        Event.setName((Event) instance, value);
      }

      public final void setParams(Struct value) {
        copyOnWrite();
        Event.setParams((Event) instance, value);
      }

      public final void setTimestamp(Timestamp value) {
        copyOnWrite();
        Event.setTimestamp((Event) instance, value);
      }
    }
  }

  public interface EventOrBuilder extends MessageLiteOrBuilder {
  }
}
