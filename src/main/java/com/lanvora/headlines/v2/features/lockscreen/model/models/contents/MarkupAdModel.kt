/*
 * Immutable AdModel carrying raw creative markup, its height and width, auction and creative ids,
 * and a lockscreen display flag.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class MarkupAdModel @JvmOverloads constructor(
    val auctionId: String,
    val crid: String,
    val contentType: String,
    val height: Int,
    val width: Int,
    val isMraid: Boolean,
    val markup: String,
    val publisherName: String,
    val impressionMetadata: String,
    val showOnLockscreen: Boolean
) : AdModel()
