/*
 * Supplies a DynamicStatusBarNotificationsUtil, implemented by
 * DynamicStatusBarNotificationsUtilImpl, from a Context and a DrawableResolver.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvideNotificationsUtilFactory(
    private val module: UtilsModule,

    private val contextProvider: Provider<Context>,

    private val drawableResolverProvider: Provider<DrawableResolver>,
) : Factory<DynamicStatusBarNotificationsUtil> {

    /**
     * Each call resolves the Context and DrawableResolver providers, in that order, and constructs
     * a fresh implementation with them as its two constructor arguments.
     */
    public override fun get(): DynamicStatusBarNotificationsUtil =
            DynamicStatusBarNotificationsUtilImpl(contextProvider.get(), drawableResolverProvider.get())

    companion object {
        // Leaves construction to the module's provideNotificationsUtil, passing the Context and
        // resolver through unchanged and in the same order.
        @JvmStatic fun provideNotificationsUtil(instance: UtilsModule, context: Context, drawableResolver: DrawableResolver): DynamicStatusBarNotificationsUtil = instance.provideNotificationsUtil(context, drawableResolver)
    }
}
