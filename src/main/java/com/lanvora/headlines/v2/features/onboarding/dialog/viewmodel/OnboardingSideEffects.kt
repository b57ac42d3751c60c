/*
 * Sealed base for one-off onboarding effects, subclassed only within this module.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

sealed class OnboardingSideEffects
