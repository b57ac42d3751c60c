package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * Pairs a content source with its refresh rate in seconds.
 */
data class ContentSourceConfigModel(
  val contentSourceModel: ContentSourceModel,
  val refreshRateInSeconds: Int,
  val adFrequencyCapping: AdFrequencyCappingModel? = null
)
