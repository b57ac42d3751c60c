/*
 * Answers whether a content item opens video content after a click.
 */
@file:JvmName("ContentItemModelKt")

package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

fun ContentItemModel.isVideo() = this.postClickContentType == PostClickContentTypeModel.VIDEO
