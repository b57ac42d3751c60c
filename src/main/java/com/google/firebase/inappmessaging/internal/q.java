/*
 * Wraps one ProtoStorageClient operation as a Callable so that whatever runs it can do the work
 * later. Kind 0 treats the value as a Parser and returns what ProtoStorageClient.b yields; any
 * other kind treats it as a message, passes it to ProtoStorageClient.a and returns it.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class q implements Callable {
    public final int a;
    public final ProtoStorageClient b;
    public final Object c;

    public q(ProtoStorageClient protoStorageClient, Object value, int kind) {
        this.a = kind;
        this.b = protoStorageClient;
        this.c = value;
    }

    // kind 0 reads with the given parser, any other kind writes the given message
    @Override
    public final Object call() throws IOException {
        int kind = this.a;
        ProtoStorageClient protoStorageClient = this.b;
        Object value = this.c;
        AbstractMessageLite message;
        switch (kind) {
            case 0:
                return ProtoStorageClient.b(protoStorageClient, (Parser) value);
            default:
                message = (AbstractMessageLite) value;
                ProtoStorageClient.a(protoStorageClient, message);
                // Returning the same message lets a caller continue with the value that was just
                // written. An IOException from the write propagates instead of a return value.
                return message;
        }
    }
}
