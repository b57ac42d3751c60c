/*
 * Dagger factory for AdaptRequestHandler that holds providers for a Context and an AppInfoUtil.
 * The static create method and the constructor are interchangeable ways to build it, and each get
 * call asks both providers and builds a fresh handler from their current values.
 */
package com.lanvora.headlines.v2.data.network.adapt;

import android.content.Context;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdaptRequestHandler_Factory implements Factory<AdaptRequestHandler> {
    private Provider<AppInfoUtil> appInfoUtilProvider;
    private Provider<Context> contextProvider;

    public AdaptRequestHandler_Factory(Provider<Context> contextProvider,
            Provider<AppInfoUtil> appInfoUtilProvider) {
        this.contextProvider = contextProvider;
        this.appInfoUtilProvider = appInfoUtilProvider;
    }

    public static AdaptRequestHandler_Factory create(Provider<Context> contextProvider,
            Provider<AppInfoUtil> appInfoUtilProvider) {
        return new AdaptRequestHandler_Factory(contextProvider, appInfoUtilProvider);
    }

    @Override // javax.inject.Provider
    public AdaptRequestHandler get() {
        // Java evaluates arguments left to right, so the Context provider is always called before
        // the AppInfoUtil one.
        return new AdaptRequestHandler(this.contextProvider.get(), this.appInfoUtilProvider.get());
    }
}
