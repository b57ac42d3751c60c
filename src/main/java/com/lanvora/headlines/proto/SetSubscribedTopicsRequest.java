/*
 * Defines a lite protobuf request message that holds an optional AppContext (field 1) and a
 * repeated list of TopicSubscription entries (field 2), along with parse entry points and a
 * Builder. Builder mutators call copyOnWrite and then pass the builder's own instance to a static
 * helper on the message class, which changes the fields directly. Builder getters read from that
 * same instance. Presence of app_context is tracked in bit 0 of bitField0_. The list starts as the
 * shared empty protobuf list and is swapped for a mutable copy before the first in-place change.
 * The r method answers the runtime's requests for new instances, builders, schema info, the shared
 * DEFAULT_INSTANCE and the lazily created PARSER.
 */
package com.lanvora.headlines.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.lanvora.headlines.proto.SetSubscribedTopicsRequest}
 */
public final class SetSubscribedTopicsRequest extends
        GeneratedMessageLite<SetSubscribedTopicsRequest, SetSubscribedTopicsRequest.Builder> implements
        SetSubscribedTopicsRequestOrBuilder {
        // Bit 0 is set while app_context is present.
        private int bitField0_;

        // com.lanvora.headlines.proto.AppContext app_context = 1;
        private AppContext appContext_;
        /**
         * Tag number of app_context on the wire. Changing it makes data encoded under the old
         * number unreadable as this field.
         */
        public static final int APP_CONTEXT_FIELD_NUMBER = 1;

        /**
         * Protobuf field {@code com.lanvora.headlines.proto.AppContext app_context = 1;}
         */
        @Override
        public boolean hasAppContext() {
            // Presence comes from bit 0, not from a null test on appContext_. setAppContext and
            // mergeAppContext set the bit, and clearAppContext clears it.
            return (bitField0_ & 1) != 0;
        }

        /**
         * Protobuf field {@code com.lanvora.headlines.proto.AppContext app_context = 1;}
         */
        @Override
        public AppContext getAppContext() {
            // Never returns null. An unset field yields AppContext's shared default instance, so
            // callers must use hasAppContext to tell "unset" apart from "set to an all-default
            // value".
            return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
        }

        /**
         * Protobuf field {@code com.lanvora.headlines.proto.AppContext app_context = 1;}
         */
        public static void setAppContext(SetSubscribedTopicsRequest request, AppContext value) {
            // value.getClass() throws NullPointerException for a null argument before any field is
            // written, so a rejected call leaves the request unchanged.
            value.getClass();
            request.appContext_ = value;
            // Setting bit 0 after storing the value is what makes hasAppContext report true from
            // now on.
            request.bitField0_ |= 1;
        }

        /**
         * Protobuf field {@code com.lanvora.headlines.proto.AppContext app_context = 1;}
         */
        public static void mergeAppContext(SetSubscribedTopicsRequest request, AppContext value) {
            // Same null rejection as setAppContext, done before the current value is read.
            value.getClass();
            AppContext current = request.appContext_;
            // If a non-default context is already stored, value is merged into a builder copy of
            // it. Under protobuf merge rules, singular fields set in value win and repeated fields
            // are appended. Example: stored has field A set, value has field B set, so the result
            // carries both A and B. If nothing or only the default is stored, value is stored as
            // is. buildPartial skips the required-field check.
            request.appContext_ = current != null && current != AppContext.getDefaultInstance()
                    ? AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial() : value;
            request.bitField0_ |= 1;
        }

        /**
         * Protobuf field {@code com.lanvora.headlines.proto.AppContext app_context = 1;}
         */
        public static void clearAppContext(SetSubscribedTopicsRequest request) {
            // Dropping the reference and clearing bit 0 together send getAppContext back to the
            // default instance and make hasAppContext false.
            request.appContext_ = null;
            request.bitField0_ &= ~1;
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        private Internal.ProtobufList<TopicSubscription> topicSubscriptions_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * Tag number of topic_subscriptions on the wire. It must stay in step with the schema,
         * like field 1.
         */
        public static final int TOPIC_SUBSCRIPTIONS_FIELD_NUMBER = 2;

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        @Override
        public List<TopicSubscription> getTopicSubscriptionsList() {
            // Hands out the backing ProtobufList itself, not a copy.
            // Builder.getTopicSubscriptionsList wraps it in an unmodifiable view so builder
            // callers cannot edit the instance's list behind copyOnWrite.
            return topicSubscriptions_;
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        public List<? extends TopicSubscriptionOrBuilder> getTopicSubscriptionsOrBuilderList() {
            return topicSubscriptions_;
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        @Override
        public int getTopicSubscriptionsCount() {
            return topicSubscriptions_.size();
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        @Override
        public TopicSubscription getTopicSubscriptions(int index) {
            // Index must lie in 0..count-1. Anything else makes the list throw
            // IndexOutOfBoundsException.
            return topicSubscriptions_.get(index);
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        public TopicSubscriptionOrBuilder getTopicSubscriptionsOrBuilder(int index) {
            return topicSubscriptions_.get(index);
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        public final void ensureTopicSubscriptionsIsMutable() {
            // The field starts as the shared empty protobuf list, which is not modifiable. Every
            // add, set or remove helper below calls this first, so the write goes into a private
            // mutable copy instead of failing on the shared list.
            Internal.ProtobufList<TopicSubscription> tmp = topicSubscriptions_;
            if (!tmp.isModifiable()) {
                topicSubscriptions_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        public static void setTopicSubscription(SetSubscribedTopicsRequest request, int index, TopicSubscription value) {
            // Order is null check, then mutable copy, then replace. set does not grow the list, so
            // index must already exist (0..count-1).
            value.getClass();
            request.ensureTopicSubscriptionsIsMutable();
            request.topicSubscriptions_.set(index, value);
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        public static void addTopicSubscription(SetSubscribedTopicsRequest request, TopicSubscription value) {
            value.getClass();
            request.ensureTopicSubscriptionsIsMutable();
            // Appends at the end, so the count grows by one.
            request.topicSubscriptions_.add(value);
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        public static void addTopicSubscriptions(SetSubscribedTopicsRequest request, int index, TopicSubscription value) {
            value.getClass();
            request.ensureTopicSubscriptionsIsMutable();
            // Inserts at index and shifts later entries right. index may equal count, which
            // appends. Values outside 0..count throw.
            request.topicSubscriptions_.add(index, value);
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        public static void addAllTopicSubscriptions(SetSubscribedTopicsRequest request,
                Iterable<? extends TopicSubscription> values) {
            request.ensureTopicSubscriptionsIsMutable();
            // No getClass check here: AbstractMessageLite.addAll performs the null checks on the
            // iterable's elements that the single-element helpers do themselves.
            AbstractMessageLite.addAll(values, request.topicSubscriptions_);
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        public static void clearTopicSubscriptions(SetSubscribedTopicsRequest request) {
            // Replaces the field with the shared empty list instead of clearing in place, so a
            // list object handed out earlier by a getter keeps its entries.
            request.topicSubscriptions_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * <code>repeated com.lanvora.headlines.proto.TopicSubscription
         * topic_subscriptions = 2;</code>
         */
        public static void removeTopicSubscriptions(SetSubscribedTopicsRequest request, int index) {
            request.ensureTopicSubscriptionsIsMutable();
            // Removes the entry and shifts later ones left. An index outside 0..count-1 throws.
            request.topicSubscriptions_.remove(index);
        }

        /**
         * Each parseFrom overload parses against DEFAULT_INSTANCE and casts the result to this
         * type. Malformed bytes raise InvalidProtocolBufferException.
         */
        public static SetSubscribedTopicsRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Registry overloads pass extensionRegistry through to the parse call unchanged.
         */
        public static SetSubscribedTopicsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsRequest) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetSubscribedTopicsRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetSubscribedTopicsRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetSubscribedTopicsRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetSubscribedTopicsRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Unlike the other overloads, this one calls GeneratedMessageLite.R with
            // DEFAULT_INSTANCE, the array, its full length and the registry, then hands the result
            // to GeneratedMessageLite.m before the cast. Reading data.length means the whole array
            // is used, and a null array throws NullPointerException before R is reached.
            GeneratedMessageLite message = GeneratedMessageLite.R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
            GeneratedMessageLite.m(message);
            return (SetSubscribedTopicsRequest) message;
        }

        public static SetSubscribedTopicsRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetSubscribedTopicsRequest parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages
         * written back to back can be read from one stream in turn.
         */
        public static SetSubscribedTopicsRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SetSubscribedTopicsRequest parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetSubscribedTopicsRequest parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetSubscribedTopicsRequest parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder begins pointing at DEFAULT_INSTANCE. Because every mutator calls copyOnWrite
         * first, the shared default stays unchanged.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * The builder starts from prototype's field values. Later builder calls do not modify
         * prototype itself.
         */
        public static Builder newBuilder(SetSubscribedTopicsRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code
         * com.lanvora.headlines.proto.SetSubscribedTopicsRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<SetSubscribedTopicsRequest, Builder> implements
                SetSubscribedTopicsRequestOrBuilder {

            /**
             * r passes DEFAULT_INSTANCE here for NEW_BUILDER. The cast throws ClassCastException
             * if a different message type is passed.
             */
            public Builder(GeneratedMessageLite defaultInstance) {
                super((SetSubscribedTopicsRequest) defaultInstance);
            }

            public Builder setAppContext(AppContext value) {
                // copyOnWrite must run before the static helper so the helper writes into the
                // builder's own instance, never into the default instance or a message already
                // returned by build.
                copyOnWrite();
                SetSubscribedTopicsRequest.setAppContext(instance, value);
                return this;
            }

            public Builder setAppContext(AppContext.Builder builderForValue) {
                copyOnWrite();
                // builderForValue.build() takes a snapshot now, so later changes to that nested
                // builder are not seen by this request.
                SetSubscribedTopicsRequest.setAppContext(instance, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            @Override
            public List<TopicSubscription> getTopicSubscriptionsList() {
                // The read-only view blocks edits that would bypass copyOnWrite and change the
                // list of an instance another message may share.
                return Collections.unmodifiableList(
                        ((SetSubscribedTopicsRequest) instance).getTopicSubscriptionsList());
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            @Override
            public int getTopicSubscriptionsCount() {
                return ((SetSubscribedTopicsRequest) instance).getTopicSubscriptionsCount();
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            @Override
            public TopicSubscription getTopicSubscriptions(int index) {
                return ((SetSubscribedTopicsRequest) instance).getTopicSubscriptions(index);
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            public Builder setTopicSubscriptions(
                    int index, TopicSubscription value) {
                copyOnWrite();
                // Delegates to setTopicSubscription, the singular-named static helper that
                // replaces the entry at index.
                SetSubscribedTopicsRequest.setTopicSubscription(instance, index, value);
                return this;
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            public Builder setTopicSubscriptions(
                    int index, TopicSubscription.Builder builderForValue) {
                copyOnWrite();
                // The nested builder is built at call time, so later changes to it do not reach
                // this entry.
                SetSubscribedTopicsRequest.setTopicSubscription(instance, index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            public Builder addTopicSubscriptions(TopicSubscription value) {
                copyOnWrite();
                SetSubscribedTopicsRequest.addTopicSubscription(instance, value);
                return this;
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            public Builder addTopicSubscriptions(
                    int index, TopicSubscription value) {
                copyOnWrite();
                // Same insertion rules as the static helper: index in 0..count, and later entries
                // shift right.
                SetSubscribedTopicsRequest.addTopicSubscriptions(instance, index, value);
                return this;
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            public Builder addTopicSubscriptions(
                    TopicSubscription.Builder builderForValue) {
                copyOnWrite();
                SetSubscribedTopicsRequest.addTopicSubscription(instance, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            public Builder addTopicSubscriptions(
                    int index, TopicSubscription.Builder builderForValue) {
                copyOnWrite();
                SetSubscribedTopicsRequest.addTopicSubscriptions(instance, index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            public Builder addAllTopicSubscriptions(
                    Iterable<? extends TopicSubscription> values) {
                copyOnWrite();
                // Elements are appended in iteration order after any existing entries.
                SetSubscribedTopicsRequest.addAllTopicSubscriptions(instance, values);
                return this;
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            public Builder clearTopicSubscriptions() {
                copyOnWrite();
                // After copyOnWrite, the field is reset to the shared empty list rather than
                // emptied in place.
                SetSubscribedTopicsRequest.clearTopicSubscriptions(instance);
                return this;
            }

            /**
             * <code>repeated com.lanvora.headlines.proto.TopicSubscription
             * topic_subscriptions = 2;</code>
             */
            public Builder removeTopicSubscriptions(int index) {
                copyOnWrite();
                // copyOnWrite runs before the removal, so a message already built from this
                // builder keeps its entry.
                SetSubscribedTopicsRequest.removeTopicSubscriptions(instance, index);
                return this;
            }

            public Builder clearAppContext() {
                copyOnWrite();
                // Clears both the reference and presence bit on the builder's copy, leaving
                // earlier built messages untouched.
                SetSubscribedTopicsRequest.clearAppContext(instance);
                return this;
            }

            @Override
            public boolean hasAppContext() {
                // Reads need no copyOnWrite, because nothing is written.
                return ((SetSubscribedTopicsRequest) instance).hasAppContext();
            }

            @Override
            public AppContext getAppContext() {
                return ((SetSubscribedTopicsRequest) instance).getAppContext();
            }

            public Builder mergeAppContext(AppContext value) {
                copyOnWrite();
                // Merge rules are those of the static mergeAppContext: merge into a non-default
                // stored value, otherwise store value directly.
                SetSubscribedTopicsRequest.mergeAppContext(instance, value);
                return this;
            }
        }

        /**
         * Dispatch point for GeneratedMessageLite: each MethodToInvoke case returns what the
         * runtime asks for. No case reads argument.
         */
        @Override
        @SuppressWarnings({ "unchecked", "fallthrough" })
        public final Object r(
                GeneratedMessageLite.MethodToInvoke method,
                GeneratedMessageLite argument) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh message with no app_context and the shared empty subscription list.
                    return new SetSubscribedTopicsRequest();
                }
                case NEW_BUILDER: {
                    return new Builder(DEFAULT_INSTANCE);
                }
                case BUILD_MESSAGE_INFO: {
                    // These strings must match the Java field names exactly, because the runtime
                    // looks the fields up by name. TopicSubscription.class supplies the element
                    // type of the repeated field. Renaming a field without updating this array
                    // breaks that lookup.
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "appContext_",
                            "topicSubscriptions_",
                            TopicSubscription.class,
                    };
                    String info = "";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER. The first read skips the lock
                    // once a parser exists, and the second read inside the lock keeps two racing
                    // threads from each publishing their own parser.
                    Parser<SetSubscribedTopicsRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (SetSubscribedTopicsRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SetSubscribedTopicsRequest>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Returns the constant (byte) 1 for every instance. The SET case below stores
                    // nothing, so no per-instance memo is kept.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    // Any MethodToInvoke value not listed above is unsupported and throws.
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Single shared empty instance. parseFrom, newBuilder and Builder construction all start
         * from it.
         */
        private static final SetSubscribedTopicsRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SetSubscribedTopicsRequest();
            // Registering the default with GeneratedMessageLite lets the runtime find it by class.
            GeneratedMessageLite.registerDefaultInstance(
                    SetSubscribedTopicsRequest.class, DEFAULT_INSTANCE);
        }

        public static SetSubscribedTopicsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set lazily by the GET_PARSER case. It is volatile so a parser published by one thread is
         * fully visible to readers on other threads.
         */
        private static volatile Parser<SetSubscribedTopicsRequest> PARSER;

        public static Parser<SetSubscribedTopicsRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
