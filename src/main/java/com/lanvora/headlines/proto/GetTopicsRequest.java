/*
 * A protobuf-lite request message with the same layout as GetSettingsScreenConfigurationRequest:
 * one optional AppContext sub-message whose presence lives in bit 0 of bitField0_. Builder methods
 * send each edit through the static set, merge and clear helpers, which act on the builder's
 * wrapped instance, while the builder's getters read that instance. r supplies the runtime with
 * instances, builders, the field table, the default instance and a lazily shared parser. Every
 * parse overload starts from DEFAULT_INSTANCE, which is built in the static initializer.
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

public final class GetTopicsRequest extends GeneratedMessageLite<GetTopicsRequest, GetTopicsRequest.Builder> implements GetTopicsRequestOrBuilder {
    /**
     * Wire tag of appContext_; requests that are already encoded depend on this number staying 1.
     */
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetTopicsRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetTopicsRequest> PARSER;
    /**
     * Unset reads as null internally but as AppContext.getDefaultInstance() through getAppContext.
     */
    private AppContext appContext_;
    /**
     * Only bit 0 is used, and it tracks whether appContext_ is present regardless of its contents.
     */
    private int bitField0_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetTopicsRequest, com.lanvora.headlines.proto.GetTopicsRequest.Builder> implements GetTopicsRequestOrBuilder {
        /**
         * Stores the message built from builder at this moment rather than the builder itself.
         */
        public Builder setAppContext(AppContext.Builder builder) {
            i();
            GetTopicsRequest.setAppContext(instance, builder.build());
            return this;
        }

        public Builder setAppContext(AppContext value) {
            i();
            GetTopicsRequest.setAppContext(instance, value);
            return this;
        }

        public Builder clearAppContext() {
            i();
            GetTopicsRequest.clearAppContext(instance);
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
            GetTopicsRequest.mergeAppContext(instance, value);
            return this;
        }

        /**
         * The NEW_BUILDER case of r calls this with the default instance.
         */
        public Builder(GeneratedMessageLite prototype) {
            super(prototype);
        }
    }

    public static Builder newBuilder(GetTopicsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.q(prototype);
    }

    @Override
    public AppContext getAppContext() {
        AppContext appContext = this.appContext_;
        return appContext == null ? AppContext.getDefaultInstance() : appContext;
    }

    public static void setAppContext(GetTopicsRequest request, AppContext value) {
        // A null value fails here with NullPointerException and leaves the request untouched.
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 1;
    }

    public static void mergeAppContext(GetTopicsRequest request, AppContext value) {
        value.getClass();
        AppContext appContext = request.appContext_;
        // Example: if the request already holds an AppContext with some fields set and value sets
        // others, the merged result carries both sets, and a singular field set in both ends up
        // with value's entry.
        if (appContext == null || appContext == AppContext.getDefaultInstance()) {
            request.appContext_ = value;
        } else {
            request.appContext_ = AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        }
        request.bitField0_ |= 1;
    }

    public static void clearAppContext(GetTopicsRequest request) {
        request.appContext_ = null;
        // Masking with -2 (binary ...11111110) clears only bit 0, so hasAppContext turns false
        // while any other bits would survive.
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
                return new GetTopicsRequest();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "appContext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Copying PARSER to a local means the volatile field is read once on the fast
                // path, and creation happens at most once under the class lock.
                Parser<GetTopicsRequest> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (GetTopicsRequest.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The constant 1 makes the runtime treat every instance as initialized; the SET
                // case below stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GetTopicsRequest parseDelimitedFrom(InputStream input) {
        return (GetTopicsRequest) GeneratedMessageLite.E(DEFAULT_INSTANCE, input);
    }

    public static GetTopicsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        return (GetTopicsRequest) GeneratedMessageLite.F(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTopicsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTopicsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTopicsRequest parseFrom(CodedInputStream input) {
        return (GetTopicsRequest) GeneratedMessageLite.I(DEFAULT_INSTANCE, input);
    }

    public static GetTopicsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return (GetTopicsRequest) GeneratedMessageLite.J(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTopicsRequest parseFrom(InputStream input) {
        return (GetTopicsRequest) GeneratedMessageLite.K(DEFAULT_INSTANCE, input);
    }

    public static GetTopicsRequest parseFrom(ByteBuffer data) {
        return (GetTopicsRequest) GeneratedMessageLite.M(DEFAULT_INSTANCE, data);
    }

    public static GetTopicsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        return (GetTopicsRequest) GeneratedMessageLite.N(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTopicsRequest parseFrom(byte[] data) {
        return (GetTopicsRequest) GeneratedMessageLite.O(DEFAULT_INSTANCE, data);
    }

    public static GetTopicsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        // Unlike the other byte[] overload, this one passes the array length and registry
        // explicitly, then applies m to the parsed message.
        GeneratedMessageLite parsePartialFrom = GeneratedMessageLite.R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        GeneratedMessageLite.m(parsePartialFrom);
        return (GetTopicsRequest) parsePartialFrom;
    }

    public static GetTopicsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        return (GetTopicsRequest) GeneratedMessageLite.L(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTopicsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTopicsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // This must complete before any parse, builder or r call, since all of them read
        // DEFAULT_INSTANCE; registration lets the runtime find the instance by class.
        GetTopicsRequest getTopicsRequest = new GetTopicsRequest();
        DEFAULT_INSTANCE = getTopicsRequest;
        GeneratedMessageLite.registerDefaultInstance(GetTopicsRequest.class, getTopicsRequest);
    }
}
