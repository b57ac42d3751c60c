/*
 * Stateless effect object; all references share one singleton instance.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

object OpenedExternalBrowser : OnboardingSideEffects()
