/*
 * Carries the screen items, session and layout that RemoteContentItemsDataSource copies into its
 * request.
 */
package com.lanvora.headlines.v2.data.network.datasource.contents

import com.lanvora.headlines.proto.ContentItemLayout
import com.lanvora.headlines.proto.ScreenItem

data class ContentItemsRequestParam(
        val screenItems: List<ScreenItem>,
        val userSession: String,
        val contentItemLayout: ContentItemLayout
)
