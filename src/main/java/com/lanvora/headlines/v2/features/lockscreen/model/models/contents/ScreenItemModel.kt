/*
 * Immutable screen item: one layout item type and its list of content directives.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class ScreenItemModel @JvmOverloads constructor(
    val layoutItemType: LayoutItemTypeModel,
    val contentDirectives: List<ContentDirectiveModel>
) {

    companion object {
        /**
         * Returns a copy with only contentDirectives replaced by the given list.
         */
        fun ScreenItemModel.withContentDirectives(contentDirectives: java.util.ArrayList<ContentDirectiveModel>) =
            this.copy(contentDirectives = contentDirectives)
    }
}
