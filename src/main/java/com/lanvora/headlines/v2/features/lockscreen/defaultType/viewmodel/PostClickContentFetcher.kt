/*
 * Asks the content mix processor for more screens and returns only the first one, or null when
 * none come back.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

internal class PostClickContentFetcher(
    private val viewModel: DefaultLockScreenViewModel
) {
    suspend operator fun invoke(): ScreenModel? {
        val screenModels = viewModel.contentMixProcessor.getMoreScreens()
        return screenModels.firstOrNull()
    }
}
