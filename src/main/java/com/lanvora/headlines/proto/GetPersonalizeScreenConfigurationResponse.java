/*
 * Holds a response message with a title, a description, an optional nested button (a label plus a
 * URL) and an integer minimum topic count, using the protobuf-lite runtime for parsing, building
 * and serialization. The outer class and the nested ActionButton each keep a shared immutable
 * default instance, which anchors their parsers, builders and field resets. Builders hold a
 * working instance and call copyOnWrite before each change, then hand the edit to a static helper
 * such as setTitle2 that writes the field directly. Only the nested button has presence tracking,
 * kept in bit 1 of bitField0_; the strings and the integer report their plain values, with "" and
 * 0 when unset.
 */
package com.lanvora.headlines.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Immutable once built: callers change values only through Builder, and getters never return null
 * for the string or message fields.
 */
public final class GetPersonalizeScreenConfigurationResponse extends GeneratedMessageLite<GetPersonalizeScreenConfigurationResponse, GetPersonalizeScreenConfigurationResponse.Builder> implements GetPersonalizeScreenConfigurationResponseOrBuilder {
    /**
     * Presence bits for singular message fields; only bit 1 is used, set while actionButton_ holds
     * a value and cleared by clearActionButton2.
     */
    private int bitField0_;
    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * Starts as "" so getTitle never returns null, and the setters refuse null.
     */
    private String title_ = "";
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private String description_ = "";
    public static final int ACTION_BUTTON_FIELD_NUMBER = 3;
    /**
     * Stays null until set or merged; getActionButton substitutes the default ActionButton, so
     * readers must use hasActionButton to tell an absent button from an empty one.
     */
    private ActionButton actionButton_;
    public static final int MINIMUM_TOPICS_SELECTED_FIELD_NUMBER = 4;
    /**
     * No presence bit: an unset value and an explicit 0 read the same.
     */
    private int minimumTopicsSelected_;
    /**
     * Shared empty message that the parse methods, newBuilder, clear helpers and the runtime all
     * start from; it must never be changed.
     */
    private static final GetPersonalizeScreenConfigurationResponse DEFAULT_INSTANCE = new GetPersonalizeScreenConfigurationResponse();
    /**
     * Created lazily in r under a class lock; volatile so a thread that sees it non-null also sees
     * the finished parser.
     */
    private static volatile Parser<GetPersonalizeScreenConfigurationResponse> PARSER;

    /**
     * Nested message for the button, with two string fields and no presence bits of its own.
     */
    public static final class ActionButton extends GeneratedMessageLite<ActionButton, ActionButton.Builder> implements ActionButtonOrBuilder {
        public static final int BUTTON_LABEL_FIELD_NUMBER = 1;
        /**
         * Defaults to "" and, like actionUrl_, is never null.
         */
        private String buttonLabel_ = "";
        public static final int ACTION_URL_FIELD_NUMBER = 2;
        private String actionUrl_ = "";
        private static final ActionButton DEFAULT_INSTANCE = new ActionButton();
        private static volatile Parser<ActionButton> PARSER;

        @Override
        public String getButtonLabel() {
            return this.buttonLabel_;
        }

        /**
         * Encodes the label as UTF-8 into a new ByteString on each call, so repeated calls repeat
         * the copy.
         */
        @Override
        public ByteString getButtonLabelBytes() {
            return ByteString.copyFromUtf8(this.buttonLabel_);
        }

        @Override
        public String getActionUrl() {
            return this.actionUrl_;
        }

        @Override
        public ByteString getActionUrlBytes() {
            return ByteString.copyFromUtf8(this.actionUrl_);
        }

        /**
         * Each parseFrom overload hands the input to the library with DEFAULT_INSTANCE as the
         * prototype and casts the result; malformed input throws InvalidProtocolBufferException or
         * IOException.
         */
        public static ActionButton parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActionButton parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActionButton parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActionButton parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActionButton parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Unlike its siblings, this overload parses the whole array itself and then runs
         * checkMessageInitialized before the cast; since r reports the message initialized, the
         * check throws only if that answer changes.
         */
        public static ActionButton parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            GeneratedMessageLite parsePartialFrom = GeneratedMessageLite.R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
            GeneratedMessageLite.checkMessageInitialized(parsePartialFrom);
            return (ActionButton) parsePartialFrom;
        }

