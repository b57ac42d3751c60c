package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.network.BackendConfig
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BuildConfigModule {
    @Provides
    fun provideBackendConfig(): BackendConfig = BackendConfig(
        // Fills the flavour and carrier placeholders of the backend host template.
        "headlines-api.<flavour>.<mno>.backend.example".replace("<flavour>", "firstNews", true).replace("<mno>", "samplecarrier", true)
    )

    // Retrofit's base for the URL-event client (each call gives a full URL); headlines.api.address points it at this machine.
    @Provides
    fun provideUrlEventTrackerConfig(backendConfig: BackendConfig) =
        UrlEventTrackerConfig("https://${System.getProperty("headlines.api.address") ?: backendConfig.baseUrl}/")

    @Provides
    fun provideDeeplinkUriScheme(stringResolver: StringResolver): String = stringResolver.resolveString(R.string.deep_link_scheme)

    companion object {
        /**
         * Port constants kept here for network setup; 443 is the standard HTTPS port, 7443 a
         * non-standard alternative.
         */
        private const val DEFAULT_PORT = 443
        private const val CUSTOM_PORT = 7443
    }
}
