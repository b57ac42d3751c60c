/*
 * Exposes the system PowerManager to the dependency graph by looking it up from the provided
 * Context.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import android.os.PowerManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvidePowerManagerFactory(
    private val module: UtilsModule,

    private val contextProvider: Provider<Context>,
) : Factory<PowerManager> {

    /**
     * "power" is the service name Android maps to PowerManager; if getSystemService returns null,
     * the cast to the non-null type throws instead of returning null.
     */
    public override fun get(): PowerManager =
            contextProvider.get().getSystemService("power") as PowerManager

    companion object {
        @JvmStatic fun providePowerManager(instance: UtilsModule, context: Context): PowerManager = instance.providePowerManager(context)
    }
}
