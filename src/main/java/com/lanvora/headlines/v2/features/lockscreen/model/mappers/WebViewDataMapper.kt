package com.lanvora.headlines.v2.features.lockscreen.model.mappers

import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel

internal fun AdChoiceConfigModel.adChoiceConfigToWebViewData(
    webViewColorScheme: ColorSchemeModel,
) = WebViewData(
    adChoiceUrl = this.url,
    colorScheme = webViewColorScheme
)

/**
 * Frontend sources have no source name, so publisherName becomes an empty string rather than null.
 */
internal fun ContentItemModel.contentItemToWebViewData(
    webViewColorScheme: ColorSchemeModel,
) = WebViewData(
    title = this.id,
    adChoiceUrl = this.clickUrl,
    contentClickUrl = this.category.id,
    categoryId = this.publisherName,
    publisherName = when (val contentSource = this.contentSource) {
        is FrontendSourceModel -> ""
        is BackendSourceModel -> contentSource.sourceName
    },
    source = this.title,
    showAdChoiceButton = true,
    isShareable = false,
    colorScheme = webViewColorScheme
)