        public static ActionButton parseFrom(InputStream input) throws IOException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionButton parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can sit back to back on one stream.
         */
        public static ActionButton parseDelimitedFrom(InputStream input) throws IOException {
            return (ActionButton) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionButton parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ActionButton) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActionButton parseFrom(CodedInputStream input) throws IOException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionButton parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starts from the empty default, so unset fields keep "" until set.
         */
        public static Builder newBuilder() {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
        }

        /**
         * Builder starts with the prototype's values; later edits go to a copy and leave the
         * prototype unchanged.
         */
        public static Builder newBuilder(ActionButton prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
        }

        /**
         * Single dispatch point the protobuf-lite runtime calls for instance creation, schema
         * info, builders, the default instance and the parser; the message argument is not read
         * here.
         */
        @Override
        public final Object r(MethodToInvoke method, GeneratedMessageLite message) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ActionButton();
                case BUILD_MESSAGE_INFO:
                    // The strings must match the Java field names exactly and in this order,
                    // because the runtime finds the fields by these names; renaming a field
                    // without updating this list breaks parsing and serialization.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"buttonLabel_", "actionUrl_"});
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the fast path returns an existing parser without
                    // locking, and the second read inside the lock keeps two threads from each
                    // installing their own.
                    Parser<ActionButton> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (ActionButton.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                // Always answers 1 (initialized), because the message has no fields that must be
                // present, so builds and checked parses never fail for missing content.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                // Nothing to remember, since the answer above is fixed.
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                // Any other runtime request is rejected rather than ignored.
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ActionButton getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same lazily created parser that r builds for GET_PARSER.
         */
        public static Parser<ActionButton> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Registers the default instance with the runtime when the class loads, so the library
            // can look it up by class, for example when parsing this type nested inside the outer
            // message.
            GeneratedMessageLite.registerDefaultInstance(ActionButton.class, DEFAULT_INSTANCE);
        }

        /**
         * value.getClass() is there only to throw NullPointerException on null before the field is
         * written, so buttonLabel_ never becomes null.
         */
        public static void setButtonLabel2(ActionButton actionButton, String value) {
            value.getClass();
            actionButton.buttonLabel_ = value;
        }

        /**
         * Resets to the default instance's label, which is "".
         */
        public static void clearButtonLabel2(ActionButton actionButton) {
            actionButton.buttonLabel_ = getDefaultInstance().getButtonLabel();
        }

        /**
         * Rejects byte strings that are not valid UTF-8 before decoding, so the stored String
         * round-trips to the same bytes.
         */
        public static void setButtonLabelBytes2(ActionButton actionButton, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            actionButton.buttonLabel_ = value.toStringUtf8();
        }

        /**
         * Same null rule as the label setter: null throws before anything is stored.
         */
        public static void setActionUrl2(ActionButton actionButton, String value) {
            value.getClass();
            actionButton.actionUrl_ = value;
        }

        /**
         * Resets to the default's URL, "".
         */
        public static void clearActionUrl2(ActionButton actionButton) {
            actionButton.actionUrl_ = getDefaultInstance().getActionUrl();
        }

        /**
         * UTF-8 is checked before decoding, as in setButtonLabelBytes2.
         */
        public static void setActionUrlBytes2(ActionButton actionButton, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            actionButton.actionUrl_ = value.toStringUtf8();
        }

        /**
         * Each mutator calls copyOnWrite first so an ActionButton already returned by build(), or
         * the shared default, is never changed; the static helpers then write straight to the
         * working copy.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ActionButton, ActionButton.Builder> implements ActionButtonOrBuilder {
            public Builder clearActionUrl() {
                copyOnWrite();
                ActionButton.clearActionUrl2((ActionButton) this.instance);
                return this;
            }

            public Builder clearButtonLabel() {
                copyOnWrite();
                ActionButton.clearButtonLabel2((ActionButton) this.instance);
                return this;
            }

            /**
             * Getters read the builder's current working instance, so they reflect edits not yet
             * built.
             */
            @Override
            public String getActionUrl() {
                return ((ActionButton) this.instance).getActionUrl();
            }

            @Override
            public ByteString getActionUrlBytes() {
                return ((ActionButton) this.instance).getActionUrlBytes();
            }

