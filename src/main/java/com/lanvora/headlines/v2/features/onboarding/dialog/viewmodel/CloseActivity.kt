/*
 * Singleton OnboardingSideEffects value with no payload; as a data object, its toString is its
 * bare name.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

data object CloseActivity : OnboardingSideEffects()
