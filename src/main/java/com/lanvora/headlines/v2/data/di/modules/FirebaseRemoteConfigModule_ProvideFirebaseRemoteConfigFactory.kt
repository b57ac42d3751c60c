/*
 * Supplies the dependency graph with the Remote Config instance of the default Firebase app. Both
 * get() and the static helper end in the same shared Firebase.remoteConfig lookup.
 */
package com.lanvora.headlines.v2.data.di.modules

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
class FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory(
  private val module: FirebaseRemoteConfigModule
) : Factory<FirebaseRemoteConfig> {

  override fun get(): FirebaseRemoteConfig {
    return provideFirebaseRemoteConfig(module)
  }

  companion object {
    @JvmStatic
    fun provideFirebaseRemoteConfig(instance: FirebaseRemoteConfigModule): FirebaseRemoteConfig {
      // The module argument is not read, and every call returns the same Remote Config instance.
      // The default Firebase app must be initialized before this runs, or the lookup throws.
      return Firebase.remoteConfig
    }
  }
}
