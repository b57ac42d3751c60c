/*
 * Holds a URL together with a flag for showing it on the lockscreen.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class AdChoiceConfigModel(val url: String, val showOnLockscreen: Boolean)
