/*
 * Represents one screen item as a protobuf-lite message that holds an enum-backed layout item type
 * and a repeated list of ContentDirective messages. The Builder never edits fields itself: each
 * mutator calls copyOnWrite and then one of the static helpers on the message, so all writes
 * follow one path. Helpers that change the list first call ensureMutableContentDirectives, which
 * swaps the shared unmodifiable empty list for a modifiable copy. Every parse entry point passes
 * DEFAULT_INSTANCE to the runtime, and the runtime calls r to get the schema, the parser and fresh
 * instances.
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

public final class ScreenItem extends GeneratedMessageLite<ScreenItem, ScreenItem.Builder> implements ScreenItemOrBuilder {
    /**
     * Wire tag of the repeated directive field; layoutItemType_ uses tag 1.
     */
    public static final int CONTENT_DIRECTIVES_FIELD_NUMBER = 2;
    private static final ScreenItem DEFAULT_INSTANCE;
    public static final int LAYOUT_ITEM_TYPE_FIELD_NUMBER = 1;
    /**
     * Built lazily in r; volatile so a thread that reads a non-null value also sees a fully
     * constructed parser.
     */
    private static volatile Parser<ScreenItem> PARSER;
    /**
     * Starts as the shared list from emptyProtobufList, which cannot be modified; the first write
     * replaces it with a modifiable copy.
     */
    private Internal.ProtobufList<ContentDirective> contentDirectives_;
    /**
     * Raw enum number; numbers with no LayoutItemType constant are kept as they are, so they
     * survive a round trip.
     */
    private int layoutItemType_;

    /**
     * Each mutator calls copyOnWrite before touching this.instance; the getters read the instance
     * directly and do not copy.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ScreenItem, Builder> implements ScreenItemOrBuilder {
        /**
         * Values are appended after the existing entries, in iteration order.
         */
        public Builder addAllContentDirectives(Iterable<? extends ContentDirective> values) {
            copyOnWrite();
            ScreenItem.appendAllContentDirectives((ScreenItem) this.instance, values);
            return this;
        }

        /**
         * The index must be between 0 and the current count, as for List.add. With 2 entries,
         * index 2 appends and index 3 throws IndexOutOfBoundsException.
         */
        public Builder addContentDirectives(int index, ContentDirective value) {
            copyOnWrite();
            ScreenItem.insertContentDirective((ScreenItem) this.instance, index, value);
            return this;
        }

        public Builder addContentDirectives(ContentDirective value) {
            copyOnWrite();
            ScreenItem.addContentDirective((ScreenItem) this.instance, value);
            return this;
        }

        /**
         * Assigns a new empty list instead of clearing in place, so a list returned earlier is not
         * emptied.
         */
        public Builder clearContentDirectives() {
            copyOnWrite();
            ScreenItem.clearContentDirectives2((ScreenItem) this.instance);
            return this;
        }

        /**
         * Resets the field to 0, the value a new message starts with.
         */
        public Builder clearLayoutItemType() {
            copyOnWrite();
            ScreenItem.clearLayoutItemType2((ScreenItem) this.instance);
            return this;
        }

        @Override
        public ContentDirective getContentDirectives(int index) {
            return ((ScreenItem) this.instance).getContentDirectives(index);
        }

        @Override
        public int getContentDirectivesCount() {
            return ((ScreenItem) this.instance).getContentDirectivesCount();
        }

        @Override
        public List<ContentDirective> getContentDirectivesList() {
            // The unmodifiable wrapper stops callers from changing the builder's list without
            // going through copyOnWrite.
            return Collections.unmodifiableList(((ScreenItem) this.instance).getContentDirectivesList());
        }

        @Override
        public LayoutItemType getLayoutItemType() {
            return ((ScreenItem) this.instance).getLayoutItemType();
        }

        @Override
        public int getLayoutItemTypeValue() {
            return ((ScreenItem) this.instance).getLayoutItemTypeValue();
        }

        /**
         * Later entries shift down by one; the index must be below the current count.
         */
        public Builder removeContentDirectives(int index) {
            copyOnWrite();
            ScreenItem.removeContentDirective(index, (ScreenItem) this.instance);
            return this;
        }

        public Builder setContentDirectives(int index, ContentDirective value) {
            copyOnWrite();
            ScreenItem.setContentDirective((ScreenItem) this.instance, index, value);
            return this;
        }

        public Builder setLayoutItemType(LayoutItemType value) {
            copyOnWrite();
            ScreenItem.setLayoutItemType2((ScreenItem) this.instance, value);
            return this;
        }

        /**
         * Accepts any int. Numbers with no constant still read back as UNRECOGNIZED from
         * getLayoutItemType.
         */
        public Builder setLayoutItemTypeValue(int value) {
            copyOnWrite();
            ScreenItem.setLayoutItemTypeValue2(value, (ScreenItem) this.instance);
            return this;
        }

        /**
         * r calls this with DEFAULT_INSTANCE as the starting message.
         */
        public Builder(GeneratedMessageLite lite) {
            super((ScreenItem) lite);
        }

        /**
         * build() takes a snapshot now, so later edits to builderForValue do not reach this list.
         */
        public Builder addContentDirectives(int index, ContentDirective.Builder builderForValue) {
            copyOnWrite();
            ScreenItem.insertContentDirective((ScreenItem) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder setContentDirectives(int index, ContentDirective.Builder builderForValue) {
            copyOnWrite();
            ScreenItem.setContentDirective((ScreenItem) this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addContentDirectives(ContentDirective.Builder builderForValue) {
            copyOnWrite();
            ScreenItem.addContentDirective((ScreenItem) this.instance, builderForValue.build());
            return this;
        }
    }

    static {
        // Registering the instance lets the runtime look it up by class. This must run before
        // newBuilder or any parse method uses DEFAULT_INSTANCE.
        ScreenItem defaultInstance = new ScreenItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScreenItem.class, defaultInstance);
    }

    public ScreenItem() {
        this.contentDirectives_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void appendAllContentDirectives(ScreenItem item, Iterable values) {
        // Must come first: adding to the shared empty list would fail because that list cannot be
        // modified.
        item.ensureMutableContentDirectives();
        AbstractMessageLite.addAll(values, item.contentDirectives_);
    }

    public static void insertContentDirective(ScreenItem item, int index, ContentDirective directive) {
        // Both getClass calls act as null checks: they throw NullPointerException before the list
        // is touched.
        item.getClass();
        directive.getClass();
        item.ensureMutableContentDirectives();
        item.contentDirectives_.add(index, directive);
    }

    public static void addContentDirective(ScreenItem item, ContentDirective directive) {
        item.getClass();
        directive.getClass();
        item.ensureMutableContentDirectives();
        item.contentDirectives_.add(directive);
    }

    public static void clearContentDirectives2(ScreenItem item) {
        item.getClass();
        // Only the reference is replaced, so no mutable copy is made just to empty the list.
        item.contentDirectives_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearLayoutItemType2(ScreenItem item) {
        item.layoutItemType_ = 0;
    }

    public static void removeContentDirective(int index, ScreenItem item) {
        // There is no null check here; a null item fails inside ensureMutableContentDirectives.
        item.ensureMutableContentDirectives();
        item.contentDirectives_.remove(index);
    }

    public static void setContentDirective(ScreenItem item, int index, ContentDirective directive) {
        item.getClass();
        directive.getClass();
        item.ensureMutableContentDirectives();
        // Replaces the entry in place; the index must be below the current count.
        item.contentDirectives_.set(index, directive);
    }

    public static void setLayoutItemType2(ScreenItem item, LayoutItemType type) {
        item.getClass();
        // Stores the constant's wire number; a null type throws NullPointerException at getNumber.
        item.layoutItemType_ = type.getNumber();
    }

    public static void setLayoutItemTypeValue2(int value, ScreenItem item) {
        item.layoutItemType_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * A new message holds the unmodifiable empty list. The first add copies it into a modifiable
     * list, and later adds see isModifiable true and skip the copy.
     */
    public final void ensureMutableContentDirectives() {
        Internal.ProtobufList<ContentDirective> protobufList = this.contentDirectives_;
        if (!protobufList.isModifiable()) {
            this.contentDirectives_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    /**
     * The builder starts with the prototype's field values; the prototype itself is not changed.
     */
    public static Builder newBuilder(ScreenItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ScreenItem parseDelimitedFrom(InputStream input) {
        return (ScreenItem) GeneratedMessageLite.E(DEFAULT_INSTANCE, input);
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid encoding.
     */
    public static ScreenItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ScreenItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public ContentDirective getContentDirectives(int index) {
        return (ContentDirective) this.contentDirectives_.get(index);
    }

    @Override
    public int getContentDirectivesCount() {
        return this.contentDirectives_.size();
    }

    @Override
    public List<ContentDirective> getContentDirectivesList() {
        // Returns the message's own list, not a copy; the Builder wraps it before handing it out.
        return this.contentDirectives_;
    }

    public ContentDirectiveOrBuilder getContentDirectivesOrBuilder(int index) {
        return (ContentDirectiveOrBuilder) this.contentDirectives_.get(index);
    }

    public List<? extends ContentDirectiveOrBuilder> getContentDirectivesOrBuilderList() {
        return this.contentDirectives_;
    }

    @Override
    public LayoutItemType getLayoutItemType() {
        // If layoutItemType_ holds a number with no constant, forNumber returns null and
        // UNRECOGNIZED is returned, while getLayoutItemTypeValue still returns the raw number.
        LayoutItemType result = LayoutItemType.forNumber(this.layoutItemType_);
        return result == null ? LayoutItemType.UNRECOGNIZED : result;
    }

    @Override
    public int getLayoutItemTypeValue() {
        return this.layoutItemType_;
    }

    public static ScreenItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        return (ScreenItem) GeneratedMessageLite.F(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScreenItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ScreenItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScreenItem parseFrom(CodedInputStream input) {
        return (ScreenItem) GeneratedMessageLite.I(DEFAULT_INSTANCE, input);
    }

    public static ScreenItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return (ScreenItem) GeneratedMessageLite.J(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScreenItem parseFrom(InputStream input) {
        return (ScreenItem) GeneratedMessageLite.K(DEFAULT_INSTANCE, input);
    }

    public static ScreenItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        return (ScreenItem) GeneratedMessageLite.L(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScreenItem parseFrom(ByteBuffer data) {
        return (ScreenItem) GeneratedMessageLite.M(DEFAULT_INSTANCE, data);
    }

    public static ScreenItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        return (ScreenItem) GeneratedMessageLite.N(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScreenItem parseFrom(byte[] data) {
        return (ScreenItem) GeneratedMessageLite.O(DEFAULT_INSTANCE, data);
    }

    public static ScreenItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        // Parse the whole array, then verify the message is initialized
        GeneratedMessageLite parsedMessage = GeneratedMessageLite.R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        // Runs only after the whole array, from index 0 to data.length, has been read.
        GeneratedMessageLite.m(parsedMessage);
        return (ScreenItem) parsedMessage;
    }

    public static ScreenItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ScreenItem> parser() {
        // Delegates to r with GET_PARSER, so every caller shares the one lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser
    @Override
    public final Object r(MethodToInvoke method, GeneratedMessageLite lite) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // The names must match this class's Java fields because the runtime finds them by
                // name; ContentDirective.class gives the element type of the repeated field.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"layoutItemType_", "contentDirectives_", ContentDirective.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: read the volatile field once, then check again under the
                // class lock so only one parser is ever stored.
                Parser<ScreenItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ScreenItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so nothing needs to be stored when
                // the runtime sends SET_MEMOIZED_IS_INITIALIZED.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                // Returns a fresh message with the unmodifiable empty list; the runtime fills it
                // during parsing.
                return new ScreenItem();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            default:
                // Any request not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
