/*
 * Singleton OnboardingSideEffects value with no payload; as a plain object, its default toString
 * includes a hash code.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

object CloseWebView : OnboardingSideEffects()
