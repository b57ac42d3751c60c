/*
 * Holds the cancel and disable texts as a Java-serializable value.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import java.io.Serializable

data class ActionItemConfig(
    val cancel: String,
    val disable: String
) : Serializable
