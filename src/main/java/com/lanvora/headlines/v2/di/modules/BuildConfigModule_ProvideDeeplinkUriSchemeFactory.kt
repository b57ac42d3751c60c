/*
 * Dagger factory that supplies the deep-link URI scheme string; it gets a StringResolver from its
 * provider and turns the scheme string resource into text.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.data.cache.StringResolver
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class BuildConfigModule_ProvideDeeplinkUriSchemeFactory(
    private val module: BuildConfigModule,
    private val stringResolverProvider: Provider<StringResolver>
) : Factory<String> {

    /**
     * Gets a resolver from the provider on every call and resolves the scheme resource directly,
     * without calling the module's method.
     */
    override fun get(): String {
        val stringResolver = stringResolverProvider.get()
        return stringResolver.resolveString(R.string.deep_link_scheme)
    }

    /**
     * The static helper calls the module's provideDeeplinkUriScheme with a resolver the caller has
     * already obtained.
     */
    companion object {
        @JvmStatic fun provideDeeplinkUriScheme(instance: BuildConfigModule, stringResolver: StringResolver): String = instance.provideDeeplinkUriScheme(stringResolver)
    }
}
