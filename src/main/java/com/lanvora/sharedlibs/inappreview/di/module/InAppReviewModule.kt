package com.lanvora.sharedlibs.inappreview.di.module

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Dagger module with no bindings yet; installed through Hilt's InstallIn annotation.
 */
@Module
@InstallIn
internal abstract class InAppReviewModule {
}
