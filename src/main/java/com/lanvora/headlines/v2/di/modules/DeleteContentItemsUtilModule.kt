/*
 * Hilt module that serves every request for DeleteContentItemsUtil with the singleton component's
 * ContentItemsRepository binding.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.core.utils.DeleteContentItemsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(value = [SingletonComponent::class])
abstract class DeleteContentItemsUtilModule {
    @Binds
    abstract fun bindDeleteContentItemsUtil(contentItemsRepository: ContentItemsRepository): DeleteContentItemsUtil
}
