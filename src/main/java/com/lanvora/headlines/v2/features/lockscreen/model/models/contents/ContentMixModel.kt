package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * Holds the screen sets that make up the content mix.
 */
data class ContentMixModel(
  var screenSetsModel: List<ScreenSetModel>,
)
