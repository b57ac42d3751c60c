/*
 * Converts lockscreen models into WebViewData, each paired with a ColorSchemeModel from the
 * caller. Ad-choice configs supply only their url. Content items also supply id, click url,
 * category name, publisher and title, and always set showTitle to true. The source field comes
 * from a `when` over the content source type, which must cover every subtype for the expression to
 * compile.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.mappers

import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel

/**
 * Any WebViewData fields not named here, such as id and title, take their constructor defaults.
 */
internal fun AdChoiceConfigModel.adChoiceConfigToWebViewData(
    webViewColorScheme: ColorSchemeModel,
) = WebViewData(
    url = this.url,
    webViewColorScheme = webViewColorScheme
)

/**
 * Frontend sources have no source name, so source becomes an empty string rather than null.
 */
internal fun ContentItemModel.contentItemToWebViewData(
    webViewColorScheme: ColorSchemeModel,
) = WebViewData(
    id = this.id,
    url = this.clickUrl,
    category = this.category.name,
    publisher = this.publisherName,
    source = when (val contentSource = this.contentSource) {
        is FrontendSourceModel -> ""
        is BackendSourceModel -> contentSource.sourceName
    },
    title = this.title,
    showTitle = true,
    webViewColorScheme = webViewColorScheme
)
