/*
 * Data-free singleton side effect, a sibling of Updated under CustomizeContentSideEffect.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

internal object UpdatedAndConsentAccepted : CustomizeContentSideEffect()
