/*
 * Describes a backend content source by its name and sponsored flag, and exposes them through the
 * properties ContentSourceModel declares.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class BackendSourceModel(val sourceName: String, val isSponsored: Boolean) : ContentSourceModel {
  override val name: String get() = (this as? FrontendSourceModel)?.name ?: sourceName
  override val isContentSponsored: Boolean get() = (this as? FrontendSourceModel)?.let { false } ?: isSponsored
}
