/*
 * Routes an RxJava consumer callback to a static RateLimiterClient hook. Kind 0 casts the emitted
 * value to RateLimitProto.RateLimit and passes it to RateLimiterClient.d; any other kind treats
 * the value as a Throwable and calls RateLimiterClient.b with only the client.
 */
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Consumer;

public final class t implements Consumer {
    public final int a;
    public final RateLimiterClient b;

    public t(RateLimiterClient rateLimiterClient, int kind) {
        this.a = kind;
        this.b = rateLimiterClient;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.a;
        RateLimiterClient rateLimiterClient = this.b;
        switch (kind) {
            case 0:
                RateLimiterClient.d(rateLimiterClient, (RateLimitProto.RateLimit) obj);
                return;
            default:
                Throwable error = (Throwable) obj;
                RateLimiterClient.b(rateLimiterClient);
                return;
        }
    }
}
