package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.cmp.CmpCoreImpl
import com.lanvora.headlines.v2.cmp.TMobileRequestInterceptor
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.features.landing.model.LandingPageVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The interface-to-implementation bindings the app's classes inject (they left no generated
 * factory behind, so they are declared here).
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class InterfaceBindingsModule {
    @Binds
    abstract fun bindCMPCore(impl: CmpCoreImpl): CMPCore

    @Binds
    abstract fun bindAppNavigationFactory(impl: ComposeNavigationFactory): AppNavigationFactory

    @Binds
    abstract fun bindScreenInteractionStore(impl: ScreenInteractionStoreImpl): ScreenInteractionStore

    @Binds
    abstract fun bindWebViewRequestInterceptor(impl: TMobileRequestInterceptor): WebViewRequestInterceptor

    @Binds
    abstract fun bindLandingPageVariantModel(impl: DefaultLandingPageVariantModel): LandingPageVariantModel
}
