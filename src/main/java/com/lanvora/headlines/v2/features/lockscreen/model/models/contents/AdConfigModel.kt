/*
 * Wraps a list of content source configurations in one immutable value.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class AdConfigModel(val contentSourceConfigs: List<ContentSourceConfigModel>)
