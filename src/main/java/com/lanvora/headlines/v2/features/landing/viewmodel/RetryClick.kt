/*
 * Landing action sent when the user asks to retry loading.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

data object RetryClick : LandingAction()
