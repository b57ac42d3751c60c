/*
 * Sealed root of one-shot effects; Back, Updated and UpdatedAndConsentAccepted extend it.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

internal sealed class CustomizeContentSideEffect
