/*
 * Sealed root of the onboarding actions; Kotlin requires every direct subclass to share this
 * package and module.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

internal sealed class OnBoardingAction
