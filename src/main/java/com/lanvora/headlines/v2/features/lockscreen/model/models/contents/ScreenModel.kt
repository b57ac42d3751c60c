/*
 * One screen's layout, parent screenSetId, seen and content-fetched flags, and user action.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class ScreenModel(
    val id: Int,
    val layoutModel: LayoutModel,
    val screenSetId: Int,
    val isSeen: Boolean,
    val isContentFetched: Boolean,
    val userAction: UserActionModel
)
