/*
 * Dagger factory for BottomScreenActionsUtil. Each get reads an AppIntentHandlerUtil from its
 * provider and wraps it in a new BottomScreenActionsUtilImpl. The static helper sends the same
 * request through the module's provideBottomScreenActionsUtil.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.features.lockscreen.model.repository.BottomScreenActionsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvideBottomScreenActionsUtilFactory(
    private val module: UtilsModule,
    private val intentHandlerUtilProvider: Provider<AppIntentHandlerUtil>
) : Factory<BottomScreenActionsUtil> {

    /**
     * Builds the implementation inline, so this path does not run the module's method.
     */
    override fun get(): BottomScreenActionsUtil {
        val intentHandlerUtil = intentHandlerUtilProvider.get()
        return BottomScreenActionsUtilImpl(intentHandlerUtil)
    }

    /**
     * Forwards to the module method with an intent handler the caller already holds.
     */
    companion object {
        @JvmStatic fun provideBottomScreenActionsUtil(instance: UtilsModule, intentHandlerUtil: AppIntentHandlerUtil): BottomScreenActionsUtil = instance.provideBottomScreenActionsUtil(intentHandlerUtil)
    }
}
