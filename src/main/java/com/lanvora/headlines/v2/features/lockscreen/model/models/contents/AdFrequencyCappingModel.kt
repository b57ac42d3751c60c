/*
 * Holds an ad frequency cap: a count threshold applied over a period in seconds.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class AdFrequencyCappingModel (
    val threshold: Int,
    val periodInSeconds: Int
)
