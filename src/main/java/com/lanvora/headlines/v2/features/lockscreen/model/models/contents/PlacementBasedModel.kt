/*
 * Immutable wrapper around a list of placement strings, compared by content.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class PlacementBasedModel @JvmOverloads constructor(val placements: List<String>)
