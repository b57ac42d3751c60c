/*
 * Privacy configuration whose single field is the StateSuppression settings.
 */
package com.lanvora.headlines.v2.model

data class PrivacyConfigurationModel(
    val stateSuppression: StateSuppression,
)
