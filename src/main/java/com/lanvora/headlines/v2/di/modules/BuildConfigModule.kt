package com.lanvora.headlines.v2.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BuildConfigModule {
    companion object {
        /**
         * Port constants kept here for network setup; 443 is the standard HTTPS port, 7443 a
         * non-standard alternative.
         */
        private const val DEFAULT_PORT = 443
        private const val CUSTOM_PORT = 7443
    }
}
