package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DefaultVariantModelsModule {
    @Provides
    fun provideDefaultLockScreenVariantModel(): LockScreenVariantModel = DefaultLockScreenVariantModel()

    @Provides
    fun provideDefaultOffBoardingVariant(): OffBoardingVariantModel = DefaultOffBoardingVariantModel()

    @Provides
    fun provideDefaultWelcomeDialogVariant(): WelcomeDialogVariantModel = DefaultWelcomeDialogVariantModel()
}
