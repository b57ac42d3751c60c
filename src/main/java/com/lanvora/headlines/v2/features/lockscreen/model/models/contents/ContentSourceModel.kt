/*
 * Defines the name and sponsorship flag that each content source exposes.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * Sealed, so every implementation must sit in this package and module.
 */
sealed interface ContentSourceModel {
  val name: String
  val isContentSponsored: Boolean
}
