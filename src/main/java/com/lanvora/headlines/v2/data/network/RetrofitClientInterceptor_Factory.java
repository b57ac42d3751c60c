/*
 * Dagger factory that builds a new RetrofitClientInterceptor for each get call, passing it the
 * Context that the stored provider returns at that moment.
 */
package com.lanvora.headlines.v2.data.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitClientInterceptor_Factory implements Factory<RetrofitClientInterceptor> {
    private Provider<Context> contextProvider;

    public RetrofitClientInterceptor_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public RetrofitClientInterceptor get() {
        // The Context is fetched anew on each call and is not cached in this factory.
        return new RetrofitClientInterceptor(this.contextProvider.get());
    }
}
