/*
 * Holds a protocol buffer request message whose one optional field is an AppContext, with its
 * presence tracked by bit 0x1 of bitField0_. Instances come from the static parseFrom overloads or
 * from a Builder, which forwards each change to the static setAppContext5, mergeAppContext5 and
 * clearAppContext5 helpers acting on its instance. The dispatch method r answers
 * GeneratedMessageLite with new instances, builders, field metadata, the shared default instance
 * and a lazily created parser. The static initializer creates DEFAULT_INSTANCE, which the parsers
 * and newBuilder start from.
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

public final  class GetPrivacyConfigurationRequest extends
        GeneratedMessageLite<GetPrivacyConfigurationRequest, GetPrivacyConfigurationRequest.Builder> implements
        GetPrivacyConfigurationRequestOrBuilder {

    /**
     * Presence bits; only bit 0x1 is used, and it is set whenever appContext_ is assigned through
     * the helpers below.
     */
    private int bitField0_;
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private AppContext appContext_;

    @Override
    public boolean hasAppContext() {
        // Reads the presence bit rather than checking appContext_ for null, so the bit and the
        // field must be changed together.
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public AppContext getAppContext() {
        // Never returns null: an unset field yields the shared AppContext default instance, so
        // callers should use hasAppContext to tell unset from empty.
        return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
    }

    public static void setAppContext5(GetPrivacyConfigurationRequest request, AppContext value) {
        // Calling getClass on a null reference throws NullPointerException, so a null request or
        // value fails here before any field is changed.
        request.getClass();
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 0x00000001;
    }

    // Merges into an existing non-default context, otherwise replaces it
    public static void mergeAppContext5(GetPrivacyConfigurationRequest request, AppContext value) {
        request.getClass();
        value.getClass();
        // The default-instance check means a field that holds only the default is replaced
        // outright rather than merged into.
        if (request.appContext_ != null &&
                request.appContext_ != AppContext.getDefaultInstance()) {
            // buildPartial builds the merged copy without an initialization check; fields set in
            // value take over from those already present.
            request.appContext_ =
                    AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        } else {
            request.appContext_ = value;
        }
        // The bit is set on both branches, so after a merge hasAppContext is always true.
        request.bitField0_ |= 0x00000001;
    }

    public static void clearAppContext5(GetPrivacyConfigurationRequest request) {
        // Nulling the field and clearing the bit together makes getAppContext fall back to the
        // default instance again.
        request.appContext_ = null;
        request.bitField0_ = (request.bitField0_ & ~0x00000001);
    }

    public static GetPrivacyConfigurationRequest parseFrom(
            ByteBuffer data) {
        // Every parse overload passes DEFAULT_INSTANCE with the input to a GeneratedMessageLite
        // helper and casts the result back to this type.
        return (GetPrivacyConfigurationRequest) GeneratedMessageLite.M(
                DEFAULT_INSTANCE, data);
    }
    public static GetPrivacyConfigurationRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) {
        return (GetPrivacyConfigurationRequest) GeneratedMessageLite.N(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPrivacyConfigurationRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return (GetPrivacyConfigurationRequest) GeneratedMessageLite.G(DEFAULT_INSTANCE, data);
    }
    public static GetPrivacyConfigurationRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (GetPrivacyConfigurationRequest) GeneratedMessageLite.H(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPrivacyConfigurationRequest parseFrom(byte[] data) {
        return (GetPrivacyConfigurationRequest) GeneratedMessageLite.O(DEFAULT_INSTANCE, data);
    }
    public static GetPrivacyConfigurationRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) {
        // Passes the whole array length, so all of data is read; the result then goes through
        // GeneratedMessageLite.m before the cast.
        GeneratedMessageLite message = GeneratedMessageLite.R(
                DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        GeneratedMessageLite.m(message);
        return (GetPrivacyConfigurationRequest) message;
    }
    public static GetPrivacyConfigurationRequest parseFrom(InputStream input) {
        return (GetPrivacyConfigurationRequest) GeneratedMessageLite.K(DEFAULT_INSTANCE, input);
    }
    public static GetPrivacyConfigurationRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return (GetPrivacyConfigurationRequest) GeneratedMessageLite.L(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPrivacyConfigurationRequest parseDelimitedFrom(InputStream input) {
        return (GetPrivacyConfigurationRequest) GeneratedMessageLite.E(DEFAULT_INSTANCE, input);
    }
    public static GetPrivacyConfigurationRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return (GetPrivacyConfigurationRequest) GeneratedMessageLite.F(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPrivacyConfigurationRequest parseFrom(
            CodedInputStream input) {
        return (GetPrivacyConfigurationRequest) GeneratedMessageLite.I(DEFAULT_INSTANCE, input);
    }
    public static GetPrivacyConfigurationRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return (GetPrivacyConfigurationRequest) GeneratedMessageLite.J(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Builders come from the default instance; the prototype overload passes the message to
        // start from.
        return (Builder) DEFAULT_INSTANCE.p();
    }
    public static Builder newBuilder(GetPrivacyConfigurationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.q(prototype);
    }

    /**
     * Holds a message in instance; reads go straight to it, and every mutator calls i() before
     * changing it, keeping that order.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetPrivacyConfigurationRequest, Builder> implements
            GetPrivacyConfigurationRequestOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
        }


        @Override
        public boolean hasAppContext() {
            return instance.hasAppContext();
        }
        @Override
        public AppContext getAppContext() {
            return instance.getAppContext();
        }
        public Builder setAppContext(AppContext value) {
            i();
            GetPrivacyConfigurationRequest.setAppContext5(instance, value);
            return this;
        }
        public Builder setAppContext(
                AppContext.Builder builderForValue) {
            i();
            // The argument builder is built first, so a null builder throws before i() is reached.
            GetPrivacyConfigurationRequest.setAppContext5(instance, builderForValue.build());
            return this;
        }
        public Builder mergeAppContext(AppContext value) {
            i();
            GetPrivacyConfigurationRequest.mergeAppContext5(instance, value);
            return this;
        }
        public Builder clearAppContext() {
            i(); GetPrivacyConfigurationRequest.clearAppContext5(instance);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object r(
            GeneratedMessageLite.MethodToInvoke method,
            GeneratedMessageLite arg0) {
        // Any method value without a case here ends in UnsupportedOperationException after the
        // switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPrivacyConfigurationRequest();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // The fields are named as strings, so renaming bitField0_ or appContext_ means
                // changing these entries too.
                Object[] objects = new Object[] {
                        "bitField0_",
                        "appContext_",
                };
                String info =
                        "";
                return C(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so at most one parser is created and stored even under
                // concurrent first calls.
                com.google.protobuf.Parser<GetPrivacyConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPrivacyConfigurationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetPrivacyConfigurationRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, as the message is treated as initialized whatever its
                // contents; the matching setter below therefore has nothing to store and returns
                // null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetPrivacyConfigurationRequest DEFAULT_INSTANCE;
    static {
        // The default instance is created in class initialization, before any static method runs,
        // and handed with the class to GeneratedMessageLite.S.
        GetPrivacyConfigurationRequest defaultInstance = new GetPrivacyConfigurationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.S(
                GetPrivacyConfigurationRequest.class, defaultInstance);
    }

    public static GetPrivacyConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser published inside the synchronized block is seen fully built by
     * threads that read it without the lock.
     */
    private static volatile com.google.protobuf.Parser<GetPrivacyConfigurationRequest> PARSER;

    public static com.google.protobuf.Parser<GetPrivacyConfigurationRequest> parser() {
        // Goes through the instance method getParserForType on the default instance rather than
        // reading PARSER directly, which may still be null.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
