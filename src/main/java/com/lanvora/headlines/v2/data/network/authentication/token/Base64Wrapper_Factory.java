/*
 * Dagger factory whose get builds a new Base64Wrapper on every call; it needs no dependencies.
 */
package com.lanvora.headlines.v2.data.network.authentication.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Base64Wrapper_Factory implements Factory<Base64Wrapper> {
    @Override
    public Base64Wrapper get() {
        return new Base64Wrapper();
    }

    /**
     * Holder idiom: the shared factory is created only when this nested class is first loaded.
     */
    public static final class InstanceHolder {
        private static final Base64Wrapper_Factory INSTANCE = new Base64Wrapper_Factory();
    }
}
