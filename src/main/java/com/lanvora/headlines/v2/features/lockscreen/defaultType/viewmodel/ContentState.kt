/*
 * Content is always exactly one of three states: Loading, Empty, or Loaded, and only Loaded
 * carries a ContentType.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType

sealed class ContentState {
    data object Loading : ContentState()
    data object Empty : ContentState()
    data class Loaded(val contentType: ContentType) : ContentState()
}
