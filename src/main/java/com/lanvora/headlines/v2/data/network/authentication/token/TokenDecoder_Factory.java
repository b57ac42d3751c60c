/*
 * Dagger factory that builds a TokenDecoder around a Base64Wrapper, reached through either the
 * constructor or the static create method.
 */
package com.lanvora.headlines.v2.data.network.authentication.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenDecoder_Factory implements Factory<TokenDecoder> {
    private Provider<Base64Wrapper> base64WrapperProvider;

    public TokenDecoder_Factory(Provider<Base64Wrapper> base64WrapperProvider) {
        this.base64WrapperProvider = base64WrapperProvider;
    }

    public static TokenDecoder_Factory create(Provider<Base64Wrapper> base64WrapperProvider) {
        return new TokenDecoder_Factory(base64WrapperProvider);
    }

    @Override
    public TokenDecoder get() {
        // A new decoder is made per call, with the Base64Wrapper pulled from the provider each
        // time.
        return new TokenDecoder(base64WrapperProvider.get());
    }
}
