package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.data.network.BackendConfig

object BuildConfigModule_ProvideUrlEventTrackerConfigFactory {
    @JvmStatic fun provideUrlEventTrackerConfig(instance: BuildConfigModule, backendConfig: BackendConfig) = instance.provideUrlEventTrackerConfig(backendConfig)
}
