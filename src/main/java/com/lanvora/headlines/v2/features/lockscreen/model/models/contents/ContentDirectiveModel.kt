/*
 * Bundles one content directive, made of a connection type, a source, placement settings, a cache
 * expiry in seconds and a timeout in milliseconds, plus a mutable processed flag. Its getters
 * classify the source as frontend or not, display or native, and sponsored or not, and they
 * recompute on every read.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

import com.lanvora.sharelibs.core.extensions.requireCompanionReceiver

data class ContentDirectiveModel(
  val connectionType: ConnectionTypeModel,
  val contentSource: ContentSourceModel,
  val placementBased: PlacementBasedModel,
  val cacheExpiryInSeconds: Int,
  val timeoutInMilliseconds: Int,
  var isProcessed: Boolean = false
) {

  /**
   * Only FrontendSourceModel.Invalid and any source that is not a FrontendSourceModel yield false.
   */
  val isFrontendSource get() = when(contentSource) {
    is FrontendSourceModel -> when(contentSource) {
      FrontendSourceModel.Nimbus, FrontendSourceModel.Admob, FrontendSourceModel.Gam,
      FrontendSourceModel.ValuationEngine, FrontendSourceModel.NativeAdmob, FrontendSourceModel.NativeGAM,
      FrontendSourceModel.NimbusDynamic -> true
      FrontendSourceModel.Invalid -> false
    }
    else -> false
  }

  /**
   * For example, NativeGAM gives "native", Gam gives "display", and a sponsored backend source
   * also gives "native".
   */
  val presentationType get() = when(contentSource) {
    FrontendSourceModel.Nimbus, FrontendSourceModel.NimbusDynamic,
    FrontendSourceModel.Admob, FrontendSourceModel.Gam, FrontendSourceModel.ValuationEngine -> "display"
    FrontendSourceModel.NativeAdmob, FrontendSourceModel.NativeGAM -> "native"
    FrontendSourceModel.Invalid -> {
      // Invalid sources and unsponsored backend sources run requireCompanionReceiver on String and
      // then fall back to an empty string.
      String.requireCompanionReceiver()
      ""
    }
    is BackendSourceModel -> when {
      contentSource.isSponsored -> "native"
      else -> {
        String.requireCompanionReceiver()
        ""
      }
    }
  }

  val isContentSponsored: Boolean get() = when(contentSource) {
    is FrontendSourceModel -> false
    is BackendSourceModel -> contentSource.isSponsored
  }

  /**
   * An empty placements list yields an empty string, not null.
   */
  val firstPlacement: String get() = placementBased.placements.firstOrNull().orEmpty()

  /**
   * isProcessed is a constructor property, so equals and hashCode give different results after
   * this call.
   */
  fun markProcessed() { isProcessed = true }
}
