package com.lanvora.sharedlibs.inappreview.di.module

import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the in-app review library manager; installed through Hilt's InstallIn annotation.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class InAppReviewModule {
    @Binds
    abstract fun bindInAppReviewLibManager(impl: InAppReviewLibManagerImpl): InAppReviewLibManager
}
