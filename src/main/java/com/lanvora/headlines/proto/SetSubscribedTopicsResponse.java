/*
 * Defines a lite protobuf response message whose only field is a repeated list of Topic entries
 * (field 1), along with parse entry points and a Builder. Builder mutators call copyOnWrite and
 * then hand the builder's own instance to a static helper on the message class that edits topics_.
 * Builder getters read from that same instance. The list starts as the shared empty protobuf list
 * and is replaced by a mutable copy before the first add, set or remove. The r method answers the
 * runtime's requests for new instances, builders, schema info, the shared DEFAULT_INSTANCE and the
 * lazily created PARSER.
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
 * Protobuf type {@code com.lanvora.headlines.proto.SetSubscribedTopicsResponse}
 */
public final class SetSubscribedTopicsResponse extends
        GeneratedMessageLite<SetSubscribedTopicsResponse, SetSubscribedTopicsResponse.Builder> implements
        SetSubscribedTopicsResponseOrBuilder {
        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        private Internal.ProtobufList<Topic> topics_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * Tag number of topics on the wire. Changing it makes data encoded under the old number
         * unreadable as this field.
         */
        public static final int TOPICS_FIELD_NUMBER = 1;

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        @Override
        public List<Topic> getTopicsList() {
            // Returns the backing ProtobufList itself, not a copy. Builder.getTopicsList wraps it
            // read-only so builder callers cannot bypass copyOnWrite.
            return topics_;
        }

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        public List<? extends TopicOrBuilder> getTopicsOrBuilderList() {
            return topics_;
        }

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        @Override
        public int getTopicsCount() {
            return topics_.size();
        }

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        @Override
        public Topic getTopics(int index) {
            // Index must lie in 0..count-1. Anything else makes the list throw
            // IndexOutOfBoundsException.
            return topics_.get(index);
        }

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        public TopicOrBuilder getTopicsOrBuilder(int index) {
            return topics_.get(index);
        }

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        public final void ensureTopicsIsMutable() {
            // The field starts as the shared empty protobuf list, which is not modifiable. The
            // write helpers call this first so changes land in a private mutable copy instead of
            // failing on the shared list.
            Internal.ProtobufList<Topic> tmp = topics_;
            if (!tmp.isModifiable()) {
                topics_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        public static void setTopic(SetSubscribedTopicsResponse response, int index, Topic value) {
            // value.getClass() rejects null with NullPointerException before the list is copied or
            // changed. set does not grow the list, so index must be in 0..count-1.
            value.getClass();
            response.ensureTopicsIsMutable();
            response.topics_.set(index, value);
        }

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        public static void addTopic(SetSubscribedTopicsResponse response, Topic value) {
            value.getClass();
            response.ensureTopicsIsMutable();
            // Appends at the end, so the count grows by one.
            response.topics_.add(value);
        }

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        public static void addTopics(SetSubscribedTopicsResponse response, int index, Topic value) {
            value.getClass();
            response.ensureTopicsIsMutable();
            // Inserts at index and shifts later entries right. index equal to count appends, and
            // anything outside 0..count throws.
            response.topics_.add(index, value);
        }

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        public static void addAllTopics(SetSubscribedTopicsResponse response, Iterable<? extends Topic> values) {
            // No getClass check here: AbstractMessageLite.addAll checks the iterable's elements
            // for null itself.
            response.ensureTopicsIsMutable();
            AbstractMessageLite.addAll(values, response.topics_);
        }

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        public static void clearTopics(SetSubscribedTopicsResponse response) {
            // Swaps in the shared empty list instead of clearing in place, so a list object
            // returned earlier by a getter keeps its entries.
            response.topics_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
         * topics = 1;}
         */
        public static void removeTopics(SetSubscribedTopicsResponse response, int index) {
            response.ensureTopicsIsMutable();
            // Removes the entry and shifts later ones left. An index outside 0..count-1 throws.
            response.topics_.remove(index);
        }

        /**
         * Each parseFrom overload parses against DEFAULT_INSTANCE and casts the result. Malformed
         * bytes raise InvalidProtocolBufferException.
         */
        public static SetSubscribedTopicsResponse parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetSubscribedTopicsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsResponse) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetSubscribedTopicsResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetSubscribedTopicsResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetSubscribedTopicsResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetSubscribedTopicsResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Unlike the other overloads, this one calls GeneratedMessageLite.R with
            // DEFAULT_INSTANCE, the array, its full length and the registry, then passes the
            // result to GeneratedMessageLite.m before the cast. Reading data.length means a null
            // array throws NullPointerException before R runs.
            GeneratedMessageLite message = GeneratedMessageLite.R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
            GeneratedMessageLite.m(message);
            return (SetSubscribedTopicsResponse) message;
        }

        public static SetSubscribedTopicsResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetSubscribedTopicsResponse parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so consecutive length-prefixed
         * responses can be read from one stream.
         */
        public static SetSubscribedTopicsResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SetSubscribedTopicsResponse parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetSubscribedTopicsResponse parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetSubscribedTopicsResponse parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SetSubscribedTopicsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder begins at DEFAULT_INSTANCE. Because each mutator runs copyOnWrite first,
            // the shared default is never the one written to.
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SetSubscribedTopicsResponse prototype) {
            // The builder starts with prototype's topics. Later builder changes leave prototype
            // untouched.
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code
         * com.lanvora.headlines.proto.SetSubscribedTopicsResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<SetSubscribedTopicsResponse, Builder> implements
                SetSubscribedTopicsResponseOrBuilder {

            public Builder(GeneratedMessageLite defaultInstance) {
                // r supplies DEFAULT_INSTANCE here for NEW_BUILDER. Any other message type fails
                // the cast with ClassCastException.
                super((SetSubscribedTopicsResponse) defaultInstance);
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            @Override
            public List<Topic> getTopicsList() {
                // The read-only view stops callers from editing the instance's list without going
                // through copyOnWrite.
                return Collections.unmodifiableList(
                        ((SetSubscribedTopicsResponse) instance).getTopicsList());
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            @Override
            public int getTopicsCount() {
                return ((SetSubscribedTopicsResponse) instance).getTopicsCount();
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            @Override
            public Topic getTopics(int index) {
                return ((SetSubscribedTopicsResponse) instance).getTopics(index);
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            public Builder setTopics(
                    int index, Topic value) {
                copyOnWrite();
                // copyOnWrite first, so the static helper writes into the builder's private
                // instance and not into a message already returned by build.
                SetSubscribedTopicsResponse.setTopic(instance, index, value);
                return this;
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            public Builder setTopics(
                    int index, Topic.Builder builderForValue) {
                copyOnWrite();
                // Topic.Builder is built now, so later edits to that builder do not reach this
                // entry.
                SetSubscribedTopicsResponse.setTopic(instance, index, builderForValue.build());
                return this;
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            public Builder addTopics(Topic value) {
                copyOnWrite();
                SetSubscribedTopicsResponse.addTopic(instance, value);
                return this;
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            public Builder addTopics(
                    int index, Topic value) {
                copyOnWrite();
                // Insertion follows the static helper's rules: index in 0..count, later entries
                // shift right.
                SetSubscribedTopicsResponse.addTopics(instance, index, value);
                return this;
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            public Builder addTopics(
                    Topic.Builder builderForValue) {
                copyOnWrite();
                SetSubscribedTopicsResponse.addTopic(instance, builderForValue.build());
                return this;
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            public Builder addTopics(
                    int index, Topic.Builder builderForValue) {
                copyOnWrite();
                SetSubscribedTopicsResponse.addTopics(instance, index, builderForValue.build());
                return this;
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            public Builder addAllTopics(
                    Iterable<? extends Topic> values) {
                copyOnWrite();
                // Entries are appended in the iterable's order after existing ones.
                SetSubscribedTopicsResponse.addAllTopics(instance, values);
                return this;
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            public Builder clearTopics() {
                copyOnWrite();
                // Resets the builder's copy to the shared empty list. Messages built earlier keep
                // their topics.
                SetSubscribedTopicsResponse.clearTopics(instance);
                return this;
            }

            /**
             * Protobuf field {@code repeated com.lanvora.headlines.proto.Topic
             * topics = 1;}
             */
            public Builder removeTopics(int index) {
                copyOnWrite();
                // copyOnWrite before removal keeps previously built messages intact.
                SetSubscribedTopicsResponse.removeTopics(instance, index);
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
                    // Fresh message holding only the shared empty topics list.
                    return new SetSubscribedTopicsResponse();
                }
                case NEW_BUILDER: {
                    return new Builder(DEFAULT_INSTANCE);
                }
                case BUILD_MESSAGE_INFO: {
                    // "topics_" must match the Java field name exactly, because the runtime finds
                    // the field by this string. Topic.class gives the element type of the repeated
                    // field.
                    Object[] objects = new Object[] {
                            "topics_",
                            Topic.class,
                    };
                    String info = "";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER. The unsynchronized read
                    // avoids the lock once set, and the re-read inside the lock stops two racing
                    // threads from each publishing a parser.
                    Parser<SetSubscribedTopicsResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (SetSubscribedTopicsResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SetSubscribedTopicsResponse>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Returns the constant (byte) 1 for every instance. The SET case stores
                    // nothing, so no per-instance memo exists.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    // Any MethodToInvoke value not handled above is unsupported and throws.
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Single shared empty instance. parseFrom, newBuilder and Builder construction all start
         * from it.
         */
        private static final SetSubscribedTopicsResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SetSubscribedTopicsResponse();
            // Registration lets the GeneratedMessageLite runtime find this default instance by
            // class.
            GeneratedMessageLite.registerDefaultInstance(
                    SetSubscribedTopicsResponse.class, DEFAULT_INSTANCE);
        }

        public static SetSubscribedTopicsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set lazily by the GET_PARSER case. It is volatile so the parser one thread publishes is
         * fully visible to others.
         */
        private static volatile Parser<SetSubscribedTopicsResponse> PARSER;

        public static Parser<SetSubscribedTopicsResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
