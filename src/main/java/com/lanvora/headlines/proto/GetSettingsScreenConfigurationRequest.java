/*
 * A protobuf-lite request message with one optional field, an AppContext sub-message, whose
 * presence is tracked by bit 0 of bitField0_. Every Builder edit method routes through the static
 * setAppContext, mergeAppContext and clearAppContext helpers, which change the message instance
 * the builder wraps; the builder's getters read that same instance. The r method answers the
 * protobuf runtime's requests for new instances, builders, the field table, the shared default
 * instance and a lazily created parser. Every parse overload starts from DEFAULT_INSTANCE, which
 * the static initializer creates and registers.
 */
package com.lanvora.headlines.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetSettingsScreenConfigurationRequest extends GeneratedMessageLite<GetSettingsScreenConfigurationRequest, GetSettingsScreenConfigurationRequest.Builder> implements GetSettingsScreenConfigurationRequestOrBuilder {
    /**
     * Tag number 1 identifies appContext_ on the wire, so changing it breaks compatibility with
     * requests that are already encoded.
     */
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetSettingsScreenConfigurationRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetSettingsScreenConfigurationRequest> PARSER;
    /**
     * Null while unset or after clearAppContext; getAppContext turns null into
     * AppContext.getDefaultInstance(), so readers never get null back.
     */
    private AppContext appContext_;
    /**
     * Presence bits: bit 0 (value 1) is set by setAppContext and mergeAppContext and cleared by
     * clearAppContext, and hasAppContext reads only this bit, not appContext_.
     */
    private int bitField0_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetSettingsScreenConfigurationRequest, Builder> implements GetSettingsScreenConfigurationRequestOrBuilder {
        /**
         * Calls builder.build() at this point and stores the message it returns, not the builder.
         */
        public Builder setAppContext(AppContext.Builder builder) {
            i();
            GetSettingsScreenConfigurationRequest.setAppContext(instance, builder.build());
            return this;
        }

        public Builder setAppContext(AppContext value) {
            i();
            GetSettingsScreenConfigurationRequest.setAppContext(instance, value);
            return this;
        }

        public Builder clearAppContext() {
            i();
            GetSettingsScreenConfigurationRequest.clearAppContext(instance);
            return this;
        }

        @Override
        public AppContext getAppContext() {
            return instance.getAppContext();
        }

        @Override
        public boolean hasAppContext() {
            return instance.hasAppContext();
        }

        public Builder mergeAppContext(AppContext value) {
            i();
            GetSettingsScreenConfigurationRequest.mergeAppContext(instance, value);
            return this;
        }

        /**
         * The NEW_BUILDER case in r calls this with DEFAULT_INSTANCE as the prototype.
         */
        public Builder(GeneratedMessageLite prototype) {
            super(prototype);
        }
    }

    public static Builder newBuilder(GetSettingsScreenConfigurationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.q(prototype);
    }

    @Override
    public AppContext getAppContext() {
        AppContext appContext = this.appContext_;
        return appContext == null ? AppContext.getDefaultInstance() : appContext;
    }

    public static void setAppContext(GetSettingsScreenConfigurationRequest request, AppContext value) {
        // Calling getClass() on a null value throws NullPointerException here, before the field or
        // the presence bit changes.
        value.getClass();
        request.appContext_ = value;
        // The bit is set even when value equals the default instance, so hasAppContext then
        // returns true although getAppContext returns the same content.
        request.bitField0_ |= 1;
    }

    public static void mergeAppContext(GetSettingsScreenConfigurationRequest request, AppContext value) {
        value.getClass();
        AppContext appContext = request.appContext_;
        // An absent value or the shared default instance is replaced outright, with no merge.
        // Otherwise a builder seeded with the current AppContext absorbs value: fields set in
        // value overwrite, and fields unset in value keep their old contents.
        if (appContext == null || appContext == AppContext.getDefaultInstance()) {
            request.appContext_ = value;
        } else {
            // buildPartial produces the merged message without running an initialization check.
            request.appContext_ = AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        }
        request.bitField0_ |= 1;
    }

    public static void clearAppContext(GetSettingsScreenConfigurationRequest request) {
        request.appContext_ = null;
        // -2 has every bit set except bit 0, so only the presence bit is cleared; for example,
        // bitField0_ 1 becomes 0.
        request.bitField0_ &= -2;
    }

    @Override
    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.p();
    }

    @Override
    public final Object r(MethodToInvoke method, GeneratedMessageLite message) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetSettingsScreenConfigurationRequest();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The runtime binds its schema to the fields named in this array, so renaming
                // bitField0_ or appContext_ means changing these strings too.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "appContext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy initialization: once PARSER exists, the volatile read avoids
                // locking, and the recheck under the class lock stops two threads from both
                // creating a parser.
                Parser<GetSettingsScreenConfigurationRequest> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (GetSettingsScreenConfigurationRequest.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The stored initialization state is fixed at 1 and SET requests are ignored, so
                // nothing is recomputed per instance.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GetSettingsScreenConfigurationRequest parseDelimitedFrom(InputStream input) {
        return (GetSettingsScreenConfigurationRequest) GeneratedMessageLite.E(DEFAULT_INSTANCE, input);
    }

    public static GetSettingsScreenConfigurationRequest parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return (GetSettingsScreenConfigurationRequest) GeneratedMessageLite.F(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetSettingsScreenConfigurationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetSettingsScreenConfigurationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(CodedInputStream input) {
        return (GetSettingsScreenConfigurationRequest) GeneratedMessageLite.I(DEFAULT_INSTANCE, input);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return (GetSettingsScreenConfigurationRequest) GeneratedMessageLite.J(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(InputStream input) {
        return (GetSettingsScreenConfigurationRequest) GeneratedMessageLite.K(DEFAULT_INSTANCE, input);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(ByteBuffer data) {
        return (GetSettingsScreenConfigurationRequest) GeneratedMessageLite.M(DEFAULT_INSTANCE, data);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return (GetSettingsScreenConfigurationRequest) GeneratedMessageLite.N(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(byte[] data) {
        return (GetSettingsScreenConfigurationRequest) GeneratedMessageLite.O(DEFAULT_INSTANCE, data);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        // Parses all data.length bytes with the given registry, then passes the result through
        // GeneratedMessageLite.m before the cast.
        GeneratedMessageLite parsePartialFrom = GeneratedMessageLite.R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        GeneratedMessageLite.m(parsePartialFrom);
        return (GetSettingsScreenConfigurationRequest) parsePartialFrom;
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return (GetSettingsScreenConfigurationRequest) GeneratedMessageLite.L(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSettingsScreenConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetSettingsScreenConfigurationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once at class load. The empty instance becomes DEFAULT_INSTANCE, which every parse
        // method, newBuilder and r rely on, and it is registered under this class so the runtime
        // can look it up by type.
        GetSettingsScreenConfigurationRequest getSettingsScreenConfigurationRequest = new GetSettingsScreenConfigurationRequest();
        DEFAULT_INSTANCE = getSettingsScreenConfigurationRequest;
        GeneratedMessageLite.registerDefaultInstance(GetSettingsScreenConfigurationRequest.class, getSettingsScreenConfigurationRequest);
    }
}
