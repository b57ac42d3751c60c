/*
 * Qualifier that tells the app's FirebaseAnalytics binding apart from the bare SDK type.
 */
package com.lanvora.analytics.firebase.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FirebaseAnalytics
