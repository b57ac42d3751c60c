/*
 * Data-free singleton side effect extending CustomizeContentSideEffect; every emission shares one
 * instance.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

internal object Back : CustomizeContentSideEffect()