            @Override
            public String getButtonLabel() {
                return ((ActionButton) this.instance).getButtonLabel();
            }

            @Override
            public ByteString getButtonLabelBytes() {
                return ((ActionButton) this.instance).getButtonLabelBytes();
            }

            public Builder setActionUrl(String value) {
                copyOnWrite();
                ActionButton.setActionUrl2((ActionButton) this.instance, value);
                return this;
            }

            public Builder setActionUrlBytes(ByteString value) {
                copyOnWrite();
                ActionButton.setActionUrlBytes2((ActionButton) this.instance, value);
                return this;
            }

            public Builder setButtonLabel(String value) {
                copyOnWrite();
                ActionButton.setButtonLabel2((ActionButton) this.instance, value);
                return this;
            }

            public Builder setButtonLabelBytes(ByteString value) {
                copyOnWrite();
                ActionButton.setButtonLabelBytes2((ActionButton) this.instance, value);
                return this;
            }

            /**
             * Takes the default instance as its starting point; called from r for NEW_BUILDER.
             */
            public Builder(GeneratedMessageLite defaultInstance) {
                super((ActionButton) defaultInstance);
            }
        }
    }

    /**
     * Read-only view shared by ActionButton and its Builder, so code can read values from either.
     */
    public interface ActionButtonOrBuilder extends MessageLiteOrBuilder {
        String getButtonLabel();

        ByteString getButtonLabelBytes();

        String getActionUrl();

        ByteString getActionUrlBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Builder for the outer message; as with ActionButton.Builder, each change calls copyOnWrite
     * first and then delegates to a static helper that writes one field.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetPersonalizeScreenConfigurationResponse, Builder> implements GetPersonalizeScreenConfigurationResponseOrBuilder {
        @Override
        public String getTitle() {
            return ((GetPersonalizeScreenConfigurationResponse) this.instance).getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return ((GetPersonalizeScreenConfigurationResponse) this.instance).getTitleBytes();
        }

        /**
         * A null title throws NullPointerException in setTitle2, after copyOnWrite has already
         * run.
         */
        public Builder setTitle(String value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setTitle2((GetPersonalizeScreenConfigurationResponse) this.instance, value);
            return this;
        }

        /**
         * Puts the title back to "", the same value as never setting it.
         */
        public Builder clearTitle() {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.clearTitle2((GetPersonalizeScreenConfigurationResponse) this.instance);
            return this;
        }

        /**
         * Throws if the bytes are not valid UTF-8; the title then keeps its previous value.
         */
        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setTitleBytes2((GetPersonalizeScreenConfigurationResponse) this.instance, value);
            return this;
        }

        @Override
        public String getDescription() {
            return ((GetPersonalizeScreenConfigurationResponse) this.instance).getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return ((GetPersonalizeScreenConfigurationResponse) this.instance).getDescriptionBytes();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setDescription2((GetPersonalizeScreenConfigurationResponse) this.instance, value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.clearDescription2((GetPersonalizeScreenConfigurationResponse) this.instance);
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setDescriptionBytes2((GetPersonalizeScreenConfigurationResponse) this.instance, value);
            return this;
        }

        @Override
        public boolean hasActionButton() {
            return ((GetPersonalizeScreenConfigurationResponse) this.instance).hasActionButton();
        }

        @Override
        public ActionButton getActionButton() {
            return ((GetPersonalizeScreenConfigurationResponse) this.instance).getActionButton();
        }

        /**
         * Stores the given button and marks it present, even if every field of that button is
         * empty.
         */
        public Builder setActionButton(ActionButton value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setActionButton2((GetPersonalizeScreenConfigurationResponse) this.instance, value);
            return this;
        }

        /**
         * Calls build() on the nested builder, so later changes to that builder do not reach this
         * message.
         */
        public Builder setActionButton(ActionButton.Builder builderForValue) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setActionButton2((GetPersonalizeScreenConfigurationResponse) this.instance, (ActionButton) builderForValue.build());
            return this;
        }

        /**
         * Combines the given button with any button already set, rather than replacing it; see
         * mergeActionButton2 for the rule.
         */
        public Builder mergeActionButton(ActionButton value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.mergeActionButton2((GetPersonalizeScreenConfigurationResponse) this.instance, value);
            return this;
        }

        /**
         * Removes the button, so hasActionButton turns false and getActionButton falls back to the
         * empty default.
         */
        public Builder clearActionButton() {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.clearActionButton2((GetPersonalizeScreenConfigurationResponse) this.instance);
            return this;
        }

        @Override
        public int getMinimumTopicsSelected() {
            return ((GetPersonalizeScreenConfigurationResponse) this.instance).getMinimumTopicsSelected();
        }

        /**
         * Any int is stored as given, including negative values; no range check is made here.
         */
        public Builder setMinimumTopicsSelected(int value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setMinimumTopicsSelected2((GetPersonalizeScreenConfigurationResponse) this.instance, value);
            return this;
        }

        /**
         * Resets to 0, which cannot be told apart from never having been set.
         */
        public Builder clearMinimumTopicsSelected() {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.clearMinimumTopicsSelected2((GetPersonalizeScreenConfigurationResponse) this.instance);
            return this;
        }

        /**
         * Takes the default instance as its starting point; r uses this for NEW_BUILDER.
         */
        public Builder(GeneratedMessageLite defaultInstance) {
            super((GetPersonalizeScreenConfigurationResponse) defaultInstance);
        }
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        // Builds a new UTF-8 ByteString from the String on each call.
        return ByteString.copyFromUtf8(this.title_);
    }

    @Override
    public String getDescription() {
        return this.description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    /**
     * Tests bit 1 of bitField0_, e.g. after setActionButton2 bitField0_ is 1, so 1 & 1 = 1 and
     * this returns true.
     */
    @Override
    public boolean hasActionButton() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * Never returns null: with no button set, callers get the shared empty ActionButton.
     */
    @Override
    public ActionButton getActionButton() {
        ActionButton actionButton = this.actionButton_;
        return actionButton == null ? ActionButton.getDefaultInstance() : actionButton;
    }

    @Override
    public int getMinimumTopicsSelected() {
        return this.minimumTopicsSelected_;
    }

    /**
     * The parse overloads all start from DEFAULT_INSTANCE and throw InvalidProtocolBufferException
     * or IOException on bad input instead of returning null.
     */
    public static GetPersonalizeScreenConfigurationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetPersonalizeScreenConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPersonalizeScreenConfigurationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPersonalizeScreenConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPersonalizeScreenConfigurationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetPersonalizeScreenConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPersonalizeScreenConfigurationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPersonalizeScreenConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPersonalizeScreenConfigurationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPersonalizeScreenConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Parses the whole array, checks that it is initialized, and only then casts; with r always
     * reporting initialized, only malformed bytes make it throw.
     */
    public static GetPersonalizeScreenConfigurationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        GeneratedMessageLite parsePartialFrom = GeneratedMessageLite.R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        GeneratedMessageLite.checkMessageInitialized(parsePartialFrom);
        return (GetPersonalizeScreenConfigurationResponse) parsePartialFrom;
    }

    public static GetPersonalizeScreenConfigurationResponse parseFrom(InputStream input) throws IOException {
        return (GetPersonalizeScreenConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPersonalizeScreenConfigurationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPersonalizeScreenConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, for streams holding several messages
     * one after another.
     */
    public static GetPersonalizeScreenConfigurationResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (GetPersonalizeScreenConfigurationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPersonalizeScreenConfigurationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPersonalizeScreenConfigurationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPersonalizeScreenConfigurationResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetPersonalizeScreenConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPersonalizeScreenConfigurationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPersonalizeScreenConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * New builder whose working copy starts as the empty default.
     */
    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    /**
     * Builder seeded with the prototype's values; editing it does not touch the prototype.
     */
    public static Builder newBuilder(GetPersonalizeScreenConfigurationResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    /**
     * Runtime dispatch for the outer message, with the same cases and behaviour as ActionButton.r.
     */
    @Override
    public final Object r(MethodToInvoke method, GeneratedMessageLite message) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPersonalizeScreenConfigurationResponse();
            case BUILD_MESSAGE_INFO:
                // bitField0_ comes first so the runtime can find the presence bits before the
                // fields they guard; the other names must match the Java fields exactly, in
                // field-number order.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "title_", "description_", "actionButton_", "minimumTopicsSelected_"});
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetPersonalizeScreenConfigurationResponse> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Same double-checked locking as in ActionButton: the volatile read above is the
                // fast path, and the reread inside the lock stops a second parser being installed.
                synchronized (GetPersonalizeScreenConfigurationResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Fixed "initialized" answer, as this message has no required fields.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Shared empty instance: "" strings, no button, and 0 topics.
     */
    public static GetPersonalizeScreenConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetPersonalizeScreenConfigurationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs at class load so the runtime can find DEFAULT_INSTANCE by class before any parse.
        GeneratedMessageLite.registerDefaultInstance(GetPersonalizeScreenConfigurationResponse.class, DEFAULT_INSTANCE);
    }

    /**
     * The getClass call throws NullPointerException for null, keeping title_ non-null.
     */
    public static void setTitle2(GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfigurationResponse, String value) {
        value.getClass();
        getPersonalizeScreenConfigurationResponse.title_ = value;
    }

    /**
     * Copies the default's title, which is "".
     */
    public static void clearTitle2(GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfigurationResponse) {
        getPersonalizeScreenConfigurationResponse.title_ = getDefaultInstance().getTitle();
    }

    /**
     * Invalid UTF-8 is rejected before the title is replaced.
     */
    public static void setTitleBytes2(GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfigurationResponse, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        getPersonalizeScreenConfigurationResponse.title_ = value.toStringUtf8();
    }

    /**
     * Null is rejected the same way as in setTitle2.
     */
    public static void setDescription2(GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfigurationResponse, String value) {
        value.getClass();
        getPersonalizeScreenConfigurationResponse.description_ = value;
    }

    public static void clearDescription2(GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfigurationResponse) {
        getPersonalizeScreenConfigurationResponse.description_ = getDefaultInstance().getDescription();
    }

    /**
     * UTF-8 is validated first, so a failed call leaves the description unchanged.
     */
    public static void setDescriptionBytes2(GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfigurationResponse, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        getPersonalizeScreenConfigurationResponse.description_ = value.toStringUtf8();
    }

    /**
     * Null throws before either the field or the presence bit changes, so the two never disagree.
     */
    public static void setActionButton2(GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfigurationResponse, ActionButton value) {
        value.getClass();
        getPersonalizeScreenConfigurationResponse.actionButton_ = value;
        getPersonalizeScreenConfigurationResponse.bitField0_ |= 1;
    }

    /**
     * With no button, or with the shared default stored, the new value is stored as is; otherwise
     * the existing button is copied into a builder, the new one is merged in, and buildPartial
     * stores the result. Either way the presence bit ends up set.
     */
    public static void mergeActionButton2(GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfigurationResponse, ActionButton value) {
        value.getClass();
        ActionButton actionButton = getPersonalizeScreenConfigurationResponse.actionButton_;
        // Identity comparison: only the exact default object counts, not another button that
        // happens to be empty.
        if (actionButton == null || actionButton == ActionButton.getDefaultInstance()) {
            getPersonalizeScreenConfigurationResponse.actionButton_ = value;
        } else {
            getPersonalizeScreenConfigurationResponse.actionButton_ = (ActionButton) ((ActionButton.Builder) ActionButton.newBuilder(getPersonalizeScreenConfigurationResponse.actionButton_).mergeFrom(value)).buildPartial();
        }
        getPersonalizeScreenConfigurationResponse.bitField0_ |= 1;
    }

    /**
     * Both the field and its bit are reset together so that hasActionButton and getActionButton
     * stay consistent.
     */
    public static void clearActionButton2(GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfigurationResponse) {
        getPersonalizeScreenConfigurationResponse.actionButton_ = null;
        // -2 is all ones except the lowest bit, so only bit 1 is cleared; e.g. 1 & -2 = 0.
        getPersonalizeScreenConfigurationResponse.bitField0_ &= -2;
    }

    /**
     * No presence bit is set for this field, unlike setActionButton2.
     */
    public static void setMinimumTopicsSelected2(GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfigurationResponse, int value) {
        getPersonalizeScreenConfigurationResponse.minimumTopicsSelected_ = value;
    }

    /**
     * Zero is the proto default for int fields and matches a never-set value.
     */
    public static void clearMinimumTopicsSelected2(GetPersonalizeScreenConfigurationResponse getPersonalizeScreenConfigurationResponse) {
        getPersonalizeScreenConfigurationResponse.minimumTopicsSelected_ = 0;
    }
}
