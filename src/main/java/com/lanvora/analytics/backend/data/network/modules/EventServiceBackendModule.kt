package com.lanvora.analytics.backend.data.network.modules

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Holds no bindings of its own; only its companion object is declared.
 */
@Module
@InstallIn
internal class EventServiceBackendModule {

    companion object
}
