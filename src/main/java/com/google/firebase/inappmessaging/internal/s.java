/*
 * Holds one RateLimiterClient and one RateLimit, and serves by kind as either an RxJava mapping
 * function or a filter over stored rate-limit data. As a Function, kind 0 turns the stored limits
 * into a Completable chain that picks a counter, maps it with h and finishes with a completable
 * step from j_2. Any other kind returns V applied to the limit's c() and the client's h(). As a
 * Predicate, kind 1 keeps counters for which g is false. Every other kind keeps counters for which
 * g is true or whose Y() is below the limit's b().
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableSwitchIfEmpty;
import io.reactivex.plugins.RxJavaPlugins;

public final class s implements Function, Predicate {
    public final int a;
    public final RateLimiterClient b;
    public final RateLimit c;

    /**
     * Kind selects the branch in both apply and test, but the two switches check different values
     * (0 in apply, 1 in test). An instance of kind 1 therefore filters in test but takes the
     * default branch in apply.
     */
    public s(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int kind) {
        this.a = kind;
        this.b = rateLimiterClient;
        this.c = rateLimit;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.a;
        RateLimit rateLimit = this.c;
        RateLimiterClient rateLimiterClient = this.b;
        switch (kind) {
            case 0: {
                RateLimitProto.RateLimit storedLimits = (RateLimitProto.RateLimit) obj;
                int unused = RateLimiterClient.a;
                // This getClass call and the similar ones below only dereference the object, so a
                // null fails at once with a NullPointerException.
                rateLimiterClient.getClass();
                Observable counter = Observable.c(storedLimits.V(rateLimit.c(), rateLimiterClient.h()));
                s notExpired = new s(rateLimiterClient, rateLimit, 1);
                counter.getClass();
                // The kind 1 predicate drops any counter for which g(counter, rateLimit) is true,
                // which can leave this stream empty.
                Observable filtered = RxJavaPlugins.k(new ObservableFilter<>(counter, notExpired));
                Observable fallback = Observable.c(rateLimiterClient.h());
                filtered.getClass();
                if (fallback == null) {
                    throw new NullPointerException("other is null");
                }
                // Because of switchIfEmpty, the fallback value built from h() is emitted only when
                // the filter dropped the stored counter.
                Observable current = RxJavaPlugins.k(new ObservableSwitchIfEmpty<>(filtered, fallback));
                h counterMapper = new h(5, storedLimits, rateLimit);
                current.getClass();
                Observable mapped = RxJavaPlugins.k(new ObservableMap<>(current, counterMapper));
                androidx.fragment.app.j_2 completableMapper = new androidx.fragment.app.j_2(rateLimiterClient, 29);
                mapped.getClass();
                // The chain ends in a Completable, so a caller of apply with kind 0 gets a
                // Completable rather than an Observable.
                return RxJavaPlugins.h(new ObservableFlatMapCompletableCompletable<>(mapped, completableMapper));
            }
            default: {
                RateLimitProto.RateLimit storedLimits = (RateLimitProto.RateLimit) obj;
                int unused = RateLimiterClient.a;
                rateLimiterClient.getClass();
                return storedLimits.V(rateLimit.c(), rateLimiterClient.h());
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.a;
        RateLimit rateLimit = this.c;
        RateLimiterClient rateLimiterClient = this.b;
        switch (kind) {
            case 1: {
                RateLimitProto.Counter counter = (RateLimitProto.Counter) obj;
                int unused = RateLimiterClient.a;
                return !rateLimiterClient.g(counter, rateLimit);
            }
            default: {
                RateLimitProto.Counter counter = (RateLimitProto.Counter) obj;
                int unused = RateLimiterClient.a;
                // false only while the counter is still valid and has reached the limit
                return rateLimiterClient.g(counter, rateLimit) || counter.Y() < rateLimit.b();
            }
        }
    }
}
