/*
 * Supplies the PermissionUtil binding as a PermissionUtilImpl that combines a Context with an
 * AndroidVersionUtil.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvidePermissionUtilFactory(
    private val module: UtilsModule,

    private val contextProvider: Provider<Context>,

    private val androidVersionUtilProvider: Provider<AndroidVersionUtil>,
) : Factory<PermissionUtil> {

    /**
     * Resolves the Context first and the version helper second, matching the implementation's
     * constructor order, and builds a new instance on each call.
     */
    public override fun get(): PermissionUtil = PermissionUtilImpl(contextProvider.get(),
            androidVersionUtilProvider.get())

    companion object {
        // Delegates to the module's providePermissionUtil with caller-supplied arguments.
        @JvmStatic fun providePermissionUtil(instance: UtilsModule, context: Context, androidVersionUtil: AndroidVersionUtil): PermissionUtil = instance.providePermissionUtil(context, androidVersionUtil)
    }
}
