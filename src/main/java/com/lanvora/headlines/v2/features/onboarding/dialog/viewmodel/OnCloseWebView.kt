/*
 * Payload-free singleton action; as a plain object, its toString shows the class name and hash.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal object OnCloseWebView : OnBoardingAction()
