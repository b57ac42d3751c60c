/*
 * Singleton side effect with no data, signalling that an external browser was opened.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

object OpenedExternalBrowser : OnboardingSideEffects()
