package com.lanvora.headlines.v2.di.modules

import javax.inject.Qualifier

// Qualifiers of the default- and main-dispatcher scopes (beside core.CoroutineScopeIo).
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class CoroutineScopeDefault

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class CoroutineScopeMain
