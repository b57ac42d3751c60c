/*
 * Models the closed set of lockscreen ad items, each tied to a screen, a screen item, an ad config
 * and a content directive, with timeout, fallback and lockscreen flags. Callers branch on the
 * concrete kind through getAdSourceName, and markTimedOut is the only state change, which only
 * sets the timeout flag.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

sealed class AdContentItemModel {

    abstract val id: String
    abstract val screenModel: ScreenModel
    abstract val screenItem: ScreenItemModel
    abstract val adConfig: AdConfigModel
    abstract val contentDirective: ContentDirectiveModel
    abstract val isTimedOut: Boolean

    abstract val isFallbackContent: Boolean

    abstract val showOnLockscreen: Boolean

    /**
     * Neither shown subclass overrides this, so their title is the directive's first placement.
     */
    open val screenTitle: String get() = contentDirective.firstPlacement

    /**
     * SDK and markup ads are named after the directive's content source; native ads carry their own source name.
     */
    fun getAdSourceName(): String = when (this) {
        is SdkAdContentItemModel -> contentDirective.contentSource.name
        is NativeAdContentItemModel -> nativeAdModel.source
        is MarkupAdContentItemModel -> contentDirective.contentSource.name
    }

    abstract fun markTimedOut()

}
