/*
 * Hilt entry point that lets code outside injection, such as MraidSdkManager, fetch the singleton
 * MraidSdk.
 */
package com.lanvora.sharedlibs.mraid

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MraidEntryPoint {
    fun mraidSdk(): MraidSdk
}
