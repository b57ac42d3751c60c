/*
 * Data-free singleton side effect; as a plain object, its toString includes a hash.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

internal object Updated : CustomizeContentSideEffect()
